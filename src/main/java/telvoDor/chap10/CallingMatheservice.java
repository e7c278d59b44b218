package telvoDor.chap10;

import java.rmi.RemoteException;

/**
 * Remote view of multiplication built on the stateless adding service.
 */
public abstract interface CallingMatheservice
  extends MasterSession
{
  public abstract int multipliziere(int first, int second)
    throws RemoteException;
  
  public abstract String ping(String message)
    throws RemoteException;
}
