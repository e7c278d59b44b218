/*
 * Quote service exported over IIOP. Extending PortableRemoteObject exports the object when it is
 * constructed, and every getKurs call is passed to the KursserverImpl delegate.
 */
package telvoDor.chap8;

import java.rmi.RemoteException;

import javax.rmi.PortableRemoteObject;

public class KursabfrageIIOPServer extends PortableRemoteObject implements
		IKursserver {
	private KursserverImpl delegate;

	public KursabfrageIIOPServer() throws Exception {
		delegate = new KursserverImpl();
	}

	public Kurs getKurs(String kuerzel) throws RemoteException {
		return (delegate.getKurs(kuerzel));
	}
}
