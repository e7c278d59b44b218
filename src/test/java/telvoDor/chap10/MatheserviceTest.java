/*
 * Runs the stateless, stateful and calling Mathe clients against the started server and checks
 * their console output, captured through Console.run. The stateful test also creates two beans
 * through the remote home to show that each instance keeps the operands it was created with.
 */
package telvoDor.chap10;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.JBoss;
import telvoDor.chap10.interfaces.StatefulMatheservice;
import telvoDor.chap10.interfaces.StatefulMatheserviceHome;
import telvoDor.chap8.RMITools;
import testsupport.Console;

public class MatheserviceTest {

	@BeforeClass
	public static void startJBoss() throws Exception {
		JBoss.start();
	}

	@Test
	public void statelessServiceEchoesAndAdds() throws Exception {
		String out = Console.run(() -> SLMatheserviceClient.main(new String[0]));
		assertTrue(out, out.contains("I say: You said: Howdi\n") && out.contains("2+4=6\n"));
	}

	@Test
	public void statefulServiceKeepsItsOperands() throws Exception {
		String out = Console.run(() -> SFMatheserviceClient.main(new String[0]));
		assertTrue(out, out.contains("2+4=6"));
		StatefulMatheserviceHome home = (StatefulMatheserviceHome) RMITools.createJBossCtx("localhost", 1099)
				.lookup(StatefulMatheserviceHome.JNDI_NAME);
		StatefulMatheservice first = home.create(7, 3);
		StatefulMatheservice second = home.create(1, 1);
		// The calls are interleaved: first holds 7 and 3, so subtrahiere gives 4 and addiere gives
		// 10. second, holding 1 and 1, gives 2 in between, so neither bean disturbs the other.
		assertTrue(first.subtrahiere() == 4 && second.addiere() == 2 && first.addiere() == 10);
	}

	@Test
	public void callingServiceMultipliesThroughTheLocalStatelessBean() throws Exception {
		String out = Console.run(() -> CallingMatheserviceClient.main(new String[0]));
		assertTrue(out, out.contains("2*4=8"));
	}
}
