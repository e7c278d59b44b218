/*
 * Base remote component interface that adds an echo-style ping to the EJB object contract.
 */
package telvoDor.chap10;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface MasterSession
  extends EJBObject
{
  public String ping(String message)
    throws RemoteException;
}
