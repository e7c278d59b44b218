/*
 * Home that creates stateful math sessions and passes both operands on to the bean's ejbCreate;
 * the constants give its global and component JNDI names.
 */
package telvoDor.chap10;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface StatefulMatheserviceHome
  extends MasterSessionHome
{
  public static final String JNDI_NAME = "sessions/SFMatheservice";
  public static final String COMP_NAME = "java:comp/env/ejb/StatefulMatheservice";
  
  public StatefulMatheservice create(int first, int second)
    throws CreateException, RemoteException;
}
