/*
 * End-to-end tests of the betting services. Customer and admin sessions are created with a uid and
 * password, bets are placed and settled, user data is changed and new bets are listed through the
 * web client. Settlement and data changes are polled with await, and refusals are checked by the
 * text of the exception thrown.
 */
package telvoDor.chap15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.naming.Context;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.JBoss;
import telvoDor.chap11.valueObjects.KategorieVO;
import telvoDor.chap11.valueObjects.KundeLightVO;
import telvoDor.chap11.valueObjects.QuoteVO;
import telvoDor.chap11.valueObjects.TippVO;
import telvoDor.chap11.valueObjects.WetteVO;
import telvoDor.chap15.interfaces.AdminService;
import telvoDor.chap15.interfaces.AdminServiceHome;
import telvoDor.chap15.interfaces.CustomerService;
import telvoDor.chap15.interfaces.CustomerServiceHome;
import telvoDor.chap15.interfaces.WebAppClient;
import telvoDor.chap15.interfaces.WebAppClientHome;
import telvoDor.chap8.RMITools;

public class BettingTest {
	/**
	 * JNP context opened once before all tests and shared by the session helpers.
	 */
	private static Context ctx;

	@BeforeClass
	public static void startJBoss() throws Exception {
		JBoss.start();
		ctx = RMITools.createJBossCtx("localhost", 1099);
	}

	private static CustomerService customer(String uid, String pwd) throws Exception {
		return ((CustomerServiceHome) ctx.lookup(CustomerServiceHome.JNDI_NAME)).create(uid, pwd);
	}

	private static AdminService admin(String uid, String pwd) throws Exception {
		return ((AdminServiceHome) ctx.lookup(AdminServiceHome.JNDI_NAME)).create(uid, pwd);
	}

	/**
	 * Calls value up to 101 times, 100 ms apart, until it equals expected. The last value is
	 * returned either way, so the caller's assertEquals shows what was actually read.
	 */
	private static <T> T await(T expected, Callable<T> value) throws Exception {
		T actual = value.call();
		for (int i = 0; i < 100 && !expected.equals(actual); i++) {
			Thread.sleep(100);
			actual = value.call();
		}
		return actual;
	}

	/**
	 * fail throws an AssertionError, which is an Error rather than an Exception. It therefore
	 * passes this catch, and a call that was not refused fails the test.
	 */
	private static void assertRefused(Callable<?> call, String text) {
		try {
			call.call();
			fail("not refused");
		} catch (Exception e) {
			assertTrue(e.toString(), e.toString().contains(text));
		}
	}

	@Test
	public void customerBetsAndWinnersArePaidOnce() throws Exception {
		CustomerServiceHome home = (CustomerServiceHome) ctx.lookup(CustomerServiceHome.JNDI_NAME);
		assertRefused(() -> home.create("ali", "falsch"), "USER NOT FOUND!");
		// the home stays usable after the refusal, as a login form expects
		CustomerService ali = home.create("ali", "sesam");
		assertEquals(Integer.valueOf(1), ali.getUserdata().getNummer());
		assertEquals("ali", ali.getUserdata().getKonto().getUid());
		// The second argument is the stake: 10 brings the saldo to 990.
		assertEquals(MakeBetResult.WETTE_ERFOLGREICH_EINGESTELLT, ali.makeBet(1, 10, 1).getResultType());
		assertEquals(Integer.valueOf(990), ali.getUserdata().getKonto().getSaldo());
		// 991 is one more than the 990 left, so this bet is refused as not covered.
		assertEquals(MakeBetResult.KONTO_NICHT_GEDECKT, ali.makeBet(2, 991, 1).getResultType());
		// a refused bet discards its session, as for every system exception
		assertRefused(() -> customer("ali", "sesam").makeBet(2, -5, 1), "negativer Einsatz");
		TippVO[] tipps = ali.getWetten();
		assertEquals(1, tipps.length);
		assertEquals("Heim gegen Gast", tipps[0].getWette().getBezeichnung());

		CustomerService berta = customer("berta", "geheim");
		berta.makeBet(1, 20, 2);
		AdminService admin = admin("admin", "admin123");
		admin.setResult(1, 1);
		// quote 15 for a home win: 10 * 15 / 10
		assertEquals(Integer.valueOf(1005), await(1005, () -> ali.getUserdata().getKonto().getSaldo()));
		assertEquals(Boolean.TRUE, ali.getWetten()[0].getAbgerechnet());
		// Setting the same result again must not pay twice. There is nothing to poll for, so a
		// fixed two-second wait gives any second payment time to land.
		admin.setResult(1, 1);
		Thread.sleep(2000);
		assertEquals(Integer.valueOf(1005), ali.getUserdata().getKonto().getSaldo());
		// berta tipped 2 while the result is 1, so she is paid nothing and her tip stays
		// unsettled.
		assertEquals(Integer.valueOf(480), berta.getUserdata().getKonto().getSaldo());
		assertEquals(Boolean.FALSE, berta.getWetten()[0].getAbgerechnet());
	}

	@Test
	public void customerChangesData() throws Exception {
		CustomerService berta = customer("berta", "geheim");
		KundeLightVO name = new KundeLightVO();
		name.setNummer(2);
		name.setName("Neumann");
		berta.changeUserdata(name);
		// The change may not be visible at once, so it is polled.
		assertEquals("Neumann", await("Neumann", () -> berta.getUserdata().getName()));
		assertRefused(() -> {
			// The refused call uses a fresh session, because a refusal discards its session; this
			// keeps berta usable below.
			customer("berta", "geheim").changeLogindata("berta", "falsch", "neu");
			return null;
		}, "Zugriff verweigert");
		berta.changeLogindata("berta", "geheim", "neu");
		customer("berta", "neu");
		// After the change, the old password no longer logs in.
		assertRefused(() -> customer("berta", "geheim"), "USER NOT FOUND!");
	}

	@Test
	public void adminCreatesBetsThatTheWebAppLists() throws Exception {
		AdminServiceHome home = (AdminServiceHome) ctx.lookup(AdminServiceHome.JNDI_NAME);
		assertRefused(() -> home.create("admin", "falsch"), "USER NOT FOUND!");
		AdminService admin = home.create("admin", "admin123");
		WebAppClient web = ((WebAppClientHome) ctx.lookup(WebAppClientHome.JNDI_NAME)).create();
		WetteVO[] seeded = web.getAllWetten();
		assertEquals(2, seeded.length);
		assertEquals("Fussball", seeded[0].getKategorie().getBezeichnung());
		assertEquals(Integer.valueOf(45), seeded[0].getQuote().getSiegGast());

		WetteVO wette = new WetteVO(null, "Derby");
		wette.setQuote(new QuoteVO(null, 11, 22, 33));
		// Only the Kategorie number is given; the listing then shows the stored Wette under
		// Kategorie 2 as Tennis.
		wette.setKategorie(new KategorieVO(2, null));
		admin.createNewBet(wette);
		WetteVO[] wetten = web.getAllWetten();
		assertEquals(3, wetten.length);
		WetteVO derby = Arrays.stream(wetten).filter(w -> "Derby".equals(w.getBezeichnung())).findFirst().get();
		assertEquals("Tennis", derby.getKategorie().getBezeichnung());
		assertEquals(Integer.valueOf(33), derby.getQuote().getSiegGast());

		// without a Kategorie nothing of the Wette is stored
		wette.setKategorie(null);
		assertRefused(() -> {
			admin.createNewBet(wette);
			return null;
		}, "NullPointerException");
		assertEquals(3, web.getAllWetten().length);
	}
}
