package telvoDor.chap7;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.nio.charset.Charset;

/**
 * Da alle Server/Clients irgendwie Character-Streams nutzen wollen, aber der
 * Code dazu nicht immer trivial ist, stellen wir in einer eigenen Klasse
 * Hilfsmethoden bereit
 * 
 */
public class SocketTools {

	/**
	 * Holt einen Reader fuer einen gegebenen Socket
	 * 
	 * @param clientSocket
	 * @return Reader fuer den Socket
	 */
	public static BufferedReader getReader(Socket clientSocket) throws Exception {
		// A null charset means the platform default, which can differ between hosts. The
		// Kursabfrage classes pass ISO-8859-1 explicitly.
		return getEncodingReader(clientSocket, null);
	}

	public static BufferedReader getEncodingReader(Socket clientSocket, Charset encoding) throws Exception {
		// The stream is wrapped in a new buffer on each call. Create only one reader per socket,
		// or bytes already buffered by the first reader are not seen by the second.
		BufferedInputStream streamIn = new BufferedInputStream(clientSocket.getInputStream());
		InputStreamReader in = (encoding == null) ? new InputStreamReader(streamIn) : new InputStreamReader(streamIn,
				encoding);
		return new BufferedReader(in);
	}

	/**
	 * Holt einen Writer fuer einen gegebenen Socket
	 * 
	 * @param clientSocket
	 * @return Writer fuer den Socket
	 */
	public static BufferedWriter getWriter(Socket clientSocket) throws Exception {
		return getEncodingWriter(clientSocket, null);
	}

	public static BufferedWriter getEncodingWriter(Socket clientSocket, Charset encoding) throws Exception {
		BufferedOutputStream streamOut = new BufferedOutputStream(clientSocket.getOutputStream());
		OutputStreamWriter out = (encoding == null) ? new OutputStreamWriter(streamOut) : new OutputStreamWriter(
				streamOut, encoding);
		// Nothing reaches the socket until flush() or close() is called.
		return new BufferedWriter(out);
	}

}
