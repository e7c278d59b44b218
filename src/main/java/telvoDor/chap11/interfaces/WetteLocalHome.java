package telvoDor.chap11.interfaces;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Wetten are keyed by Integer nummer.
 */
public interface WetteLocalHome
extends CMPMasterLocalHome {
    public static final String COMP_NAME = 
                        "java:comp/env/ejb/WetteLocal";
    public static final String JNDI_NAME =
                        "entities/WetteLocal";
    /**
     * Erzeugt durch Aufruf von WetteBean.ejbCreate*(...) 
     * eine neue Wette.
     */
    WetteLocal create(Integer nummer)
       throws CreateException;


    /**
     * @param id 
     * @return WetteLocal
     */
    WetteLocal findByPrimaryKey(Integer id)
       throws FinderException;

    /**
     * @return Collection of WetteLocal
     */
    Collection findAll()
       throws FinderException;
}
