package telvoDor.chap12.interfaces;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Home-Interface fuer das lokale EJB KundeBMP.
 * 
 */
public interface KundeBMPLocalHome extends EJBLocalHome {
	// logischer Name innerhalb der ENC
	public static final String COMP_NAME = "java:comp/env/ejb/KundeBMPLocal";

	// globaler JNDI-Name
	public static final String JNDI_NAME = "entities/KundeBMP";

	// Die Kundennummer wird automatisch vergeben.
	public KundeBMPLocal create() throws CreateException;

	/**
	 * If no customer with this number exists, ObjectNotFoundException is thrown.
	 */
	public KundeBMPLocal findByPrimaryKey(Integer kundennummer)
			throws FinderException;

	/**
	 * The collection holds local objects for all stored customer numbers.
	 */
	public Collection findAll() throws FinderException;
}
