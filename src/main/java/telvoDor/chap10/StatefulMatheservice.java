package telvoDor.chap10;

import java.rmi.RemoteException;

/**
 * The bean holds the operands, so these methods take none.
 */
public abstract interface StatefulMatheservice
  extends MasterSession
{
  public abstract int addiere()
    throws RemoteException;
  
  public abstract int subtrahiere()
    throws RemoteException;
  
  public abstract String ping(String message)
    throws RemoteException;
}
