/*
 * handleClient stores an accepted socket and starts a thread running this handler, in the given
 * group if that is not null; subclasses implement run and read the socket through getClientSocket.
 */
package telvoDor.chap7;

import telvoDor.chap2.Environment;

import java.net.Socket;

public abstract class AbstractClientHandler implements Runnable {
	protected Environment env = Environment.getInstance();
	
	private Socket clientSocket;

	protected Socket getClientSocket() {
		return clientSocket;
	}

	public abstract void run();

	public void handleClient(Socket clientSocket, ThreadGroup threads) {
		this.clientSocket = clientSocket;
		Thread clientThread = (threads != null) ? new Thread(threads, this) : new Thread(this);
		clientThread.start();
	}

}
