/*
 * Home whose no-argument create returns a stateless math session; the constants give its global
 * and component JNDI names.
 */
package telvoDor.chap10;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface StatelessMatheserviceHome
  extends MasterSessionHome
{
  public static final String JNDI_NAME = "sessions/SLMatheservice";
  public static final String COMP_NAME = "java:comp/env/ejb/StatelessMatheservice";
  
  public StatelessMatheservice create()
    throws CreateException, RemoteException;
}
