/*
 * Serializable result of makeBet holding one of the two byte codes below, so a declined bet is
 * reported by code and not by exception.
 */
package telvoDor.chap15;

import java.io.Serializable;

public class MakeBetResult implements Serializable {
	public final static byte KONTO_NICHT_GEDECKT = 0;
	public final static byte WETTE_ERFOLGREICH_EINGESTELLT = 1;

	private byte resultType;

	public MakeBetResult(byte resultType) {
		this.resultType = resultType;
	}

	public byte getResultType() {
		return resultType;
	}

	public void setResultType(byte resultType) {
		this.resultType = resultType;
	}
}
