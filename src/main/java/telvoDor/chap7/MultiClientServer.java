/*
 * Accepts connections on a port bound to the local host address and gives each one to a new
 * instance of the configured handler class, which serves it on its own thread. run calls
 * handleClient in a loop until stopServer sets stop and closes the channel; the protected
 * four-argument constructor lets a subclass open the channel non-blocking.
 */
package telvoDor.chap7;

import telvoDor.chap2.Environment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

public class MultiClientServer implements Runnable {
	protected Environment env = Environment.getInstance();

	private ThreadGroup threads;
	protected ServerSocketChannel serverSockets;
	private ServerSocket serverSocket;
	/**
	 * Volatile, so a stop set by another thread is seen by the loop in run.
	 */
	protected volatile boolean stop = false;
	private Class clientHandlerClass;

	public MultiClientServer(int port, ThreadGroup threads, Class clientHandlerClass) throws Exception {
		this(port, threads, clientHandlerClass, true);
	}

	protected MultiClientServer(int port, ThreadGroup threads, Class clientHandlerClass, boolean blocking)
			throws Exception {
		this.threads = threads;
		this.clientHandlerClass = clientHandlerClass;
		
		env.log(this, "opening serverSockets");
		serverSockets = ServerSocketChannel.open();
		serverSockets.configureBlocking(blocking);
		InetSocketAddress myAddress = new InetSocketAddress(InetAddress.getLocalHost(), port);
		serverSocket = serverSockets.socket();
		serverSocket.bind(myAddress);
	}

	public void run()  {
		// stopServer closes the channel, which ends a waiting accept. Errors are logged and the
		// loop continues.
		while (!stop) {
			try {
				handleClient(this.serverSockets);
			} catch (Exception e) {
				env.log(this, "ERROR: " + e);
			}
		}
	}

	protected void handleClient(ServerSocketChannel serverSockets) throws Exception {
		SocketChannel client = serverSockets.accept();
		env.log(this, "-> accepted!");
		Socket clientSocket = client.socket();
		
		InetAddress clientIP = clientSocket.getInetAddress();
		env.log(this, "-> " + clientIP);

		// The class needs a public no-argument constructor and must extend AbstractClientHandler,
		// or this fails; the error is logged in run and the loop goes on.
		AbstractClientHandler clientHandler = (AbstractClientHandler) clientHandlerClass.newInstance();
		clientHandler.handleClient(clientSocket, threads);
	}

	public void stopServer() throws Exception {
		env.log(this, "stopServer()");
		stop = true;
		serverSocket = null;
		// Closing the channel frees the port and ends an accept that waits in run.
		serverSockets.close();
	}
}
