/*
 * Abstract CMP entity for administrators. The container implements the uid and password fields
 * behind the abstract accessors.
 */
package telvoDor.chap15;

import telvoDor.chap11.CMPMasterBean;

import javax.ejb.CreateException;
import javax.ejb.TimedObject;

public abstract class AdministratorBean extends CMPMasterBean implements TimedObject {

	public String ejbCreate(String uid) throws CreateException {
		log("ejbCreate("+uid+")");
		setUid(uid);
		// Returning null follows the CMP convention: the container takes the primary key from the
		// persisted fields.
		return null;
	}

	public void ejbPostCreate(String uid) {
		log("ejbPostCreate("+uid+")");
	}

	public abstract String getUid();
	public abstract String getPwd();

	public abstract void setUid(String uid);
	public abstract void setPwd(String pwd);
	

}
