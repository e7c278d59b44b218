/*
 * Local view of a Tipp: Integer tipp, ergebnis and einsatz values, a Boolean abgerechnet flag, the
 * owning KontoLocal and WetteLocal, and a TippVO snapshot.
 */
package telvoDor.chap11.interfaces;

import telvoDor.chap11.valueObjects.TippVO;

public interface TippLocal 
extends CMPMasterLocal {


    Integer getTipp();


    void setTipp(Integer tipp);


    Integer getErgebnis();


    void setErgebnis(Integer ergebnis);


    Integer getEinsatz();


    void setEinsatz(Integer einsatz);


    /**
     * Returns the Boolean wrapper rather than boolean, so callers must allow for a null result.
     */
    Boolean getAbgerechnet();


    void setAbgerechnet(Boolean abgerechnet);


    /**
     * @return KontoLocal
     */
    KontoLocal getKonto();

    /**
     * @param konto KontoLocal
     */
    void setKonto(KontoLocal konto);


    /**
     * @return WetteLocal
     */
    WetteLocal getWette();

    /**
     * @param wette WetteLocal
     */
    void setWette(WetteLocal wette);

    /*
     * synchron zur Klasse TippBean
     */
    TippVO getValue();
}
