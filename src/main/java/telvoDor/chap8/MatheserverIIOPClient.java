/*
 * Command-line client that gets a JBoss IIOP naming context from RMITools and looks up
 * Matheserver. It narrows the reference, then calls ping and addiere(2, 2) and prints both
 * results.
 */
package telvoDor.chap8;

import java.rmi.RemoteException;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class MatheserverIIOPClient {

	public static void main(String args[]) {
		try {
		
			Context ctx = RMITools.createJBossIIOPCtx("jboss-host.example", 1099);

			Object aktuelleRefs = ctx.lookup("Matheserver");

			
			// An IIOP stub needs narrow rather than a plain cast. Narrow throws ClassCastException
			// if the object cannot be converted.
			IMatheserver iserver = (IMatheserver) PortableRemoteObject.narrow(
					aktuelleRefs, IMatheserver.class);

			System.out.println(iserver.ping());
			System.out.println("2 + 2 = " + iserver.addiere(2, 2));
			
		} catch (ClassCastException t) {
			// Every failure only prints its stack trace.
			t.printStackTrace();
		} catch (RemoteException t) {
			t.printStackTrace();
		} catch (NamingException t) {
			t.printStackTrace();
		} catch (Exception t) {
			t.printStackTrace();
		}
	}
}
