/*
 * Remote interface for a session that adds and subtracts the two arguments of each call and keeps
 * no operands between calls.
 */
package telvoDor.chap10;

import java.rmi.RemoteException;

public interface StatelessMatheservice
  extends MasterSession
{
  public int addiere(int first, int second)
    throws RemoteException;
  
  public int subtrahiere(int first, int second)
    throws RemoteException;
  
  public String ping(String message)
    throws RemoteException;
}
