/*
 * Serves the current time to one client at a time: run accepts a connection, and handle reads one
 * request line, logs it and answers with the Date's text as one line. Socket and channel are
 * closed before the next accept. The loop ends once stopServer sets stop and closes the channel.
 */
package telvoDor.chap7;

import telvoDor.chap2.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Date;

public class SimpleTimeServer implements Runnable {
	private Environment env = Environment.getInstance();

	private ServerSocketChannel serverSockets;
	private ServerSocket serverSocket;
	/**
	 * Volatile, so the flag set by stopServer on another thread is seen by run.
	 */
	private volatile boolean stop = false;

	public SimpleTimeServer(int port) throws Exception {
		env.log(this, "opening serverSockets");
		serverSockets = ServerSocketChannel.open();
		InetSocketAddress myAddress = new InetSocketAddress(InetAddress.getLocalHost(), port);
		serverSocket = serverSockets.socket();
		serverSocket.bind(myAddress);
	}

	public void run()  {
		// stopServer closes the channel, which ends a waiting accept.
		while (!stop) {
			try {
				SocketChannel client = serverSockets.accept();
				env.log(this, "-> accepted!");
				Socket clientSocket = client.socket();
				
				InetAddress clientIP = clientSocket.getInetAddress();
				env.log(this, "-> " + clientIP);

				try {
					handle(clientSocket);
				} finally {
					clientSocket.close();
					client.close();
				}
			} catch (Exception e) {
				env.log(this, "ERROR: " + e);
			}
		}
	}

	private void handle(Socket clientSocket) throws Exception {
		BufferedReader in = SocketTools.getReader(clientSocket);
		// The reply is written only after a full request line arrives, so a client that sends no
		// newline holds the only serving thread.
		String msg = in.readLine();
		env.log(this, "-> Client: " + msg);

		BufferedWriter out = SocketTools.getWriter(clientSocket);
		out.write(new Date() + "\n");
		out.flush();
	}

	public void stopServer() throws Exception {
		env.log(this, "stopServer()");
		stop = true;
		serverSocket = null;
		// Closing the channel frees the port and ends an accept that waits in run.
		serverSockets.close();
	}

}
