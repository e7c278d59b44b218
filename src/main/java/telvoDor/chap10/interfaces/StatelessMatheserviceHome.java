/*
 * Remote home with a no-argument create; StatelessMatheserviceUtil looks it up under COMP_NAME's
 * text or under JNDI_NAME.
 */
package telvoDor.chap10.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface StatelessMatheserviceHome extends MasterSessionHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/StatelessMatheservice";
    
    public static final String JNDI_NAME = "sessions/SLMatheservice";
    
    public StatelessMatheservice create() throws CreateException, RemoteException;

}
