/*
 * Client that fetches the math service stub through an RMI URL, then calls ping and addiere(2, 2).
 */
package telvoDor.chap8;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class MatheserverJRMPClient {

	public static void main(String[] args) {
		IMatheserver iserver;
		try {
			// The host and port 4444 must match the registry where StarteJRMPMatheserver bound the
			// name Matheserver.
			iserver = (IMatheserver) Naming.lookup("rmi://IPofServer:4444/Matheserver");

			System.out.println(iserver.ping());
			System.out.println("2 + 2 = " + iserver.addiere(2, 2));

		} catch (MalformedURLException ee) {
			ee.printStackTrace();
		} catch (NotBoundException ee) {
			ee.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
