/*
 * Remote business interface of the customer session. It reads and changes personal data, changes
 * login credentials, lists the customer's tips and places a bet. makeBet reports a lack of funds
 * through MakeBetResult rather than an exception.
 */
package telvoDor.chap15;

import telvoDor.chap10.MasterSession;
import telvoDor.chap11.valueObjects.KundeLightVO;
import telvoDor.chap11.valueObjects.KundeVO;
import telvoDor.chap11.valueObjects.TippVO;

import java.rmi.RemoteException;

public interface CustomerService extends MasterSession {
	public KundeVO getUserdata() throws RemoteException;
	public void changeUserdata(KundeLightVO newData) throws RemoteException;
	public void changeLogindata(String newUid, String oldPwd, String newPwd) throws RemoteException;
	public TippVO[] getWetten() throws RemoteException;
	public MakeBetResult makeBet(Integer wettnummer, Integer einsatz, Integer tipp) throws RemoteException;

	public String ping(String message) throws RemoteException;	
}
