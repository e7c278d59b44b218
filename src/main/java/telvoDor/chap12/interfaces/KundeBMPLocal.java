/*
 * Local client view of the customer entity: the getters and setters act on the bean's cached
 * customer data, getValue returns that object, and getKonto finds the customer's account.
 */
package telvoDor.chap12.interfaces;

import telvoDor.chap11.valueObjects.KundeLightVO;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface KundeBMPLocal extends EJBLocalObject {

	public Integer getNummer();

	public String getName();

	public String getAnrede();

	public String getVorname();

	public void setAnrede(String anrede);

	public void setName(String name);

	public void setVorname(String vorname);

	// Gibt das Datenobjekt zurueck.
	public KundeLightVO getValue();

	public KontoBMPLocal getKonto() throws EJBException;
}
