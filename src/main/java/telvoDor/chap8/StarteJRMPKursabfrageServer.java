/*
 * Starts an RMI registry on port 1999 in this JVM and binds the factory's JRMP server there under
 * the name ABC.
 */
package telvoDor.chap8;

import java.rmi.registry.LocateRegistry;

public class StarteJRMPKursabfrageServer {
	public static void main(String[] args) throws Exception {
		LocateRegistry.createRegistry(1999).rebind("ABC",
				KursabfrageServerFactory.getKursabfrageServer(KursabfrageServerFactory.JRMP));
		System.out.println("ABC bound");
	}
}
