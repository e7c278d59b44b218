/*
 * Remote business interface of the AdminService session bean, adding bet creation, result setting
 * and ping to MasterSession; every method here may throw RemoteException.
 */
package telvoDor.chap15.interfaces;

import telvoDor.chap10.interfaces.MasterSession;
import telvoDor.chap11.valueObjects.WetteVO;

public interface AdminService extends MasterSession {

  public void createNewBet(WetteVO newBet)
          throws java.rmi.RemoteException;

  public void setResult(Integer id,Integer result)
          throws java.rmi.RemoteException;

  public java.lang.String ping(java.lang.String param)
           throws java.rmi.RemoteException;

}
