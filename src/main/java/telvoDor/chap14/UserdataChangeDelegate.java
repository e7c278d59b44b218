/*
 * Applies a customer data change directly to the Kunde entity. changeUserdata looks up the local
 * home under a fixed JNDI name, finds the entity by the value object's number, and copies only the
 * fields the value object marks as set.
 */
package telvoDor.chap14;

import telvoDor.chap10.EJBEnv;
import telvoDor.chap11.interfaces.KundeLocal;
import telvoDor.chap11.interfaces.KundeLocalHome;
import telvoDor.chap11.valueObjects.KundeLightVO;

import org.apache.log4j.Logger;

public class UserdataChangeDelegate implements UserdataChangeOperations  {

    private Logger logger;
    private EJBEnv env;

    public UserdataChangeDelegate(Logger logger) {
		logger.debug("UserdataChangeDelegate(...)");
		this.logger = logger;
		env = EJBEnv.getInstance();
    }

    public void changeUserdata(KundeLightVO vo) throws Exception {
		logger.debug("changeUserdata(" + vo  + ")");
		String JNDI = "entities/KundeLocal";
		KundeLocalHome home = (KundeLocalHome)env.getHome(JNDI);

		// Finding by primary key throws if no customer has this number, and the exception reaches
		// the caller.
		KundeLocal cmp = home.findByPrimaryKey(vo.getNummer());

		// Unset fields are left as they are, so a value object can carry a partial update.
		if (vo.anredeHasBeenSet()) {
	    	cmp.setAnrede(vo.getAnrede());
		}
		if (vo.nameHasBeenSet()) {
	    	cmp.setName(vo.getName());
		}
		if (vo.vornameHasBeenSet()) {
	    	cmp.setVorname(vo.getVorname());
		}
    } 
}
