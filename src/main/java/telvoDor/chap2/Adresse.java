/*
 * JavaBean with the String properties ort, plz and strasse. The implicit no-argument constructor
 * and the matching get/set pairs are what XMLEncoder needs to write it and XMLDecoder needs to
 * rebuild it.
 */
package telvoDor.chap2;

/**
 * Adresse als JavaBean fuer XMLEncoder/XMLDecoder
 */
public class Adresse {
    private String ort;
    private String plz;
    private String strasse;

    public String getOrt() { return ort; }
    public void setOrt (String ort) { this.ort = ort; }
    public String getPlz() { return plz; }
    public void setPlz (String plz) { this.plz = plz; }
    public String getStrasse() { return strasse; }
    public void setStrasse (String strasse) { this.strasse = strasse; }
}
