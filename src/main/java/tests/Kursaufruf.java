/*
 * Implements Kursservice with a getKurs that ignores both arguments and always returns null.
 */
package tests;

import java.sql.Date;

public class Kursaufruf implements Kursservice {
    public Kurs getKurs(final Kurswert kw,final Date d) {
        return null;
    }
}
