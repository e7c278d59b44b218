package telvoDor.chap11;

import telvoDor.chap11.interfaces.KategorieLocal;
import telvoDor.chap11.interfaces.QuoteLocal;
import telvoDor.chap11.valueObjects.WetteVO;

import java.util.Collection;

import javax.ejb.CreateException;

/**
 * @ejb:bean 
 *    type="CMP"
 *    jndi-name="entities/WetteLocal"
 *    name="WetteLocal"
 *    view-type="local"
 *    local-jndi-name="entities/WetteLocal"
 * @jboss:container-configuration
 *    name="Instance Per Transaction CMP 2.x EntityBean"
 * @ejb:transaction 
 *    type="Required"
 * @ejb:pk
 *    class="java.lang.Integer"
 * @ejb:finder 
 *    signature="java.util.Collection findAll()"
 *    query="SELECT O FROM Wette O"
 * @ejb:value-object 
 *    name="Wette"
 *    match="*"
 * @ejb:interface
 *   extends="telvoDor.chap11.interfaces.CMPMasterLocal"
 * @ejb:home
 *    extends="telvoDor.chap11.interfaces.CMPMasterLocalHome"
 */
public abstract class WetteBean extends CMPMasterBean {

    /**
     * @ejb:create-method
     * @param nummer
     */
    public Integer ejbCreate(Integer nummer) 
    throws CreateException {
        // CMP rule: store the key through its CMP setter and return null; the container builds the
        // primary key from the nummer field.
        log("ejbCreate(" + nummer + ")");
        // Nummer is the primary key, so it must be set here; it cannot change once the entity
        // exists.
        setNummer(nummer);
        return null;
    }

    /**
     * Relations such as Kategorie or Quote may only be set from this point on, not in ejbCreate,
     * because the entity has no identity there yet.
     */
    public void ejbPostCreate(Integer nummer) {
        log("ejbPostCreate(" + nummer + ")");
    }

    // CMP-Felder
    /**
     * @ejb:interface
     *   match="primaryKey"
     * @ejb:pk-field
     * @ejb:persistent-field                                
     * @ejb:persistence
     *   column-name="NUMMER"
     * @ejb:interface-method
     */
    public abstract Integer getNummer();
    /**
     * Not in the local interface, so after creation only ejbCreate sets the key.
     */
    public abstract void setNummer(Integer nummer);


    /**
     * @ejb:interface
     * @ejb:persistent-field                                
     * @ejb:persistence
     *   column-name="BEZEICHNUNG"
     * @ejb:interface-method
     */
    public abstract String getBezeichnung();
    public abstract void setBezeichnung(String bezeichnung);


    // CMR-Felder
    /**
     * @ejb:interface
     * @ejb:relation
     *    name="wetteKategorie"
     *    role-name="wettenDerKategorie"
     *    cascade-delete="no"
     *    target-ejb="KategorieLocal"
     *    target-role-name="KategorieDerWette"
     *    target-multiple="yes"
     * @jboss:relation
     *    fk-column="KATEGORIE"
     *    related-pk-field="nummer"
     * @ejb:interface-method
     */
    public abstract KategorieLocal getKategorie();
    /**
     * Many Wetten share one Kategorie, stored in the KATEGORIE column; deleting the Wette leaves
     * the Kategorie in place.
     */
    public abstract void setKategorie(KategorieLocal kategorie);


    /**
     * @ejb:interface
     * @ejb:relation
     *    name="wetteQuote"
     *    role-name="quoteDerWette"
     *    cascade-delete="yes"
     *    target-ejb="QuoteLocal"
     *    target-role-name="wetteDerQuote"
     *    target-multiple="no"
     * @jboss:relation
     *    fk-column="QUOTE"
     *    related-pk-field="nummer"
     * @ejb:interface-method
     */
    public abstract QuoteLocal getQuote();
    /**
     * Stored in the QUOTE column; this relation, unlike Kategorie, is marked cascade-delete.
     */
    public abstract void setQuote(QuoteLocal quote);


    /**
     * @ejb:interface
     * @ejb:relation
     *    name="wetteTipp"
     *    role-name="tippsDerWette"
     *    cascade-delete="yes"
     *    target-ejb="TippLocal"
     *    target-role-name="wetteDesTipps"
     *    target-multiple="yes"
     * @jboss:relation
     *    related-pk-field="wette"
     *    fk-column="WETTE"
     * @ejb:interface-method
     */
    public abstract Collection getTipps();
    /**
     * Container-managed collection of the Tipps whose WETTE column points here.
     */
    public abstract void setTipps(Collection tipps);


    /**
     * @ejb:interface
     * @ejb:relation
     *    name="wetteKonto"
     *    role-name="konten"
     *    table-name="CMP_WETTE_KONTO"
     *    cascade-delete="no"
     *    target-ejb="KontoLocal"
     *    target-role-name="kontenZurWette"
     *    target-multiple="yes"
     *    @ejb:interface-method
     * @jboss:relation
     *    related-pk-field="uid"
     */
    public abstract Collection getKonten();
    /**
     * Many-to-many, so the link is kept in the join table CMP_WETTE_KONTO instead of a column on
     * either side.
     */
    public abstract void setKonten(Collection konten);

    // Ende CMR-Felder

    /**
     * @ejb:interface-method
     * @jboss:method-attributes read-only="true"
     */
    public WetteVO getValue() {
        // Marked read-only for JBoss, so this method must not change any field.
        WetteVO vo = new WetteVO(getNummer(), getBezeichnung());
        // Requires both Kategorie and Quote to be set; a Wette without either throws
        // NullPointerException here.
        vo.setKategorie(getKategorie().getValue());
        vo.setQuote(getQuote().getValue());
        return vo;
    }

}
