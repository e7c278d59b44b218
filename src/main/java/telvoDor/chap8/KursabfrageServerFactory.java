/*
 * Picks the transport that exports the quote service and returns the matching wrapper as a plain
 * Remote.
 */
package telvoDor.chap8;

import java.rmi.Remote;

public class KursabfrageServerFactory {
	public static final byte IIOP = 0, JRMP = 1;

	public static Remote getKursabfrageServer(byte serverType) throws Exception {
		switch (serverType) {
		case IIOP:
			return (new KursabfrageIIOPServer());
		case JRMP:
			return (new KursabfrageJRMPServer());
		default:
			// Any other byte, for example 2, ends up here and fails.
			throw (new Exception("NOT SPECIFIED"));
		}
	}

}
