/*
 * Session bean that adds two numbers and loads a category entity through its cached local home,
 * then returns the entity's value object.
 */
package telvoDor.chap10;

import telvoDor.chap11.interfaces.KategorieLocalHome;
import telvoDor.chap11.valueObjects.KategorieVO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class MyServiceBean
  extends MasterSessionBean
{
  public MyServiceBean() {}
  
  public void ejbCreate()
    throws CreateException
  {
    log("ejbCreate()");
  }
  
  public int addiere(int first, int second)
    throws RemoteException
  {
    log("addiere(" + first + ", " + second + ")");
    // int overflow wraps around without any error.
    return first + second;
  }
  
  public KategorieVO getKategorie(int nummer)
    throws RemoteException
  {
    log("getKategorie(" + nummer + ")");
    try
    {
      EJBEnv ejbEnv = EJBEnv.getInstance();
      KategorieLocalHome home = (KategorieLocalHome)ejbEnv.getHome("entities/KategorieLocal");
      // Finds the entity by its Integer key; a missing entity or a failed lookup ends in the catch
      // and turns into a RemoteException.
      return home.findByPrimaryKey(new Integer(nummer)).getValue();
    }
    catch (Exception exception)
    {
      warn("ERROR: " + exception);
      throw new RemoteException(exception.toString());
    }
  }
}
