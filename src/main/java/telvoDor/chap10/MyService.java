package telvoDor.chap10;

import telvoDor.chap11.valueObjects.KategorieVO;

import java.rmi.RemoteException;

public abstract interface MyService
  extends MasterSession
{
  public abstract int addiere(int first, int second)
    throws RemoteException;
  
  /**
   * Returns the value object of the category with this number.
   */
  public abstract KategorieVO getKategorie(int nummer)
    throws RemoteException;
  
  public abstract String ping(String message)
    throws RemoteException;
}
