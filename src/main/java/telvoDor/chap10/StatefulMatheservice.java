/*
 * Remote interface whose add and subtract work on the two operands given when the session was
 * created.
 */
package telvoDor.chap10;

import java.rmi.RemoteException;

public interface StatefulMatheservice
  extends MasterSession
{
  public int addiere()
    throws RemoteException;
  
  public int subtrahiere()
    throws RemoteException;
  
  public String ping(String message)
    throws RemoteException;
}
