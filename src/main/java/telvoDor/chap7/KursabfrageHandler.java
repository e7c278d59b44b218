package telvoDor.chap7;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.HashMap;

public class KursabfrageHandler extends AbstractClientHandler {
	/**
	 * Hier speichern wir die Daten...
	 */
	private static final HashMap kurse;
	static {
		// Filled once at class load. Only the symbols listed here can be answered.
		kurse = new HashMap();
		kurse.put("YHOO", new Double(12.2));
		kurse.put("ARBA", new Double(3.1));
	}

	private static final Charset encoding = Charset.forName("iso-8859-1");
	
	public void run() {
		try {
			env.log(this, "run()");
			// Answers exactly one request: YHOO gives "12.2". For an unknown symbol, get returns
			// null and toString throws, so the error is logged, no reply line is written and the
			// socket is closed.
			Socket clientSocket = super.getClientSocket();
			BufferedReader in = SocketTools.getEncodingReader(clientSocket, encoding);
			BufferedWriter out = SocketTools.getEncodingWriter(clientSocket, encoding);

			// erst ankommendes Datum auslesen...
			String kuerzel = in.readLine();

			// Hier wird auf unser 'Datenbanksystem' zugegriffen...
			String kurs = kurse.get(kuerzel).toString();

			// Kurs wird zurueckgesendet...
			out.write(kurs + "\n");
			out.flush();

			in.close();
			out.close();
		} catch (Exception e) {
			env.log(this, "ERROR@run: " + e);
		} finally {
			// Closing also ends the client's readLine when no reply was written.
			try { super.getClientSocket().close(); } catch (Exception e) { }
		}
	}
}
