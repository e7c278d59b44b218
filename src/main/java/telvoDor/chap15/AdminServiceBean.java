/*
 * Session bean for administrators. ejbCreate allows a session only when an administrator entity
 * matches the given uid and password. The bean then creates bets from a WetteVO and settles a bet
 * by writing its result into every tip and queuing each tip's key for winnings calculation. All
 * homes come from the inherited env, and failures are logged and rethrown as EJBException.
 */
package telvoDor.chap15;

import telvoDor.chap10.MasterSessionBean;
import telvoDor.chap11.UserNotFoundException;
import telvoDor.chap11.interfaces.KategorieLocalHome;
import telvoDor.chap11.interfaces.PKGeneratorLocal;
import telvoDor.chap11.interfaces.PKGeneratorLocalHome;
import telvoDor.chap11.interfaces.QuoteLocal;
import telvoDor.chap11.interfaces.QuoteLocalHome;
import telvoDor.chap11.interfaces.TippLocal;
import telvoDor.chap11.interfaces.TippPK;
import telvoDor.chap11.interfaces.WetteLocal;
import telvoDor.chap11.interfaces.WetteLocalHome;
import telvoDor.chap11.valueObjects.WetteVO;
import telvoDor.chap15.interfaces.AdministratorLocalHome;

import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public class AdminServiceBean extends MasterSessionBean {
	public AdminServiceBean() {
	}

	public void ejbCreate(String uid, String pwd)
				throws CreateException {
		log("ejbCreate("+uid+",***)");
		try {
			String jndi = "entities/AdministratorLocal";
			AdministratorLocalHome home = (AdministratorLocalHome)env.getHome(jndi);

			// Only the finder's success matters and the found entity is discarded. A
			// FinderException means no matching administrator and becomes UserNotFoundException;
			// any other error becomes CreateException.
			home.findByUidAndPwd(uid,pwd);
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

	public void createNewBet(WetteVO wette)
				throws EJBException {
		log("createNewBet("+wette+")");
		try {
			PKGeneratorLocalHome pkgHome = (PKGeneratorLocalHome)env.getHome("sessions/PKGeneratorLocal");
			PKGeneratorLocal pkg = pkgHome.create();
			WetteLocalHome wHome = (WetteLocalHome)env.getHome("entities/WetteLocal");
			QuoteLocalHome qHome = (QuoteLocalHome)env.getHome("entities/QuoteLocal");
			// The quote entity is created and filled from the VO's quote first, so that it can be
			// attached to the new bet with setQuote.
			QuoteLocal newQuote = qHome.create();
			newQuote.setSiegGast(wette.getQuote().getSiegGast());
			newQuote.setSiegHeim(wette.getQuote().getSiegHeim());
			newQuote.setUnentschieden(wette.getQuote().getUnentschieden());

			// The new bet's primary key comes from the PKGenerator session, not from the incoming
			// WetteVO.
			WetteLocal newBet = wHome.create(pkg.createNewWettnummer());
			newBet.setBezeichnung(wette.getBezeichnung());
			newBet.setQuote(newQuote);
			KategorieLocalHome kHome = (KategorieLocalHome)env.getHome("entities/KategorieLocal");
			// The bet is linked by adding it to the bets of the category found by the VO's
			// category number. A missing category throws FinderException, which is wrapped in
			// EJBException.
			kHome.findByPrimaryKey(wette.getKategorie().getNummer()).getWetten().add(newBet);
		} catch(Exception e) {
			warn("ERROR: "+e);
			throw new EJBException("ERROR:"+e);
		}
	}

	public void setResult(Integer wettnummer, Integer ergebnis)
				throws EJBException {
		log("setResult("+wettnummer+", "+ergebnis+")");
		try {
			WetteLocalHome wHome = (WetteLocalHome)env.getHome("entities/WetteLocal");
			WetteLocal wette = wHome.findByPrimaryKey(wettnummer);
			// One stub serves all tips. Each call sends a tip's key to the queue named by
			// GewinnermittlungBean.JNDI_NAME, where the message-driven bean computes the winnings.
			GewinnermittlungStub stub = new GewinnermittlungStub(logger, GewinnermittlungBean.JNDI_NAME);
			Iterator i = wette.getTipps().iterator();
			while(i.hasNext()) {
				TippLocal tipp = (TippLocal)i.next();
				// The result is stored on the tip before its key is sent, so the delegate that
				// later reads the tip sees the new result.
				tipp.setErgebnis(ergebnis);
				stub.ermittleGewinne((TippPK)tipp.getPrimaryKey());
			}
		} catch(Exception e) {
			warn("ERROR: "+e);
			throw new EJBException("ERROR:"+e);
		}
	}
}
