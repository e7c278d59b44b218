package telvoDor.chap10;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Common remote base, so every session exposes ping.
 */
public abstract interface MasterSession
  extends EJBObject
{
  public abstract String ping(String message)
    throws RemoteException;
}
