/*
 * Tests bean-managed entity beans directly through local homes, looked up once before all tests. A
 * Kunde's fields are written and found again, and a Konto sums its bookings and is linked to a
 * Kunde by a direct SQL update. Removed entities must be gone, and an unknown key must fail.
 */
package telvoDor.chap12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.concurrent.Callable;

import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.JBoss;
import telvoDor.chap12.interfaces.KontoBMPLocal;
import telvoDor.chap12.interfaces.KontoBMPLocalHome;
import telvoDor.chap12.interfaces.KundeBMPLocal;
import telvoDor.chap12.interfaces.KundeBMPLocalHome;

/** Through the local homes, in the stand-in's JVM. */
public class BmpTest {
	/**
	 * Local homes shared by all tests. Each test works only with keys it created itself rather
	 * than fixed ones.
	 */
	private static KundeBMPLocalHome kunden;
	private static KontoBMPLocalHome konten;

	@BeforeClass
	public static void startJBoss() throws Exception {
		JBoss.start();
		kunden = (KundeBMPLocalHome) new InitialContext().lookup(KundeBMPLocalHome.JNDI_NAME);
		konten = (KontoBMPLocalHome) new InitialContext().lookup(KontoBMPLocalHome.JNDI_NAME);
	}

	@Test
	public void kundeIsStoredAndReadBack() throws Exception {
		KundeBMPLocal first = kunden.create();
		KundeBMPLocal kunde = kunden.create();
		Integer nummer = kunde.getNummer();
		// Two creates in a row must give consecutive numbers, for example 5 and then 6.
		assertEquals(first.getNummer() + 1, nummer.intValue());
		kunde.setName("Baba");
		kunde.setVorname("Ali");
		KundeBMPLocal found = kunden.findByPrimaryKey(nummer);
		assertEquals("Baba", found.getName());
		assertEquals("Ali", found.getVorname());
		assertTrue(kunden.findAll().stream().anyMatch(k -> ((KundeBMPLocal) k).getNummer().equals(nummer)));
	}

	@Test
	public void kontoBooksAndBelongsToItsKunde() throws Exception {
		KontoBMPLocal konto = konten.create("u1");
		konto.buche(100);
		// Books once with an int and once with an Integer argument; 100 plus 100 must give a saldo
		// of 200.
		konto.buche(Integer.valueOf(100));
		assertEquals(Integer.valueOf(200), konten.findByPrimaryKey("u1").getSaldo());

		Integer nummer = kunden.create().getNummer();
		// Links Konto u1 to the new Kunde by writing the kunde column of Konten directly. Both
		// finders below must then see that link.
		DataSource db = (DataSource) new InitialContext().lookup("openejb:Resource/kundendatenbank");
		try (Connection c = db.getConnection();
				PreparedStatement sql = c.prepareStatement("UPDATE Konten SET kunde = ? WHERE uid = ?")) {
			sql.setInt(1, nummer);
			sql.setString(2, "u1");
			sql.executeUpdate();
		}
		assertEquals("u1", konten.findByKundennummer(nummer).getUid());
		assertEquals("u1", kunden.findByPrimaryKey(nummer).getKonto().getUid());
	}

	@Test
	public void removedKundeAndKontoAreGone() throws Exception {
		Integer nummer = kunden.create().getNummer();
		konten.create("weg");
		kunden.findByPrimaryKey(nummer).remove();
		konten.findByPrimaryKey("weg").remove();
		// Each lookup must throw ObjectNotFoundException. fail raises an AssertionError, which
		// this catch does not take, so a found entity fails the test.
		for (Callable<?> find : new Callable<?>[] { () -> kunden.findByPrimaryKey(nummer), () -> konten.findByPrimaryKey("weg") }) {
			try {
				find.call();
				fail();
			} catch (ObjectNotFoundException gone) {
			}
		}
	}

	@Test(expected = ObjectNotFoundException.class)
	public void unknownKeyIsNotFound() throws Exception {
		kunden.findByPrimaryKey(Integer.valueOf(4711));
	}
}
