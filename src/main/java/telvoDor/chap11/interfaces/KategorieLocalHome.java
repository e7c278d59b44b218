/*
 * Local home for Kategorie entities that creates one by number, looks one up by Integer primary
 * key or lists all of them, and findAll returns an empty Collection when none exist.
 */
package telvoDor.chap11.interfaces;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface KategorieLocalHome
extends CMPMasterLocalHome {
    /**
     * COMP_NAME goes through the caller's java:comp/env references, and JNDI_NAME is the global
     * local binding.
     */
    public static final String COMP_NAME = 
                        "java:comp/env/ejb/KategorieLocal";
    public static final String JNDI_NAME =
                        "entities/KategorieLocal";
    /**
     * Erzeugt durch Aufruf von KategorieBean.ejbCreate*(...) 
     * eine neue Kategorie.
     */
    KategorieLocal create(Integer nummer)
       throws CreateException;


    /**
     * @param id 
     * @return KategorieLocal
     */
    KategorieLocal findByPrimaryKey(Integer id)
       throws FinderException;


    /**
     * @return Collection
     */
    Collection findAll()
       throws FinderException;

}
