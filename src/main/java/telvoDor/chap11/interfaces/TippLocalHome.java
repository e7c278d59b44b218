package telvoDor.chap11.interfaces;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Tipps are keyed by TippPK, so one Konto holds at most one Tipp per Wette.
 */
public interface TippLocalHome
extends CMPMasterLocalHome {
    public static final String COMP_NAME = 
                        "java:comp/env/ejb/TippLocal";
    public static final String JNDI_NAME =
                        "entities/TippLocal";
    /**
     * Erzeugt durch Aufruf von TippBean.ejbCreate*(...) 
     * einen neuen Tipp.
     */
    TippLocal create(TippPK pk)
       throws CreateException;


    /**
     * @param id 
     * @return TippLocal
     */
    TippLocal findByPrimaryKey(TippPK id)
       throws FinderException;


    /**
     * Liefert alle TippLocals zu einem Konto
     * @param uid eindeutige Kontennummer
     * @return collection of TippLocal
     */
    Collection findAllByUid(String uid)
       throws FinderException;

}
