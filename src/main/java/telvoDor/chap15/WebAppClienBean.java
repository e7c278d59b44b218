/*
 * Session bean for the web application with no login: ejbCreate does nothing, and getAllWetten
 * returns value objects for all bets.
 */
package telvoDor.chap15;

import telvoDor.chap10.MasterSessionBean;
import telvoDor.chap11.interfaces.WetteLocal;
import telvoDor.chap11.interfaces.WetteLocalHome;
import telvoDor.chap11.valueObjects.WetteVO;

import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

public class WebAppClienBean extends MasterSessionBean {
	public WebAppClienBean() {
	}

	public void ejbCreate()
				throws CreateException  {
	}

	public WetteVO[] getAllWetten() throws EJBException {
		try {
			WetteLocalHome home = (WetteLocalHome)env.getHome("entities/WetteLocal");
			Collection c = home.findAll();

			// The array length is the finder result's size, and each entity is converted with
			// getValue in iteration order. An empty result yields an empty array, and any failure
			// becomes EJBException.
			WetteVO[] wetten = new WetteVO[c.size()];
			int i = 0;
			Iterator iter = c.iterator();
			while(iter.hasNext()) {
				wetten[i] = ((WetteLocal)iter.next()).getValue();
				i++;
			}

			return wetten;
		} catch(Exception e) {
			String err = "ERROR: "+e;
			warn(err);
			throw new EJBException(err);
		}
	}
}
