/*
 * Local home for Quote entities that creates one with an explicit number or without one, and looks
 * one up by Integer primary key.
 */
package telvoDor.chap11.interfaces;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface QuoteLocalHome
extends CMPMasterLocalHome {
    /**
     * COMP_NAME goes through the caller's java:comp/env references, and JNDI_NAME is the global
     * local binding.
     */
    public static final String COMP_NAME = 
                        "java:comp/env/ejb/QuoteLocal";
    public static final String JNDI_NAME =
                        "entities/QuoteLocal";
    /**
     * Erzeugt durch Aufruf von QuoteBean.ejbCreate*(...) 
     * eine neue Quote.
     */
    QuoteLocal create(Integer nummer)
      throws CreateException;


    QuoteLocal create()
      throws CreateException;


    /**
     * @param id 
     * @return QuoteLocal
     */
    QuoteLocal findByPrimaryKey(Integer id)
       throws FinderException;
}
