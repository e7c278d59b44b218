/*
 * Declares a single lookup that maps a Kurswert and a SQL date to a Kurs.
 */
package tests;

import java.sql.Date;

public interface Kursservice {
    public Kurs getKurs(final Kurswert k, final Date d);
}
