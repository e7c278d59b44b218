package telvoDor.chap11.interfaces;

import telvoDor.chap11.valueObjects.WetteVO;

import java.util.Collection;

/**
 * Local view of a Wette; the Kategorie can only be read here.
 */
public interface WetteLocal 
extends CMPMasterLocal {
    Integer getNummer();

    String getBezeichnung();

    /**
     * Bezeichnung and Quote are the only fields changeable through this view.
     */
    void setBezeichnung(String bezeichnung);

    /**
     * @return KategorieLocal
     */
    KategorieLocal getKategorie();

    /**
     * @return QuoteLocal
     */
    QuoteLocal getQuote();

    /**
     * @param quote QuoteLocal
     */
    void setQuote(QuoteLocal quote);

    /**
     * Gibt die Tipps der Wette zurueck.
     * @return Collection
     * @ejb:interface-method
     */
    public Collection getTipps();

    /**
     * Gibt alle verbundene Konten zurueck.
     * @return konten
     * @ejb:interface-method
     */
    public Collection getKonten();

    /*
     * synchron zur Klasse WetteBean
     */
    WetteVO getValue();
}
