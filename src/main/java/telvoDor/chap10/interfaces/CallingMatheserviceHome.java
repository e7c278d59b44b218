/*
 * Remote home for CallingMatheservice: create() takes no arguments, and COMP_NAME and JNDI_NAME
 * give its component-local and global lookup names.
 */
package telvoDor.chap10.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface CallingMatheserviceHome extends MasterSessionHome {

    public static final String COMP_NAME = "java:comp/env/ejb/CallingMatheservice";
    
    public static final String JNDI_NAME = "sessions/CallingMatheservice";
    
    public CallingMatheservice create() throws CreateException, RemoteException;
    
}
