/*
 * Math service exported over IIOP; the PortableRemoteObject constructor exports it. Each call logs
 * its name to standard output before it answers.
 */
package telvoDor.chap8;

import java.rmi.RemoteException;

import javax.rmi.PortableRemoteObject;

public class MatheserverIIOPServer extends PortableRemoteObject implements
		IMatheserver {

	public MatheserverIIOPServer() throws RemoteException {}

	public int addiere(int a, int b) throws RemoteException {
		System.out.println("addiere");
		return (a + b);
	}

	public String ping() throws RemoteException {
		System.out.println("ping");
		return ("Hello Client!");
	}
}
