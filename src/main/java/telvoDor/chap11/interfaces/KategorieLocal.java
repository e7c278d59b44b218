/*
 * Local view of a Kategorie with no setters: its number, its label, the related Wetten collection
 * and a KategorieVO snapshot from getValue.
 */
package telvoDor.chap11.interfaces;

import telvoDor.chap11.valueObjects.KategorieVO;

import java.util.Collection;

public interface KategorieLocal 
extends CMPMasterLocal {

    Integer getNummer();

    String getBezeichnung();

    Collection getWetten();

    /*
     * synchron zur Klasse KategorieBean
     */
    KategorieVO getValue();
}
