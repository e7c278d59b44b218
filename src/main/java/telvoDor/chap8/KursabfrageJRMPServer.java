package telvoDor.chap8;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Quote service exported over JRMP. Extending UnicastRemoteObject exports the object when it is
 * constructed, and every getKurs call is passed to the KursserverImpl delegate.
 */
public class KursabfrageJRMPServer extends UnicastRemoteObject implements
		IKursserver {
	private KursserverImpl delegate;

	public KursabfrageJRMPServer() throws Exception {
		delegate = new KursserverImpl();
	}

	public Kurs getKurs(String kuerzel) throws RemoteException {
		return (delegate.getKurs(kuerzel));
	}
}
