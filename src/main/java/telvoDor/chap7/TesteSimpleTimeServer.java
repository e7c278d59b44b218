package telvoDor.chap7;

import java.net.InetAddress;
import java.util.Random;

public class TesteSimpleTimeServer {
	public static void main (String[] args) {
		try {
			// Picks a port from 1024 to 9999.
			int port = 1024 + new Random().nextInt(10000 - 1024);
			SimpleTimeServer server = new SimpleTimeServer(port);
			Thread t = new Thread(server);
			t.start();
			System.out.println("running..");
			// The port is already bound in the constructor. This pause only lets the server thread
			// start.
			Thread.sleep(1000);
			
			// jetzt starten wir einen Client
			// the server listens on the address of this host's name
			SimpleTimeClient client = new SimpleTimeClient(InetAddress.getLocalHost().getHostName(), port);
			Thread t2 = new Thread(client);
			t2.start();
			
			Thread.sleep(6000);
			// Closes the channel, which also ends the server thread's accept.
			server.stopServer();
			t = null;			
		} catch (Exception e) {
			System.out.println("ERROR: " + e);
		} finally {
			System.gc();
		}
	}
}
