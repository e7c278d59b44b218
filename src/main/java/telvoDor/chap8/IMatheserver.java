/*
 * Remote contract for a math service that offers a ping returning text and integer addition.
 */
package telvoDor.chap8;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IMatheserver extends Remote, Serializable {
	public String ping() throws RemoteException;
	public int addiere(int a, int b) throws RemoteException;
}
