/*
 * Local counterpart of CustomerService with the same methods, for callers in the same JVM. No
 * RemoteException appears here; failures surface as the unchecked EJBException.
 */
package telvoDor.chap15.interfaces;

import telvoDor.chap10.interfaces.MasterSessionLocal;

public interface CustomerServiceLocal extends MasterSessionLocal {

  /**
   * This method declares nothing, but because EJBException is unchecked it may still be thrown.
   */
  public telvoDor.chap11.valueObjects.KundeVO getUserdata();

  public void changeUserdata(telvoDor.chap11.valueObjects.KundeLightVO kunde)
     throws javax.ejb.EJBException;

 public void changeLogindata(java.lang.String uid, java.lang.String alterPwd, java.lang.String neuerPwd)
     throws javax.ejb.EJBException;

  public telvoDor.chap11.valueObjects.TippVO[] getWetten()
    throws javax.ejb.EJBException;

  public telvoDor.chap15.MakeBetResult makeBet(java.lang.Integer tippKategorieId,
                                                    java.lang.Integer tippErgebnis,
                                                    java.lang.Integer einsatz )
    throws javax.ejb.EJBException;

  /**
   * Like getUserdata, ping declares no exception.
   */
  public java.lang.String ping(java.lang.String param);

}
