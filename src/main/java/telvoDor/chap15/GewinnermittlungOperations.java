/*
 * Common contract for computing a tip's winnings, implemented directly by the delegate and over a
 * queue by the stub.
 */
package telvoDor.chap15;

import telvoDor.chap11.interfaces.TippPK;

public interface GewinnermittlungOperations {
	public void ermittleGewinne(TippPK tippPK) throws Exception;  
}
