/*
 * Home interface that creates calling math service sessions; the constants give its global JNDI
 * name and its component environment name.
 */
package telvoDor.chap10;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface CallingMatheserviceHome
  extends MasterSessionHome
{
  public static final String JNDI_NAME = "sessions/CallingMatheservice";
  public static final String COMP_NAME = "java:comp/env/ejb/CallingMatheservice";
  
  public CallingMatheservice create()
    throws CreateException, RemoteException;
}
