/*
 * Compound primary key for Tipp entities, made of a Wette number and a Konto uid. It replaces the
 * constant hashCode and match-all equals of the base class with versions based on these fields, so
 * two keys are equal exactly when both parts are equal, including when a part is null.
 */
package telvoDor.chap11.interfaces;

import java.io.Serializable;

public class TippPK
extends CMPMasterPK
implements Serializable 
{
    /**
     * The fields are public because container-managed compound keys require it, and they are also
     * reachable through getters and setters.
     */
    public Integer wetteFK;   
    public String kontoFK;   


    /**
     * The container needs this public no-argument constructor to build a key before it sets the
     * fields.
     */
    public TippPK() {
    }

    public TippPK(Integer wetteFK, String kontoFK) {
        this.wetteFK   = wetteFK;
        this.kontoFK   = kontoFK;
    }

    public Integer getWetteFK() {
        return wetteFK;
    }

    public String getKontoFK() {
        return kontoFK;
    }

    public void setWetteFK(Integer wetteFK) {
        this.wetteFK = wetteFK;
    }

    public void setKontoFK(String kontoFK) {
        this.kontoFK = kontoFK;
    }

    /**
     * Sums the hashes of both parts and counts a null part as 0; for example, wetteFK 7 and
     * kontoFK "a" give 7 + 97 = 104.
     */
    public int hashCode() {
        int _hashCode = 0;
        if (wetteFK != null) {
            _hashCode += wetteFK.hashCode();
        }
        if (kontoFK != null) {
            _hashCode += kontoFK.hashCode();
        }
        return _hashCode;
    }

    /**
     * Compares each field null-safely: two null wetteFK values match, but a null wetteFK against 7
     * does not.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof TippPK)) {
            return false;
        }
        TippPK pk = (TippPK)obj;
        boolean eq =  true;
        if(obj == null) {
            eq = false;
        } else {
            if (wetteFK != null) {
                eq = eq && wetteFK.equals(pk.getWetteFK());
            } else {
                eq = eq && (pk.getWetteFK() == null);
            }
            if (kontoFK != null) {
                eq = eq && kontoFK.equals(pk.getKontoFK());
            } else {
                eq = eq && (pk.getKontoFK() == null);
            }
        }
        return eq;
    }

    /**
     * For example, wetteFK 7 and kontoFK "a" print as [.7.a.], and a null part prints as null.
     */
    public String toString() {
        StringBuffer toStringValue = new StringBuffer("[.");
        toStringValue.append(wetteFK).append('.');
        toStringValue.append(kontoFK).append('.');
        toStringValue.append(']');
        return toStringValue.toString();
    }
}
