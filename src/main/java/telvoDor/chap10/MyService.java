/*
 * Remote session interface for adding two ints and for fetching a category value object by its
 * number, plus ping.
 */
package telvoDor.chap10;

import telvoDor.chap11.valueObjects.KategorieVO;

import java.rmi.RemoteException;

public interface MyService
  extends MasterSession
{
  public int addiere(int first, int second)
    throws RemoteException;
  
  public KategorieVO getKategorie(int nummer)
    throws RemoteException;
  
  public String ping(String message)
    throws RemoteException;
}
