/*
 * Integration tests against the Axis services of a started server, sending hand-built SOAP
 * envelopes over HttpURLConnection and checking the raw response text. A process-wide
 * CookieManager lets the session cookie set by a Permission login go along with later Kursservice
 * calls. One test drives the Permission client stub instead of raw HTTP.
 */
package cyteRia.teil4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.RemoteException;

import org.junit.BeforeClass;
import org.junit.Test;

import cyteRia.teil4.permission.PermissionEndpoint;
import cyteRia.teil4.permission.PermissionLocator;
import standin.JBoss;

public class SoapTest {
	private static final String NS = "http://www.xyz.de/axis/teil4";

	@BeforeClass
	public static void startJBoss() throws Exception {
		JBoss.start();
		// Installed before any request, so every HttpURLConnection in this JVM stores and resends
		// cookies. Without it, each call would arrive without a session.
		CookieHandler.setDefault(new CookieManager());
	}

	/** Posts an RPC call with the given arguments and returns the status and the response. */
	private static String call(String service, String ns, String operation, Object... args) throws Exception {
		StringBuilder params = new StringBuilder();
		for (int i = 0; i < args.length; i++) {
			// Arguments become the elements in0, in1 and so on in order, built from their toString
			// values. For example, ("cyteria", "kurs2004") gives
			// <in0>cyteria</in0><in1>kurs2004</in1>.
			params.append("<in").append(i).append(">").append(args[i]).append("</in").append(i).append(">");
		}
		String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
				+ "<ns:" + operation + " xmlns:ns=\"" + ns + "\">" + params + "</ns:" + operation + ">"
				+ "</soapenv:Body></soapenv:Envelope>";
		HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:8080/axis/services/" + service).openConnection();
		http.setDoOutput(true);
		http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		http.setRequestProperty("SOAPAction", "\"\"");
		http.getOutputStream().write(envelope.getBytes("UTF-8"));
		// getInputStream throws for error status codes. SOAP faults come back with such a status,
		// so their body is read from the error stream instead.
		InputStream in = http.getResponseCode() == 200 ? http.getInputStream() : http.getErrorStream();
		return http.getResponseCode() + " " + new String(in.readAllBytes(), "UTF-8");
	}

	@Test
	public void kursserviceNeedsALoggedInSession() throws Exception {
		// The order matters: the checks run before login, after a wrong password, after a correct
		// one and after logout, all within one cookie session.
		assertTrue(call("Kursservice", NS, "getKurs", "ABC123").contains("NO SESSION AVAILABLE! ))-;"));
		assertTrue(call("Permission", NS, "login", "cyteria", "falsch").contains("NO PERMISSION! ))-;"));
		assertTrue(call("Permission", NS, "login", "cyteria", "kurs2004").startsWith("200 "));

		String kurse = call("Kursservice", NS, "getKurs", "ABC123");
		assertTrue(kurse, kurse.startsWith("200 "));
		// Counts the ISIN elements by splitting on them. The -1 limit keeps a trailing empty
		// piece, so four matches give five pieces and the result 4.
		assertEquals(kurse, 4, kurse.split(">ABC123</isin>", -1).length - 1);
		assertTrue(kurse, kurse.contains("<?xml-stylesheet type='text/xsl' href='kurslisteView.xsl'?>"));
		String xyz = call("Kursservice", NS, "getKurs", "XYZ");
		// An unknown ISIN still answers 200, but with a nil result and the error stylesheet
		// instruction instead of the list one.
		assertTrue(xyz, xyz.startsWith("200 ") && xyz.contains("xsi:nil=\"true\""));
		assertTrue(xyz, xyz.contains("<?xml-stylesheet type='text/xsl' href='errorView.xsl'?>"));

		assertTrue(call("Permission", NS, "logout").startsWith("200 "));
		assertTrue(call("Kursservice", NS, "getKurs", "ABC123").contains("NO SESSION AVAILABLE! ))-;"));
	}

	@Test
	public void stylesheetIsServedBesideTheServices() throws Exception {
		HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:8080/axis/services/kurslisteView.xsl").openConnection();
		assertEquals(200, http.getResponseCode());
		assertTrue(new String(http.getInputStream().readAllBytes(), "UTF-8").contains("<xsl:stylesheet"));
	}

	@Test
	public void permissionLocatorLogsIn() throws Exception {
		// The same port keeps its session across login and logout. A refused login surfaces as a
		// RemoteException that carries the server's fault text.
		PermissionEndpoint port = new PermissionLocator().getPermissionPort();
		port.login("cyteria", "kurs2004");
		port.logout();
		try {
			port.login("cyteria", "falsch");
			fail();
		} catch (RemoteException e) {
			assertTrue(e.toString(), e.toString().contains("NO PERMISSION! ))-;"));
		}
	}

	@Test
	public void myServiceAddsAndReadsKategorien() throws Exception {
		String ns = "http://www.xyz.de/axis/chap10";
		String sum = call("MyService", ns, "addiere", 2, 3);
		// (?s) lets the dot match across line breaks, and [^>]* allows attributes such as xsi:type
		// on the return element.
		assertTrue(sum, sum.matches("(?s)200 .*<addiereReturn[^>]*>5</addiereReturn>.*"));
		String kategorie = call("MyService", ns, "getKategorie", 1);
		assertTrue(kategorie, kategorie.contains(">Fussball</bezeichnung>"));
		String unknown = call("MyService", ns, "getKategorie", 99);
		assertTrue(unknown, unknown.contains("<faultstring>java.rmi.RemoteException: javax.ejb.ObjectNotFoundException"));
	}
}
