/*
 * Serializable value that holds a kuerzel, a numeric wert and a timestamp. getKurs returns it, and
 * because it is not Remote, RMI sends it to callers by value as a serialized copy.
 */
package telvoDor.chap8;

import java.io.Serializable;
import java.util.Date;

public class Kurs implements Serializable {

	private String kuerzel;
	private double wert;
	private Date zeit;

	public Kurs(String kuerzel, double wert, Date zeit) {
		this.kuerzel = kuerzel;
		this.wert = wert;
		this.zeit = zeit;
	}

	public double getWert() {
		return wert;
	}

	public void setWert(double wert) {
		this.wert = wert;
	}

	public String getKuerzel() {
		return kuerzel;
	}

	public void setKuerzel(String kuerzel) {
		this.kuerzel = kuerzel;
	}

	public Date getZeit() {
		return zeit;
	}

	public void setZeit(Date zeit) {
		this.zeit = zeit;
	}
}
