package telvoDor.chap12.interfaces;

import telvoDor.chap11.valueObjects.KontoVO;

import javax.ejb.EJBLocalObject;

public interface KontoBMPLocal extends EJBLocalObject {

	public String getUid();

	public Integer getSaldo();

	/**
	 * A positive betrag credits the account and a negative one debits it.
	 */
	public void buche(int betrag);

	/**
	 * Unboxes betrag, so null fails.
	 */
	public void buche(Integer betrag);

	/**
	 * Liefert die im EJB gespeicherten Kontodaten in Form eines Value
	 * Objects.
	 * 
	 */
	public KontoVO getValue();
}
