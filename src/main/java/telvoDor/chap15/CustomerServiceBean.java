/*
 * Session bean for one logged-in customer. ejbCreate resolves the customer entity from uid and
 * password and keeps it, so later business methods act on that customer without further checks.
 * Personal data changes go through a queue stub, while login changes are written directly to the
 * account. Placing a bet checks the stake and balance, creates a Tipp keyed by bet number and uid,
 * then debits the account.
 */
package telvoDor.chap15;

import telvoDor.chap10.MasterSessionBean;
import telvoDor.chap11.UserNotFoundException;
import telvoDor.chap11.interfaces.KontoLocal;
import telvoDor.chap11.interfaces.KundeLocal;
import telvoDor.chap11.interfaces.KundeLocalHome;
import telvoDor.chap11.interfaces.TippLocal;
import telvoDor.chap11.interfaces.TippLocalHome;
import telvoDor.chap11.interfaces.TippPK;
import telvoDor.chap11.interfaces.WetteLocalHome;
import telvoDor.chap11.valueObjects.KundeLightVO;
import telvoDor.chap11.valueObjects.KundeVO;
import telvoDor.chap11.valueObjects.TippVO;
import telvoDor.chap14.UserdataChangeStub;

import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public class CustomerServiceBean extends MasterSessionBean {
	/**
	 * Set only by ejbCreate; every business method relies on it being set.
	 */
	private KundeLocal kunde;

	public CustomerServiceBean() {
	}

	public void ejbCreate(String uid, String pwd)
				throws CreateException, UserNotFoundException {
		log("ejbCreate("+uid+",***)");
		try {
			String jndi = "entities/KundeLocal";
			KundeLocalHome home = (KundeLocalHome)env.getHome(jndi);

			kunde = home.findByUidAndPwd(uid,pwd);
		} catch(FinderException e) {
			warn("Zugriff verweigert");
			throw new UserNotFoundException();
		} catch(Exception e) {
			String msg = "ERROR: "+e;
			warn(msg);
			throw new CreateException(msg);
		}
		log("-> Session erfolgreich angelegt.");
	}

	public KundeVO getUserdata() {
		log("getUserdata()");
		return kunde.getValue();
	}

	public void changeUserdata(KundeLightVO newData)
				throws EJBException {
		log("changeUserdata("+newData+")");
		try {
			// The change is handed to the stub for queue/A; this method does not modify the
			// customer entity itself.
			UserdataChangeStub stub = new UserdataChangeStub(logger, "queue/A");
			stub.changeUserdata(newData);
		} catch(Exception e) {
			String err = "ERROR: "+e;
			warn(err);
			throw new EJBException(err);
		}
	}

	public void changeLogindata(String newUid, String oldPwd, String newPwd)
				throws EJBException {
		log("changeLogindata("+newUid+",***)");
		KontoLocal konto = kunde.getKonto();
		// The old password must equal the stored one; otherwise nothing changes and the caller
		// gets EJBException.
		if(konto.getPwd().equals(oldPwd)) {
			konto.setUid(newUid);
			konto.setPwd(newPwd);
		} else {
			warn("Zugriff verweigert");
			throw new EJBException("Zugriff verweigert");
		}
	}

	public TippVO[] getWetten()
				throws EJBException {
		try {
			TippLocalHome home = (TippLocalHome)env.getHome("entities/TippLocal");
			Collection c = home.findAllByUid(kunde.getKonto().getUid());

			// The array is sized from the finder's collection and filled in iteration order. No
			// tips gives an empty array.
			TippVO[] tipps = new TippVO[c.size()];
			int i = 0;
			Iterator iter = c.iterator();
			while(iter.hasNext()) {
				tipps[i] = ((TippLocal)iter.next()).getValue();
				i++;
			}

			return tipps;
		} catch(Exception e) {
			String err = "ERROR: "+e;
			warn(err);
			throw new EJBException(err);
		}
	}

	public MakeBetResult makeBet(Integer wettnummer, Integer einsatz, Integer tipp)
				throws EJBException {
		log("makeBet("+wettnummer+", "+einsatz+", "+tipp+")");
		try {
			//Einsatz darf nicht negativ sein
			if(einsatz.intValue() < 0) {
				throw new IllegalArgumentException("negativer Einsatz: "+einsatz);
			}

			//ist genug Geld auf dem Konto?
			KontoLocal konto = kunde.getKonto();
			// Example: a balance of 50 allows a stake of 50 (50-50=0). A stake of 51 gives -1 and
			// returns KONTO_NICHT_GEDECKT without creating a tip.
			if((konto.getSaldo().intValue()-einsatz.intValue()) < 0) {
				return new MakeBetResult(MakeBetResult.KONTO_NICHT_GEDECKT);
			}

			//Tipp eintragen (Wette muss existieren)
			WetteLocalHome wHome = (WetteLocalHome)env.getHome("entities/WetteLocal");
			// The result is discarded; the call only makes a missing bet throw FinderException
			// before any tip is created.
			wHome.findByPrimaryKey(wettnummer);

			TippLocalHome tHome = (TippLocalHome)env.getHome("entities/TippLocal");
			// The tip key is bet number plus uid, so a second bet by the same customer on the same
			// bet fails on create and surfaces as EJBException.
			TippLocal newBet = tHome.create(new TippPK(wettnummer,kunde.getKonto().getUid()));
			newBet.setTipp(tipp);
			newBet.setEinsatz(einsatz);

			//Konto belasten
			int betrag = einsatz.intValue()*(-1);
			konto.buche(new Integer(betrag));

			//ok melden
			return new MakeBetResult(MakeBetResult.WETTE_ERFOLGREICH_EINGESTELLT);
		} catch(Exception e) {
			warn("ERROR: "+e);
			throw new EJBException("ERROR: "+e);
		}
	}
}
