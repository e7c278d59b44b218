/*
 * Keeps one shared map from three fixed ISIN strings to arrays of four price records each. The map
 * is filled with random values when the single instance is first requested, and callers read it
 * through getListe.
 */
package cyteRia.teil4.main;

import cyteRia.teil4.kursservice.Kurs;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

/**
 * Dummy-Implementierung,
 * zufällige Werte (Kurse)
 * dienen als Rückgabe für ISINs
 * 
 */
public class Kursliste {

	private static Kursliste singleton;

	private HashMap liste = new HashMap(3);

	
	public static Kursliste getSingleton() {
		if (singleton == null)
			singleton = new Kursliste();
		return singleton;
	}
	
	private Kursliste() {
		liste.put("ABC123", createDummyValues("ABC123"));
		liste.put("ABC456", createDummyValues("ABC456"));
		liste.put("ABC789", createDummyValues("ABC789"));
	}
	
	public HashMap getListe() {
		return liste;
	}
	
	private Kurs[] createDummyValues(String isin) {
		Random r = new Random();
		Kurs[] kl = new Kurs[4];
		for (int i = 0; i < kl.length; i++) {
			// Each record gets a random double in [0,1) and the time at which it is created.
			kl[i] = new Kurs(isin, new Double(r.nextDouble()), Calendar.getInstance());
		}
		return kl;
	}
}
