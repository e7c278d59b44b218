/*
 * Binds the IIOP quote service as ABC in a JBoss naming context and then gets two references to
 * it. One comes from that context and one from an RMI URL on port 1999. It times 100 rounds of
 * three getKurs calls on each reference and prints how the two times compare.
 */
package telvoDor.chap8;

import java.rmi.Naming;
import java.rmi.Remote;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class StarteServer {

	public static void main(String[] args) {
		try {

			System.out.print("binding...");

			/*
			 * ZUM TESTEN FUER JAVA:
			 */
			Remote r = KursabfrageServerFactory
					.getKursabfrageServer(KursabfrageServerFactory.IIOP);
			InitialContext ctx = RMITools.createJBossCtx("jboss-host.example", 1099);


			ctx.rebind("ABC", r);

			System.out.println("bound");

			System.out.print("testing...");
			
			Object data = ctx.lookup("ABC");

			// The reference from the context has to be narrowed, because a plain cast fails on an
			// IIOP stub.
			IKursserver iserver = (IKursserver) PortableRemoteObject.narrow(
					data, IKursserver.class);

			System.out.println(data == null ? "error" : data.getClass().getName());



			// This reference comes from an RMI registry URL, so the next line uses a direct cast.
			Object data2 = Naming.lookup("rmi://jboss-host.example:1999/ABC");
			IKursserver iserver2 = (IKursserver) data2;
			System.out.println(data2 == null ? "error" : data2.getClass()
					.getName());

			
			long a = teste(iserver2, 100);
			System.gc();
			
			long b = teste(iserver, 100);
			
			// This is integer division of the context-reference time by the URL-reference time.
			// For example, 300 ms over 200 ms prints 1. If the first run took 0 ms, it throws
			// ArithmeticException, which the catch below prints.
			System.out.println( b / a);
			

		} catch( Exception e ) {
			System.out.println( "ERROR: " + e);
		}
	}

	/**
	 * Calls getKurs for each of the three seeded kuerzel anz times and returns the elapsed
	 * wall-clock milliseconds.
	 */
	private static long teste(IKursserver iserver, int anz) throws Exception {
		long start = System.currentTimeMillis();
		System.out.println( "Starting: " + start );

		for (int cnt = 0; cnt < anz; cnt++) {
			iserver.getKurs("YHOO");

			iserver.getKurs("EBAY");

			iserver.getKurs("ARBA");

			// With anz set to 100, only cnt 0 is a multiple of 100, so this prints a single o.
			if( cnt % 100 == 0) System.out.print("o");
		}
		long end = System.currentTimeMillis();
		System.out.println( "\nEnding: " + end );
		System.out.println( "-> " + (end - start) );
		return (end - start);
	}

}
