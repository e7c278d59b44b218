package telvoDor.chap8;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.JBoss;
import testsupport.Console;
import testsupport.Programs;

public class IiopTest {

	@BeforeClass
	public static void startJBoss() throws Exception {
		JBoss.start();
	}

	@Test
	public void matheserverAnswersOverIiopThroughJBossNaming() throws Exception {
		Programs server = new Programs("telvoDor.chap8.StarteIIOPMatheserver");
		// await gives null after 30 s without a matching line, so this fails if the server never
		// bound itself.
		assertNotNull(server.await("Matheserver bound"));
		String out = Console.run(() -> MatheserverIIOPClient.main(new String[0]));
		// The whole client output must match exactly, so any extra printed line fails the test.
		assertTrue(out, out.equals("Hello Client!\n2 + 2 = 4\n"));
		// await consumes lines as it reads, so "ping" must appear in the server log before
		// "addiere".
		assertNotNull(server.await("ping"));
		assertNotNull(server.await("addiere"));
	}

	@Test
	public void starteServerComparesIiopAndJrmp() throws Exception {
		Console.run(() -> StarteJRMPKursabfrageServer.main(new String[0]));
		String out = Console.run(() -> StarteServer.main(new String[0]));
		assertTrue(out, out.startsWith("binding...bound\ntesting...telvoDor.chap8.KursabfrageIIOPServer\n"));
		// Both servers must report an ending and a result, followed by one last number on its own
		// line.
		assertTrue(out, out.matches("(?s).*Ending: \\d+\n-> \\d+\n.*Ending: \\d+\n-> \\d+\n\\d+\n"));
		assertFalse(out, out.contains("ERROR"));
	}

	@Test
	public void netCorbaClientAddsOnTheDotNetStandIn() throws Exception {
		Programs dotNet = new Programs("standin.DotNetMatheserver");
		assertNotNull(dotNet.await(".NET Matheserver stand-in ready"));
		String out = Console.run(() -> NETCORBAClient.main(new String[0]));
		assertTrue(out, out.contains("2 + 5 = 7"));
	}
}
