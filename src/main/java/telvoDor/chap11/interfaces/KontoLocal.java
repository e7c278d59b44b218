package telvoDor.chap11.interfaces;

import telvoDor.chap11.valueObjects.KontoVO;

import java.util.Collection;

import javax.ejb.EJBException;

/**
 * Local view of an account keyed by its user ID. Both buche overloads take the same sign
 * convention: a positive amount debits the balance, a negative one credits it, so buche(-50)
 * raises the Saldo by 50. The Wetten relation can be read and replaced here.
 */
public interface KontoLocal 
extends CMPMasterLocal {
    /**
     * Gibt die aktuelle User-ID zurueck.
     * @return String
     */
    String getUid();

    /**
     * Gibt das aktuelle Passwort zurueck.
     * @return String
     */
    String getPwd();

    /**
     * Gibt das aktuelle Guthaben zurueck.
     * @return Integer
     */
    Integer getSaldo();

    /**
     * Setzt die User-ID des Kontos.
     * @param uid user id
     */
    void setUid(String uid);

    /**
     * Setzt das Passwort.
     * @param pwd password
     * @ejb.interface-method
     */
    public void setPwd(String pwd) ;


    /**
     * Aendert das Passwort.
     * @param oldPwd old password
     * @param newPwd new password
     */
    void changePwd(String oldPwd, String newPwd)
       throws EJBException;


    /**
     * Bucht den Betrag.
     * @param betrag belastet positiv, gutschreiben negativ
     */
    void buche(Integer betrag);

    /**
     * Bucht den Betrag.
     * @param betrag belastet positiv, gutschreiben negativ
     */
    void buche(int betrag);

    /**
     * Gibt den Bean-Kunden zurueck.
     */
    KundeLocal getKunde();

    /**
     * Gibt die Tipps des Kontos zurueck.
     * @return Collection
     */
    Collection getTipps();

    /**
     * Gibt die Wetten des Kontos zurueck.
     * @return wetten
     */
    public Collection getWetten();

    /**
     * Setzt die Relation wetten.
     * @param wetten
     * @ejb:interface-method
     */
    public void setWetten(Collection wetten);

    /*
     * Synchron zur Datenquelle KontoBean
     */
    KontoVO getValue();
}
