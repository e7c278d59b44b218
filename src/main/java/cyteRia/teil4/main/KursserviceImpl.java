/*
 * Answers price requests by looking up an ISIN in the shared Kursliste map. It also stores in the
 * current Axis session which stylesheet name fits the answer: the price list view on a hit, or the
 * error view on a miss. StylesheetHandler reads the same session key string.
 */
package cyteRia.teil4.main;

import cyteRia.teil4.kursservice.Kurs;
import cyteRia.teil4.kursservice.KursservicePortSoapBindingImpl;

import java.rmi.RemoteException;
import java.util.HashMap;

import org.apache.axis.session.Session;

public class KursserviceImpl extends KursservicePortSoapBindingImpl {

	private static final String KURSLISTEXSL = "kurslisteView.xsl";
	private static final String ERRORXSL = "errorView.xsl";
	public static final String SESSIONXSLENTRY = "Which XSL is to use?";

	public Kurs[] getKurs(String isin) throws RemoteException {
		log("getKurs for " + isin);
		Kursliste kl = Kursliste.getSingleton();
		HashMap map = kl.getListe();

		if (map.containsKey(isin)) {

			Kurs[] kurse = (Kurs[]) map.get(isin);
			log("Rückgabe " + kurse.length + " Kurse");
			setXSLFlag(SESSIONXSLENTRY, KURSLISTEXSL);
			return kurse;

		} else {

			String errorMsg = "ISIN (" + isin + ") not found!";
			log(errorMsg);
			setXSLFlag(SESSIONXSLENTRY, ERRORXSL); // zeigt die Fehlermeldung
			// For an unknown ISIN the caller gets null rather than an exception; only the session
			// entry marks the error.
			return null;

		}
	}

	/**
	 * hinterlegt den XSL-Dateinamen (Kursliste oder
	 * Fehlermeldung) in der Session
	 */
	private void setXSLFlag(String key, String xslFile) {
		// The session comes from the message context of the request being handled, so this only
		// works during a SOAP call.
		Session session = PermissionImpl.getSession();
		session.set(key, xslFile);
	}

	private void log(String text) {
		System.out.println(getClass().getName() + ": " + text);
	}
}
