package telvoDor.chap11.interfaces;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Konten are keyed by the String uid, not by a number.
 */
public interface KontoLocalHome
extends CMPMasterLocalHome {
    public static final String COMP_NAME = 
                        "java:comp/env/ejb/KontoLocal";
    public static final String JNDI_NAME =
                        "entities/KontoLocal";
    /**
     * Erzeugt durch Aufruf von KontoBean.ejbCreate*(...) 
     * ein neues Konto.
     */
    KontoLocal create(String uid)
       throws CreateException;


    /**
     * @param id 
     * @return KontoLocal
     */
    KontoLocal findByPrimaryKey(String id)
       throws FinderException;

}
