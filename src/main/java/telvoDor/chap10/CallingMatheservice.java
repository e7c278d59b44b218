/*
 * Remote session interface that offers multiplication together with the inherited ping.
 */
package telvoDor.chap10;

import java.rmi.RemoteException;

public interface CallingMatheservice
  extends MasterSession
{
  public int multipliziere(int first, int second)
    throws RemoteException;
  
  public String ping(String message)
    throws RemoteException;
}
