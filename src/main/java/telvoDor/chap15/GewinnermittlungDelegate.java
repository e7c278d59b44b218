/*
 * Computes and books the winnings for a single tip found by its key. The message-driven bean calls
 * it once per queued key.
 */
package telvoDor.chap15;

import telvoDor.chap10.EJBEnv;
import telvoDor.chap11.interfaces.KontoLocal;
import telvoDor.chap11.interfaces.QuoteLocal;
import telvoDor.chap11.interfaces.TippLocal;
import telvoDor.chap11.interfaces.TippLocalHome;
import telvoDor.chap11.interfaces.TippPK;

import org.apache.log4j.Logger;

public class GewinnermittlungDelegate implements GewinnermittlungOperations {
	private EJBEnv env;
	private Logger logger;

	public GewinnermittlungDelegate(Logger logger) {
		logger.debug("GewinnermittlungDelegate(...)");
		this.logger = logger;
		env = EJBEnv.getInstance();
	}

	public void ermittleGewinne(TippPK tippPK) throws Exception {
		logger.debug("ermittleGewinne("+tippPK+")");
		TippLocalHome tHome = (TippLocalHome)env.getHome("entities/TippLocal");
		TippLocal tipp = tHome.findByPrimaryKey(tippPK);

		// The settled flag makes repeated calls for the same tip harmless, so a redelivered
		// message pays nothing twice.
		if(!tipp.getAbgerechnet()) {
			int ergebnis = tipp.getErgebnis();
			if(tipp.getTipp().intValue()==ergebnis) {
				QuoteLocal quote = tipp.getWette().getQuote();
				KontoLocal konto = tipp.getKonto();

				int einsatz = tipp.getEinsatz();
				// 1 uses getSiegHeim, 2 getSiegGast and 0 getUnentschieden. Quotes are scaled by
				// ten: a stake of 20 at quote 25 books 20*25/10 = 50, and integer division rounds
				// down.
				switch(ergebnis) {
					case 1: konto.buche(einsatz*quote.getSiegHeim().intValue()/10); break;
					case 2: konto.buche(einsatz*quote.getSiegGast().intValue()/10); break;
					case 0: konto.buche(einsatz*quote.getUnentschieden().intValue()/10); break;
				}
				// Only a tip whose guess matches the result is marked as settled.
				tipp.setAbgerechnet(Boolean.TRUE);
			}
		}
	}
}
