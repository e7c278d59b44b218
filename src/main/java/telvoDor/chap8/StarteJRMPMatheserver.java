/*
 * Exports the JRMP math service, prints every name in the registry on port 1099, then binds the
 * service as Matheserver in the registry on port 4444.
 */
package telvoDor.chap8;

import java.rmi.Naming;

public class StarteJRMPMatheserver {
	public static void main(String[] args) {
		try {
			// Erstelle Server
			MatheserverJRMPServer jrmpServer = new MatheserverJRMPServer();

			String[] refs = Naming.list("rmi://localhost:1099/");
			for (int cnt = 0; cnt < refs.length; cnt++) {
				System.out.println("-> " + refs[cnt]);
			}
			// rebind replaces any existing binding. It needs a registry that is already listening
			// on port 4444.
			Naming.rebind("rmi://localhost:4444/Matheserver", jrmpServer);

		} catch( Exception e ) {
			// Any failure, including a registry that cannot be reached, ends the process with
			// status 1.
			System.out.println( "ERROR: " + e);
			System.exit( 1 );
		}
	}
}
