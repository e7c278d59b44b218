package telvoDor.chap7;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.channels.SocketChannel;

/**
 * Sendet eine Suchanfrage per HTTP POST ueber einen einfachen Socket an den
 * Comdirect-Server und gibt die Antwort aus.
 */

public class POSTingClient {
	/**
	 * Methode, die den POSTingClient aufruft
	 */
	public static void main(String[] args) throws Exception {

		// Plain HTTP on port 80, written by hand over a raw socket.
		InetSocketAddress comdirect = new InetSocketAddress("isht.comdirect.de",80);
	    SocketChannel socketChannel = SocketChannel.open();
	    socketChannel.connect(comdirect);
		Socket socket = socketChannel.socket();

		communicateWith(socket);
		socketChannel.close();
	}

	private static void communicateWith(Socket socket) throws Exception {
		BufferedWriter out = SocketTools.getWriter(socket);

		// Formulardaten zusammenbauen
		StringBuffer sb = new StringBuffer();
		sb.append("sSearchterm=");
		// URLEncoder turns the space into "+", giving "SAP+AG".
		sb.append(URLEncoder.encode("SAP AG", "UTF-8"));
		sb.append("&");
		sb.append("cbAktien=checked");
		sb.append("&");
		sb.append("cbOther=checked");
		sb.append("&");
		sb.append("sWpType=FND");
		String data = sb.toString();
		System.out.println("sending: " + data);

		// Header mit '\n' als Zeilentrenner schreiben
		out.write("POST /html/search/main.html HTTP/1.1" + "\n");
		out.write("Host: www.comdirect.de" + "\n");
		out.write("Content-type: application/x-www-form-urlencoded" + "\n");
		// The length counts characters. It equals the byte count because the encoded data is
		// ASCII: "sSearchterm=SAP+AG&cbAktien=checked&cbOther=checked&sWpType=FND" is 63.
		out.write("Content-length: " + data.length() + "\n");
		// The blank line ends the headers. "Connection: close" makes the server close after the
		// response, which lets the read loop end on null.
		out.write("Connection: close" + "\n\n");
		out.write(data); // <-- beware flush needed

		out.flush();
		System.out.println("done");

		// Response lesen...
		BufferedReader in = SocketTools.getReader(socket);
		String line = null;
		while ((line = in.readLine()) != null) {
			System.out.println(line);
		}
	}

}
