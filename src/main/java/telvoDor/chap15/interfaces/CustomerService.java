/*
 * Remote business interface of a CustomerService session, which CustomerServiceHome creates from a
 * uid and pwd. It lets a caller read and change user data, change login data, list TippVO entries
 * and place a bet. None of the data methods takes a customer key, and each may throw
 * RemoteException.
 */
package telvoDor.chap15.interfaces;

import telvoDor.chap10.interfaces.MasterSession;

public interface CustomerService extends MasterSession {

  public telvoDor.chap11.valueObjects.KundeVO getUserdata()
    throws java.rmi.RemoteException;

  public void changeUserdata(telvoDor.chap11.valueObjects.KundeLightVO kunde)
     throws java.rmi.RemoteException;

  public void changeLogindata(java.lang.String uid, java.lang.String alterPwd, java.lang.String neuerPwd)
     throws java.rmi.RemoteException;

  public telvoDor.chap11.valueObjects.TippVO[] getWetten()
    throws java.rmi.RemoteException;

  /**
   * All three arguments are boxed Integers, and the outcome is returned as a MakeBetResult.
   */
  public telvoDor.chap15.MakeBetResult makeBet(java.lang.Integer tippKategorieId,
                                                    java.lang.Integer tippErgebnis,
                                                    java.lang.Integer einsatz )
    throws java.rmi.RemoteException;

  public java.lang.String ping(java.lang.String param)
           throws java.rmi.RemoteException;

}
