/*
 * Runs the chapter 7 socket programs end to end inside the test JVM. Each test starts a server on
 * its own thread and drives it with a client class or a client's main, whose console output
 * Console.run captures. It then stops the server and joins its thread for at most 5 s. Several
 * tests build a new server on the same port right afterwards, so the old socket must have been
 * released by then.
 */
package telvoDor.chap7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import org.junit.Test;

import standin.QuoteSite;
import testsupport.Console;

public class Chap7Test {

	@Test
	public void timeServerAnswersTheClient() throws Exception {
		String out = Console.run(() -> TesteSimpleTimeServer.main(new String[0]));
		assertTrue(out, out.contains("telvoDor.chap7.SimpleTimeServer: -> Client: Die Uhrzeit, bitte!"));
		// The pattern accepts any server reply that begins with two three-letter word tokens, with
		// anything after them.
		assertTrue(out, out.matches("(?s).*SimpleTimeClient: -> Server: \\w{3} \\w{3} .*"));
	}

	@Test
	public void kursabfrageServerAnswersKnownSymbolsOnly() throws Exception {
		MultiClientServer server = new MultiClientServer(1900, new ThreadGroup("test"), KursabfrageHandler.class);
		Thread thread = new Thread(server);
		thread.start();
		// YHOO is a symbol the server knows; 12.2 is the rate the handler gives for it.
		assertEquals(Double.valueOf(12.2), new KursabfrageClient("127.0.0.1", 1900).getKurs("YHOO"));
		String out = Console.run(() -> StartKursabfrageClient.main(new String[0]));
		// The client main asks for a symbol the server does not answer, and it reports that as an
		// error line carrying a NullPointerException.
		assertTrue(out, out.contains("ERROR: java.lang.NullPointerException"));
		server.stopServer();
		// The join is bounded so that a server that ignores stopServer cannot hang the test; the
		// thread's end is not asserted here.
		thread.join(5000);
		// the port is free again
		new MultiClientServer(1900, new ThreadGroup("test"), KursabfrageHandler.class).stopServer();
	}

	@Test
	public void nonBlockingServerServesKursabfrage() throws Exception {
		// Port 0 lets the system pick a free port, which is read back through the server's
		// channel.
		MultiClientNonBlockingServer server = new MultiClientNonBlockingServer(0, null, KursabfrageHandler.class);
		Thread thread = new Thread(server);
		thread.start();
		// The port is valid only once the constructor has bound the channel; a client needs it
		// before the server thread has run.
		int port = server.serverSockets.socket().getLocalPort();
		KursabfrageClient client = new KursabfrageClient("127.0.0.1", port);
		// One client sends both requests, so the server must keep serving a connection after its
		// first answer.
		assertEquals(Double.valueOf(3.1), client.getKurs("ARBA"));
		assertEquals(Double.valueOf(12.2), client.getKurs("YHOO"));
		server.stopServer();
		thread.join(5000);
		new MultiClientNonBlockingServer(port, null, KursabfrageHandler.class).stopServer();
	}

	@Test
	public void stoppedTimeServerEndsAndFreesItsPort() throws Exception {
		int port;
		// The probe socket only finds a free port and closes at once, so the server can bind that
		// port next.
		try (ServerSocket probe = new ServerSocket(0)) {
			port = probe.getLocalPort();
		}
		SimpleTimeServer server = new SimpleTimeServer(port);
		Thread thread = new Thread(server);
		thread.start();
		// The pause lets the server thread reach its blocking accept, so the test covers stopping
		// a server that is waiting for a client.
		Thread.sleep(500);
		server.stopServer();
		thread.join(5000);
		assertFalse(thread.isAlive());
		new SimpleTimeServer(port).stopServer();
	}

	@Test
	public void postingClientSendsFormToQuoteSite() throws Exception {
		// Binding port 80 may need extra rights on some systems.
		QuoteSite site = new QuoteSite(80);
		new Thread(site).start();
		try {
			String out = Console.run(() -> POSTingClient.main(new String[0]));
			// The form is sent URL-encoded, so the space in the search term travels as "+".
			assertTrue(out, out.contains("sending: sSearchterm=SAP+AG&cbAktien=checked&cbOther=checked&sWpType=FND\ndone\nHTTP/1.1 200 OK"));
			// QuoteSite decodes each form field, so "SAP+AG" comes back as "SAP AG".
			assertTrue(out, out.contains("sSearchterm: SAP AG"));
		} finally {
			// Closing ends QuoteSite's accept loop and frees port 80 even when an assertion
			// failed.
			site.close();
		}
	}
}
