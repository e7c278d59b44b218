/*
 * Serializable bean pairing an ISIN with a price value and the Calendar time the price applies to.
 * The no-argument constructor and the getter/setter pairs let a bean serializer create it and fill
 * it property by property.
 */
package cyteRia.teil4.kursservice;

import java.util.Calendar;

/**
 * Kurs einer ISIN zu einem Zeitpunkt, als Bean fuer Axis.
 */
public class Kurs implements java.io.Serializable {
	private String isin;
	private Double value;
	private Calendar time;

	public Kurs() {}

	public Kurs(String isin, Double value, Calendar time) {
		this.isin = isin;
		this.value = value;
		this.time = time;
	}

	public String getIsin() { return isin; }
	public void setIsin(String isin) { this.isin = isin; }
	public Double getValue() { return value; }
	public void setValue(Double value) { this.value = value; }
	public Calendar getTime() { return time; }
	public void setTime(Calendar time) { this.time = time; }
}
