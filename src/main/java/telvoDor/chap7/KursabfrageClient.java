/*
 * Asks a quote server for one value per call: getKurs opens a fresh channel-backed socket, writes
 * the symbol as one ISO-8859-1 line, reads one reply line and parses it as a Double. The channel
 * and socket are closed after every call, even when it fails.
 */
package telvoDor.chap7;

import telvoDor.chap2.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;

public class KursabfrageClient {
	private Environment env = Environment.getInstance();
	
	private SocketAddress serverAddress;

	private static final Charset encoding = Charset.forName("iso-8859-1");
	
	/**
	 * Konstruktor
	 * 
	 * @param url -
	 *            URL des Server-Rechners
	 * @param port -
	 *            Port, auf dem der Server lauscht.
	 */
	public KursabfrageClient(String url, int port) {
		env.log(this, "KursabfrageClient(" + url + ", " + port + ")");
		serverAddress = new InetSocketAddress(url, port);
	}

	private Socket connect() throws Exception {
		env.log(this, "-> connect()");
	    SocketChannel socketChannel = SocketChannel.open();
	    socketChannel.connect(serverAddress);
	    return socketChannel.socket();
	}
	
	public Double getKurs(String kuerzel) throws Exception {
		env.log(this, "-> getKurs(" + kuerzel + ")");
		Socket serverSocket = connect();
		String value;
		try {
			BufferedWriter out = SocketTools.getEncodingWriter(serverSocket, encoding);
			BufferedReader in = SocketTools.getEncodingReader(serverSocket, encoding);

			// Kuerzel senden
			out.write(kuerzel + "\n");
			// The writer is buffered, so without this flush the symbol stays local and both sides
			// wait in readLine.
			out.flush();

			value = in.readLine();

			in.close();
			out.close();
		} finally {
			serverSocket.getChannel().close();
			serverSocket.close();
		}
		
 		// If the server closes without a reply line, value is null and the Double constructor
 		// throws to the caller.
 		return new Double(value);
	}

}
