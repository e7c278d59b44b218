package telvoDor.chap7;

public class StartKursabfrageServer {
	public static void main (String[] args) {
		try {
			ThreadGroup threads = new ThreadGroup("Gruppe1");
			MultiClientServer server = new MultiClientServer(1900, threads, KursabfrageHandler.class);
			Thread t = new Thread(server);
			t.start();
			
			System.out.print("running ...");
			// 2 * 60 * 1000 ms keeps the server running for two minutes.
			Thread.sleep(2 * 60 * 1000);
			
			server.stopServer();
			System.out.println("stopped");
			// Exits explicitly, which also ends handler threads that still serve a client.
			System.exit(1);
		} catch (Exception e) {
			System.out.println("ERROR: " + e);
		}
	}
}
