/*
 * Integration tests for container-managed entity beans, reached mostly through remote homes in a
 * JNP context opened once before all tests. They cover an Anrede change made through a queue,
 * relation and query checks run inside the CMPTest bean, consecutive keys from KundeHome, a local
 * Kategorie home and the lookup utilities.
 */
package telvoDor.chap11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.JBoss;
import telvoDor.chap11.interfaces.CMPTest;
import telvoDor.chap11.interfaces.CMPTestHome;
import telvoDor.chap11.interfaces.KategorieLocalHome;
import telvoDor.chap11.interfaces.Kunde;
import telvoDor.chap11.interfaces.KundeHome;
import telvoDor.chap11.interfaces.PKGeneratorHome;
import telvoDor.chap11.util.CMPTestUtil;
import telvoDor.chap11.util.KundeUtil;
import telvoDor.chap11.valueObjects.KundeVO;
import telvoDor.chap8.RMITools;
import testsupport.Console;

public class CmpTest {
	/**
	 * Shared JNP context, set in startJBoss and used by every test except the local-home one.
	 */
	private static Context ctx;

	@BeforeClass
	public static void startJBoss() throws Exception {
		JBoss.start();
		ctx = RMITools.createJBossCtx("localhost", 1099);
	}

	/**
	 * Each call creates a fresh CMPTest session, so no test reuses another test's bean.
	 */
	private static CMPTest cmpTest() throws Exception {
		return ((CMPTestHome) ctx.lookup(CMPTestHome.JNDI_NAME)).create();
	}

	@Test
	public void clientChangesAnredeThroughTheQueue() throws Exception {
		String out = Console.run(() -> tests.CMPTestClient.main(new String[0]));
		// the beans of this JVM log between the client's words
		assertTrue(out, out.matches("(?s)initializing... .*creating\\.\\.\\..*>> true\n"));
		String anrede = null;
		// The change arrives asynchronously, so this polls every 100 ms, at most 100 times (about
		// ten seconds), and stops as soon as the expected value is read.
		for (int i = 0; i < 100 && !"Prof. Doc.".equals(anrede); i++) {
			Thread.sleep(100);
			anrede = cmpTest().testKundeKonto(1).getAnrede();
		}
		assertEquals("Prof. Doc.", anrede);
	}

	@Test
	public void relationsAndQueriesWork() throws Exception {
		CMPTest test = cmpTest();
		KundeVO kunde = test.testKundeKonto(1);
		assertEquals("Ali", kunde.getVorname());
		assertEquals("ali", kunde.getKonto().getUid());
		assertTrue(test.testWetteKategorieQuote(1));
		assertTrue(test.testCreateQuote());
		assertTrue(test.testKontoTippWette());
		try {
			// There is no Kunde with key 99, so the ObjectNotFoundException reaches the client
			// wrapped in a RemoteException.
			test.testKundeKonto(99);
			fail();
		} catch (RemoteException e) {
			assertTrue(e.toString(), e.toString().contains("ObjectNotFoundException"));
		}
	}

	@Test
	public void kundeHomeCreatesTheNextNumber() throws Exception {
		KundeHome home = (KundeHome) ctx.lookup(KundeHome.JNDI_NAME);
		Kunde first = home.create();
		Kunde second = home.create();
		Integer number = (Integer) second.getPrimaryKey();
		// Two creates in a row must give consecutive keys. The later check number > 2 keeps them
		// clear of keys 1 and 2, which the other tests read.
		assertEquals(((Integer) first.getPrimaryKey()) + 1, number.intValue());
		assertTrue(number > 2);
		assertEquals(number, home.findByPrimaryKey(number).getPrimaryKey());
		assertEquals("You said: hi", ((PKGeneratorHome) ctx.lookup(PKGeneratorHome.JNDI_NAME)).create().ping("hi"));
	}

	@Test
	public void kategorieIsCreatedWithItsNumber() throws Exception {
		// The local home is looked up through this JVM's default InitialContext, not the JNP
		// context.
		KategorieLocalHome home = (KategorieLocalHome) new InitialContext().lookup(KategorieLocalHome.JNDI_NAME);
		assertEquals(Integer.valueOf(7), home.create(7).getNummer());
		assertEquals(Integer.valueOf(7), home.findByPrimaryKey(7).getNummer());
	}

	@Test
	public void utilsFindTheRemoteHomesThroughTheGivenNaming() throws Exception {
		// Both utilities get only the JNP context's environment and build their own context from
		// it.
		assertEquals("Ali", CMPTestUtil.getHome(ctx.getEnvironment()).create().testKundeKonto(1).getVorname());
		assertEquals(Integer.valueOf(2), KundeUtil.getHome(ctx.getEnvironment()).findByPrimaryKey(2).getPrimaryKey());
	}
}
