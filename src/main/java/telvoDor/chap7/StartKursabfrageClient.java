package telvoDor.chap7;

import java.net.InetAddress;

public class StartKursabfrageClient {
	public static void main (String[] args) {
		try {
			// the server listens on the address of this host's name
			KursabfrageClient client = new KursabfrageClient(InetAddress.getLocalHost().getHostName(), 1900);
			Double yhoo = client.getKurs("YHOO");
			// "EBAY" is not in the handler's table, so this call throws. Only the error is
			// printed.
			Double ebay = client.getKurs("EBAY");
			
			System.out.println(yhoo+", "+ebay);
		} catch (Exception e) {
			System.out.println("ERROR: " + e);
		}
	}
}
