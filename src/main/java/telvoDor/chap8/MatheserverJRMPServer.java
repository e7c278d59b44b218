/*
 * Math service exported over JRMP. addiere returns the plain sum, and ping greets the caller by
 * the client host that RMI reports for the current call.
 */
package telvoDor.chap8;

import java.rmi.RemoteException;
import java.rmi.server.ServerNotActiveException;
import java.rmi.server.UnicastRemoteObject;

public class MatheserverJRMPServer extends UnicastRemoteObject implements
		IMatheserver {

	public MatheserverJRMPServer() throws Exception {}

	public int addiere(int a, int b) throws RemoteException {
		return (a + b);
	}

	public String ping() throws RemoteException {
		String hn = "unknown";
		try {
			// getClientHost works only while a remote call is running; otherwise it throws
			// ServerNotActiveException.
			hn = getClientHost();
		} catch (ServerNotActiveException ee) {
			throw (new RemoteException("ERROR@ping()", ee));
		}
		return ("Hello Client: " + hn);
	}
}
