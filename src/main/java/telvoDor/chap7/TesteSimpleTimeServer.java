package telvoDor.chap7;

import java.util.Random;

public class TesteSimpleTimeServer {
	public static void main (String[] args) {
		try {
			// Picks a port from 0 to 9999.
			int port = new Random().nextInt(10000);
			SimpleTimeServer server = new SimpleTimeServer(port);
			Thread t = new Thread(server);
			t.start();
			System.out.println("running..");
			// The port is already bound in the constructor. This pause only lets the server thread
			// start.
			Thread.sleep(1000);
			
			// jetzt starten wir einen Client
			SimpleTimeClient client = new SimpleTimeClient("127.0.0.1", port);
			Thread t2 = new Thread(client);
			t2.start();
			
			Thread.sleep(6000);
			// The server thread may still block in accept after this.
			server.stopServer();
			t = null;			
		} catch (Exception e) {
			System.out.println("ERROR: " + e);
		} finally {
			System.gc();
		}
	}
}
