package telvoDor.chap8;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SimpleTimeJRMPServer extends UnicastRemoteObject implements ISimpleTimeServer {
	/**
	 * Text carries day, month and four-digit year only, without time of day.
	 */
	private SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");

	public SimpleTimeJRMPServer() throws Exception {
	}

	public Date getTime() throws RemoteException {
		Date d = new Date();
		return (d);
	}

	// SimpleDateFormat is not thread-safe, and each client call runs on its own thread.
	public synchronized String getTimeAsText() throws RemoteException {
		// Reuses getTime, so both methods read the same clock.
		Date d = getTime();
		String dd = format.format(d);
		return (dd);
	}
}
