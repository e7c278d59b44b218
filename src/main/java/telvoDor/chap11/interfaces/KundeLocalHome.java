/*
 * Local home for Kunde offering two create variants plus lookups by key, by uid and password, and
 * through findMaxKunde.
 */
package telvoDor.chap11.interfaces;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface KundeLocalHome extends 
CMPMasterLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/KundeLocal";
    public static final String JNDI_NAME = "entities/KundeLocal";

    KundeLocal create(Integer nummer)
      throws CreateException;


    KundeLocal create()
      throws CreateException;


    /**
     * Single-object finders like this one throw ObjectNotFoundException, which is a
     * FinderException, when no Kunde matches.
     */
    KundeLocal findByUidAndPwd(String uid, String pwd)
       throws FinderException;


    KundeLocal findMaxKunde()
       throws FinderException;


    KundeLocal findByPrimaryKey(Integer id)
       throws FinderException;
}
