/*
 * Remote business interface of the administrator session: create bets, record a bet's result, and
 * ping the session.
 */
package telvoDor.chap15;

import telvoDor.chap10.MasterSession;
import telvoDor.chap11.valueObjects.WetteVO;

import java.rmi.RemoteException;

public interface AdminService extends MasterSession {
	public void createNewBet(WetteVO wette) throws RemoteException;
	public void setResult(Integer wettnummer, Integer ergebnis) throws RemoteException;

	public String ping(String message) throws RemoteException;
}
