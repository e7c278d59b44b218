package telvoDor.chap10;

import java.rmi.RemoteException;

/**
 * Keeps no state between calls, so each method receives both operands.
 */
public abstract interface StatelessMatheservice
  extends MasterSession
{
  public abstract int addiere(int first, int second)
    throws RemoteException;
  
  public abstract int subtrahiere(int first, int second)
    throws RemoteException;
  
  public abstract String ping(String message)
    throws RemoteException;
}
