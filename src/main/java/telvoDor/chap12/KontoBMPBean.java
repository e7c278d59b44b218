package telvoDor.chap12;

import telvoDor.chap10.EJBEnv;
import telvoDor.chap11.valueObjects.KontoVO;
import telvoDor.chap11.valueObjects.KundeVO;
import telvoDor.chap12.interfaces.KundeBMPLocal;
import telvoDor.chap12.interfaces.KundeBMPLocalHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

// javadoc: s. KontoBMPLocal
public class KontoBMPBean implements EntityBean {

	private EntityContext entityContext;
	private Logger logger = Logger.getLogger(this.getClass());
	private DBAccess4KontoBMP dbAccess = new DBAccess4KontoBMP(logger);

	// Datenobjekt vom Typ KundeVO.
	private KundeVO data;

	// Referenz auf das EJB KundeBMP.
	private KundeBMPLocal kunde;

	// Dem Konto wird (durch den Client!) eine Besitzer-Id (die UID des
	// Besitzers) verliehen.
	public String ejbCreate(String uid) throws CreateException {
		// The caller supplies the uid, and it becomes the primary key unchanged. Any failure of
		// insertNew is reported as a CreateException that carries the cause text.
		logger.debug("ejbCreate(" + uid + ")");

		try {
			dbAccess.insertNew(uid);
			return uid;
		} catch (Exception e) {
			String errMsg = "ERROR: " + e;
			logger.error(errMsg);
			throw new CreateException(errMsg);
		}
	}

	// Erzeugt ein Objekt vom Typ KundeVO.
	public void ejbPostCreate(String uid) {
		logger.debug("ejbPostCreate(" + uid + ")");

		// ejbStore writes the row by data.getKonto().getUid(), so the uid must be set here.
		data = new KundeVO();
		data.setKonto(new KontoVO());
		// a pooled instance may still hold the customer of another account
		kunde = null;
		// The entity context holds the key that ejbCreate returned, which is the same uid.
		data.getKonto().setUid((String) entityContext.getPrimaryKey());
		// A new account starts empty; ejbStore writes the saldo.
		data.getKonto().setSaldo(new Integer(0));
	}

	public String ejbFindByPrimaryKey(String uid) throws FinderException {
		logger.debug("ejbFindByPrimaryKey(" + uid + ")");

		boolean exists = false;

		try {
			exists = dbAccess.dataExsists(uid);
		} catch (Exception e) {
			String errMsg = "ERROR: " + e;
			logger.error(errMsg);
			throw new FinderException(errMsg);
		}

		// The uid is returned only when the row exists. A missing row gives
		// ObjectNotFoundException, while a database error gives a plain FinderException.
		if (exists)
			return uid;
		else {
			String errMsg = "Datensatz existiert nicht!";
			throw new ObjectNotFoundException(errMsg);
		}
	}

	public String ejbFindByKundennummer(Integer nummer)
			throws FinderException {
		logger.debug("ejbFindByKundennummer(" + nummer + ")");

		boolean exists = false;
		String uid = null;

		try {
			uid = dbAccess.findBy(nummer);
			// A null uid from findBy means no account belongs to this customer number.
			exists = (uid != null);
		} catch (Exception e) {
			String errMsg = "ERROR: " + e;
			logger.error(errMsg);
			throw new FinderException(errMsg);
		}

		if (exists)
			return uid;
		else {
			String errMsg = "Datensatz existiert nicht!";
			throw new ObjectNotFoundException(errMsg);
		}
	}

	public String getUid() {
		return data.getKonto().getUid();
	}

	public Integer getSaldo() {
		return data.getKonto().getSaldo();
	}

	public void buche(int betrag) {
		// A positive betrag credits the account and a negative one debits it. The int sum can
		// overflow without an error. A null saldo fails on unboxing.
		int saldoAlt = data.getKonto().getSaldo();
		int saldoNeu = betrag + saldoAlt;

		// The change stays in memory until the container calls ejbStore.
		data.getKonto().setSaldo(new Integer(saldoNeu));
	}

	public void buche(Integer betrag) {
		buche(betrag.intValue());
	}

	public void ejbLoad() throws EJBException, RemoteException {
		logger.debug("ejbLoad()");

		try {
			// The key comes from the entity context, which also holds it for a pooled instance.
			// The whole data object is replaced by the stored state.
			data = dbAccess.readData((String) entityContext.getPrimaryKey());
			// a pooled instance may still hold the customer of another account
			kunde = null;
		} catch (Exception e) {
			String errMsg = "ERROR: " + e;
			logger.error(errMsg);
			throw new EJBException(errMsg);
		}
	}

	public void ejbStore() throws EJBException, RemoteException {
		logger.debug("ejbStore()");

		try {
			// Only the account part of data is written. A false result and any other error both
			// reach the caller as EJBException, prefixed "ERROR: ".
			boolean erfolgreich = dbAccess.writeData(data.getKonto());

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
			dbAccess.deleteData((String) entityContext.getPrimaryKey());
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

	public KundeBMPLocal getKunde() throws EJBException {
		logger.debug("getKunde()");

		try {
			// The customer is looked up once and then reused for later calls.
			if (kunde != null)
				return kunde;

			EJBEnv env = EJBEnv.getInstance();
			KundeBMPLocalHome home = (KundeBMPLocalHome) env
					.getHome(KundeBMPLocalHome.JNDI_NAME);

			// The customer is found by the number held in data. ObjectNotFoundException is wrapped
			// into EJBException.
			kunde = home.findByPrimaryKey(data.getNummer());

			return kunde;
		} catch (Exception e) {
			String errMsg = "ERROR: " + e;
			logger.error(errMsg);
			throw new EJBException(errMsg);
		}
	}

	// Liefert das Datenobjekt "Konto".
	public KontoVO getValue() {
		return data.getKonto();
	}
}
