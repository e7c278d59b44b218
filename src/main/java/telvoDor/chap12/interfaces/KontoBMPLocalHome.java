package telvoDor.chap12.interfaces;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Home-Interface fuer den Zugriff auf das EJB KontoBMP (das Konto des jeweiligen
 * Kunden).
 * 
 */
public interface KontoBMPLocalHome extends EJBLocalHome {
	// Logischer Name innerhalb der ENC.
	public static final String COMP_NAME = "java:comp/env/ejb/KontoBMPLocal";

	// Globaler JNDI-Name.
	public static final String JNDI_NAME = "entities/KontoBMP";

	// Erzeugt das Konto mit uid als Besitzer-Id.
	public KontoBMPLocal create(String uid) throws CreateException;

	/**
	 * The uid is the key given at create. If no account with this uid exists,
	 * ObjectNotFoundException is thrown.
	 */
	public KontoBMPLocal findByPrimaryKey(String uid) throws FinderException;

	// Es wird das Konto zur uebergebenen Kundennummer zurueckgeliefert.
	public KontoBMPLocal findByKundennummer(Integer nummer)
			throws FinderException;
}
