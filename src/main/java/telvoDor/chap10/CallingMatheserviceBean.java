/*
 * Session bean that multiplies by looking up the local stateless math service through the shared
 * EJBEnv cache and adding repeatedly. ejbCreate must run first, because multipliziere relies on
 * myEnv being set.
 */
package telvoDor.chap10;

import telvoDor.chap10.interfaces.StatelessMatheserviceLocal;
import telvoDor.chap10.interfaces.StatelessMatheserviceLocalHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class CallingMatheserviceBean
  extends MasterSessionBean
{
  private EJBEnv myEnv;
  
  public CallingMatheserviceBean() {}
  
  public void ejbCreate()
    throws CreateException
  {
    log("ejbCreate()");
    this.myEnv = EJBEnv.getInstance();
  }
  
  public int multipliziere(int factor, int times)
    throws RemoteException
  {
    try
    {
      StatelessMatheserviceLocalHome home = getHome();
      StatelessMatheserviceLocal service = home.create();
      
      // multiplication as repeated addition through the stateless service
      int result = 0;
      // For example, factor 2 with times 4 gives 2, 4, 6, 8; a times of zero or less returns 0
      // without calling the service.
      for (int count = 0; count < times; count++) {
        result = service.addiere(factor, result);
      }
      return result;
    }
    catch (Exception exception)
    {
      // Any failure in lookup, creation or a call is logged and rethrown as a RemoteException that
      // carries its text.
      String error = "ERROR: " + exception.toString();
      warn(error);
      throw new RemoteException(error);
    }
  }
  
  private StatelessMatheserviceLocalHome getHome()
    throws Exception
  {
    String jndi = "sessions/SLMatheserviceLocal";
    
    // EJBEnv caches the home per JNDI name, so only the first call does a real lookup.
    StatelessMatheserviceLocalHome home = (StatelessMatheserviceLocalHome)this.myEnv.getHome(jndi);
    return home;
  }
}
