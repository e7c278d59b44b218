/*
 * Bean-managed persistence entity for a customer, keyed by an Integer customer number. ejbCreate
 * inserts a row and returns the generated number, and ejbPostCreate then builds a fresh
 * KundeLightVO around that key. ejbLoad replaces data from the database for the context key, and
 * ejbStore writes it back, so the setters only change the in-memory copy between the two. getKonto
 * reaches the customer's account bean through a home lookup and caches it in konto, which
 * ejbPostCreate and ejbLoad reset.
 */
package telvoDor.chap12;

import telvoDor.chap10.EJBEnv;
import telvoDor.chap11.valueObjects.KundeLightVO;
import telvoDor.chap12.interfaces.KontoBMPLocal;
import telvoDor.chap12.interfaces.KontoBMPLocalHome;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

// javadoc: s. KundeBMPLocal
public class KundeBMPBean implements EntityBean {

	private EntityContext entityContext;
	private Logger logger = Logger.getLogger(this.getClass());
	private DBAccess4KundeBMP dbAccess = new DBAccess4KundeBMP(logger);

	/**
	 * Customer state between ejbLoad or ejbPostCreate and ejbStore; it stays null until one of
	 * those runs.
	 */
	private KundeLightVO data;
	/**
	 * Lazily filled by getKonto and cleared whenever the instance takes on a customer.
	 */
	private KontoBMPLocal konto;

	/**
	 * The key comes from dbAccess.insertNew; any failure there becomes a CreateException whose
	 * message is "ERROR: " plus the cause.
	 */
	public Integer ejbCreate() throws CreateException {
		logger.debug("ejbCreate()");

		try {
			int newID = dbAccess.insertNew();
			return new Integer(newID);
		} catch (Exception e) {
			String errMsg = "ERROR: " + e;
			logger.error(errMsg);
			throw new CreateException(errMsg);
		}
	}

	// Erezeugt ein neues Objekt vom Typ KundeLightVO und vergibt die
	// Kundennummer.
	public void ejbPostCreate() {
		logger.debug("ejbPostCreate()");

		data = new KundeLightVO();
		// a pooled instance may still hold the account of another customer
		konto = null;
		// The entity context holds the key that ejbCreate returned. ejbStore writes by this
		// number.
		data.setNummer((Integer) entityContext.getPrimaryKey());
	}

	/**
	 * Returns the given number unchanged if the row exists; a database error becomes
	 * FinderException, a missing row ObjectNotFoundException.
	 */
	public Integer ejbFindByPrimaryKey(Integer kundennummer)
			throws FinderException {
		logger.debug("ejbFindByPrimaryKey(" + kundennummer + ")");

		boolean exists = false;

		try {
			exists = dbAccess.dataExsists(kundennummer);
		} catch (Exception e) {
			String errMsg = "ERROR: " + e;
			logger.error(errMsg);
			throw new FinderException(errMsg);
		}

		if (exists)
			return kundennummer;
		else {
			String errMsg = "Datensatz existiert nicht!";
			throw new ObjectNotFoundException(errMsg);
		}
	}

	/**
	 * The container turns each returned primary key into a local object; an empty collection means
	 * no customers.
	 */
	public Collection ejbFindAll() throws FinderException {
		logger.debug("ejbFindAll()");

		try {
			return dbAccess.getAllPrimaryKeys();
		} catch (Exception e) {
			String errMsg = "ERROR: " + e;
			logger.error(errMsg);
			throw new FinderException(errMsg);
		}
	}

	public Integer getNummer() {
		return data.getNummer();
	}

	public String getName() {
		return data.getName();
	}

	public String getAnrede() {
		return data.getAnrede();
	}

	public String getVorname() {
		return data.getVorname();
	}

	public void setAnrede(String anrede) {
		data.setAnrede(anrede);
	}

	public void setName(String name) {
		data.setName(name);
	}

	public void setVorname(String vorname) {
		data.setVorname(vorname);
	}

	public void ejbLoad() throws EJBException, RemoteException {
		logger.debug("ejbLoad()");

		try {
			// The key comes from the entity context, which also holds it for a pooled instance.
			data = dbAccess.readData((Integer) entityContext.getPrimaryKey());
			// a pooled instance may still hold the account of another customer
			konto = null;
		} catch (Exception e) {
			String errMsg = "ERROR: " + e;
			logger.error(errMsg);
			throw new EJBException(errMsg);
		}
	}

	public void ejbStore() throws EJBException, RemoteException {
		logger.debug("ejbStore()");

		try {
			// A false result raises an EJBException inside the try, which the catch below rewraps
			// with the "ERROR: " prefix.
			boolean erfolgreich = dbAccess.writeData(data);

			if (!erfolgreich)
				throw new EJBException("Daten konnten nicht geschrieben werden!");
		} catch (Exception e) {
			String errMsg = "ERROR: " + e;
			logger.error(errMsg);
			throw new EJBException(errMsg);
		}
	}

	public void setEntityContext(EntityContext ctx) throws EJBException,
			RemoteException {
		logger.debug("setEntityContext(...)");
		entityContext = ctx;
	}

	public void unsetEntityContext() throws EJBException, RemoteException {
		logger.debug("unsetEntityContext()");
		entityContext = null;
	}

	public void ejbRemove() throws RemoveException, EJBException,
			RemoteException {
		logger.debug("ejbRemove()");

		try {
			// Deletes by the context key rather than by data, which may hold no loaded state.
			dbAccess.deleteData((Integer) entityContext.getPrimaryKey());
		} catch (Exception e) {
			String errMsg = "ERROR: " + e;
			logger.error(errMsg);
			throw new RemoveException(errMsg);
		}
	}

	public void ejbActivate() throws EJBException, RemoteException {
		logger.debug("ejbActivate()");
	}

	public void ejbPassivate() throws EJBException, RemoteException {
		logger.debug("ejbPassivate()");
	}

	// Liefert das Datenobjekt.
	public KundeLightVO getValue() {
		return data;
	}

	/**
	 * On the first call, looks up the account home through EJBEnv and finds the account by this
	 * customer's number; any failure, including no matching account, becomes an EJBException.
	 */
	public KontoBMPLocal getKonto() throws EJBException {
		logger.debug("getKonto()");

		try {
			if (konto != null)
				return konto;

			EJBEnv env = EJBEnv.getInstance();
			KontoBMPLocalHome home = (KontoBMPLocalHome) env
					.getHome(KontoBMPLocalHome.JNDI_NAME);

			konto = home.findByKundennummer(data.getNummer());

			return konto;
		} catch (Exception e) {
			String errMsg = "ERROR: " + e;
			logger.error(errMsg);
			throw new EJBException(errMsg);
		}
	}
}
