// Stand-in, not project code: the quote site (see the README).
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;

/**
 * Stand-in for the quote site that POSTingClient posts its search form to (isht.comdirect.de:80).
 * Reads one request per connection (header lines may end with a bare LF), decodes the posted form
 * fields and answers with an HTML page that lists them. Start: java standin.QuoteSite [port]
 */
public class QuoteSite implements Runnable {
	private final ServerSocket serverSocket;

	public QuoteSite(int port) throws Exception {
		serverSocket = new ServerSocket(port);
	}

	public static void main(String[] args) throws Exception {
		QuoteSite site = new QuoteSite(args.length > 0 ? Integer.parseInt(args[0]) : 80);
		System.out.println("quote site ready on port " + site.serverSocket.getLocalPort());
		site.run();
	}

	public void run() {
		while (!serverSocket.isClosed()) {
			try (Socket socket = serverSocket.accept()) {
				answer(socket);
			} catch (Exception e) {
				if (!serverSocket.isClosed()) System.out.println("QuoteSite: " + e);
			}
		}
	}

	public void close() throws Exception {
		serverSocket.close();
	}

	private void answer(Socket socket) throws Exception {
		InputStream in = new BufferedInputStream(socket.getInputStream());
		String requestLine = readLine(in);
		int length = 0;
		for (String header = readLine(in); header != null && !header.isEmpty(); header = readLine(in)) {
			if (header.toLowerCase().startsWith("content-length:")) {
				length = Integer.parseInt(header.substring(15).trim());
			}
		}
		byte[] body = in.readNBytes(length);
		StringBuilder page = new StringBuilder("<html><body><p>").append(requestLine).append("</p><ul>");
		for (String field : new String(body, "ISO-8859-1").split("&")) {
			String[] pair = field.split("=", 2);
			if (pair.length == 2) {
				page.append("<li>").append(URLDecoder.decode(pair[0], "UTF-8")).append(": ")
					.append(URLDecoder.decode(pair[1], "UTF-8")).append("</li>");
			}
		}
		byte[] html = page.append("</ul></body></html>\r\n").toString().getBytes("UTF-8");
		OutputStream out = socket.getOutputStream();
		out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=UTF-8\r\nContent-Length: " + html.length
				+ "\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
		out.write(html);
		out.flush();
	}

	private static String readLine(InputStream in) throws Exception {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1 && c != '\n') {
			if (c != '\r') line.write(c);
		}
		return (c == -1 && line.size() == 0) ? null : line.toString("ISO-8859-1");
	}
}
