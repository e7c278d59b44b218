/*
 * Local view of a Quote: a fixed number, three settable Integer values SiegHeim, Unentschieden and
 * SiegGast, its related Wetten and a QuoteVO snapshot.
 */
package telvoDor.chap11.interfaces;

import telvoDor.chap11.valueObjects.QuoteVO;

import java.util.Collection;

public interface QuoteLocal 
extends CMPMasterLocal {
    Integer getNummer();

    Integer getSiegHeim();

    Integer getUnentschieden();

    Integer getSiegGast();

    void setSiegHeim(Integer siegHeim);

    void setSiegGast(Integer siegGast);

    void setUnentschieden(Integer unentschieden);

    Collection getWetten();

    /*
     * synchron zur Klasse QuoteBean
     */
    QuoteVO getValue();
}
