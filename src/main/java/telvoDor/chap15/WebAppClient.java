/*
 * Remote interface of the web session: list all bets as value objects, plus ping.
 */
package telvoDor.chap15;

import telvoDor.chap10.MasterSession;
import telvoDor.chap11.valueObjects.WetteVO;

import java.rmi.RemoteException;

public interface WebAppClient extends MasterSession {
	public WetteVO[] getAllWetten() throws RemoteException;

	public String ping(String message) throws RemoteException;	
}
