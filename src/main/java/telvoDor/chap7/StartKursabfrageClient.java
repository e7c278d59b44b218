package telvoDor.chap7;

public class StartKursabfrageClient {
	public static void main (String[] args) {
		try {
			KursabfrageClient client = new KursabfrageClient("127.0.0.1", 1900);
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
