/*
 * Creates two orders in the running server and confirms only the second. At fixed times after
 * creation it checks that the unconfirmed order is first flagged for deletion and later removed,
 * while the confirmed one stays.
 */
package telvoDor.chap13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.ejb.ObjectNotFoundException;

import org.junit.Test;

import standin.JBoss;
import telvoDor.chap8.RMITools;

public class AuftragTimerTest {

	/**
	 * Sleeps until an absolute time; Math.max turns a time that has already passed into a zero
	 * wait.
	 */
	private static void waitUntil(long time) throws InterruptedException {
		Thread.sleep(Math.max(0, time - System.currentTimeMillis()));
	}

	@Test
	public void unconfirmedOrderIsMarkedAndRemoved() throws Exception {
		JBoss.start();
		AuftragHome home = (AuftragHome) RMITools.createJBossCtx("localhost", 1099).lookup(AuftragHome.JNDI_NAME);
		long created = System.currentTimeMillis();
		home.create(1);
		home.create(2).bestaetige();
		assertEquals(Boolean.FALSE, home.findByPrimaryKey(1).getDelete());

		// Three minutes after creation, plus ten seconds of slack.
		waitUntil(created + 3 * 60 * 1000 + 10000);
		assertEquals(Boolean.TRUE, home.findByPrimaryKey(1).getDelete());
		assertEquals(Boolean.FALSE, home.findByPrimaryKey(2).getDelete());
		assertEquals(1, home.findAll2Delete().size());

		waitUntil(created + 5 * 60 * 1000 + 10000);
		try {
			home.findByPrimaryKey(1);
			assertTrue("order 1 was not removed", false);
		} catch (ObjectNotFoundException removed) {
		}
		assertNotNull(home.findByPrimaryKey(2));
	}
}
