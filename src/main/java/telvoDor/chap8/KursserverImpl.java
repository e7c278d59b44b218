/*
 * Shared in-memory quote lookup behind both server wrappers. A static map is filled once with
 * three fixed quotes and then read by kuerzel.
 */
package telvoDor.chap8;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;

public class KursserverImpl implements IKursserver {

	private static HashMap kurse;

	public KursserverImpl() throws Exception {

		// The map is static, so only the first instance fills it and every later instance reuses
		// it.
		if (kurse == null) {
			kurse = new HashMap(3);

			Date jetzt = new Date();
			Kurs alleKurse[] = { new Kurs("YHOO", 20.2, jetzt),
					new Kurs("EBAY", 50.2, jetzt),
					new Kurs("ARBA", 4.1, jetzt) };

			for (int cnt = 0; cnt < alleKurse.length; cnt++)
				kurse.put(alleKurse[cnt].getKuerzel(), alleKurse[cnt]);

		}
	}

	public Kurs getKurs(String kuerzel) throws RemoteException {
		System.out.println("getKurs(" + kuerzel + ")");
		// An unknown kuerzel gives null, which is what the caller receives.
		return ((Kurs) kurse.get(kuerzel));
	}
}
