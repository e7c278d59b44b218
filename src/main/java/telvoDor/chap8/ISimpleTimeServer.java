/*
 * Remote contract that returns the current time both as a Date and as formatted text.
 */
package telvoDor.chap8;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public interface ISimpleTimeServer extends Remote {
	public Date getTime() throws RemoteException;
	public String getTimeAsText() throws RemoteException;
}
