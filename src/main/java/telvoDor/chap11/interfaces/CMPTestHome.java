/*
 * Remote home whose create() yields a new CMPTest session.
 */
package telvoDor.chap11.interfaces;

import telvoDor.chap10.interfaces.MasterSessionHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface CMPTestHome 
extends MasterSessionHome {
    /**
     * COMP_NAME is resolved in the caller's own java:comp/env environment, whereas JNDI_NAME is
     * the global name the home is bound under.
     */
    public static final String COMP_NAME = 
                                   "java:comp/env/ejb/CMPTest";
    public static final String JNDI_NAME = 
                                   "sessions/CMPTest";
    /**
     * Erzeugt ein neues Test-Session Bean Objekt.
     */
    CMPTest create()
      throws CreateException, RemoteException;
}
