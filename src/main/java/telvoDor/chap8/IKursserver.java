/*
 * Remote contract for fetching a Kurs by its kuerzel over RMI.
 */
package telvoDor.chap8;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IKursserver extends Remote, Serializable {
	public Kurs getKurs(String kuerzel) throws RemoteException;
}
