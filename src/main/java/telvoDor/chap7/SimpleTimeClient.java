/*
 * Runs one exchange with a time server: run connects a channel to the address given at
 * construction, and handle sends one request line, then reads and logs one reply line. Socket and
 * channel are closed afterwards, and errors are logged, not thrown.
 */
package telvoDor.chap7;

import telvoDor.chap2.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.channels.SocketChannel;

public class SimpleTimeClient implements Runnable {
	private Environment env = Environment.getInstance();

	private SocketAddress serverAddress;

	/**
	 * Konstruktor
	 * 
	 * @param url -
	 *            URL des Server-Rechners
	 * @param port -
	 *            Port, auf dem der Server lauscht.
	 */
	public SimpleTimeClient(String url, int port) {
		env.log(this, "SimpleTimeClient(" + url + ", " + port + ")");
		serverAddress = new InetSocketAddress(url, port);
	}

	public void run() {
		env.log(this, "run()");
		try {
			SocketChannel socketChannel = SocketChannel.open();
		    socketChannel.connect(serverAddress);
			Socket socket = socketChannel.socket();

			try {
				handle(socket);
			} finally {
				socket.close();
				socketChannel.close();
			}
		} catch (Exception e) {
			env.log(this, "ERROR@run: " + e);
		}
	}

	private void handle(Socket socket) throws Exception {
		env.log(this, "-> handle");
		BufferedWriter out = SocketTools.getWriter(socket);
		out.write("Die Uhrzeit, bitte!\n");
		// The writer is buffered, so without this flush the request stays local and both sides
		// wait in readLine.
		out.flush();

		BufferedReader in = SocketTools.getReader(socket);
		String msg = in.readLine();
		env.log(this, "-> Server: " + msg);
	}

}
