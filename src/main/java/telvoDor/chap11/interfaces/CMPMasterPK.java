/*
 * Serializable key base with no fields: hashCode is always 0 and equals accepts any CMPMasterPK
 * instance, so subclasses such as TippPK override both to compare their own fields.
 */
package telvoDor.chap11.interfaces;

import java.io.Serializable;

public class CMPMasterPK
implements Serializable 
{

    public int hashCode() {
        int _hashCode = 0;
        return _hashCode;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof CMPMasterPK)) {
            return false;
        }
        CMPMasterPK pk = (CMPMasterPK)obj;
        boolean eq =  true;
        if(obj == null) {
            eq = false;
        }
        return eq;
    }

    public String toString() {
        StringBuffer toStringValue = new StringBuffer("[.");
        toStringValue.append(']');
        return toStringValue.toString();
    }
}
