/*
 * Base session bean for the math services. It stores the container's session context, answers ping
 * by echoing the message, and writes each lifecycle callback to standard output with the concrete
 * class name as prefix. Subclasses supply ejbCreate and the business methods.
 */
package telvoDor.chap10;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public abstract class MasterSessionBean
  implements SessionBean
{
  protected Logger logger;
  /**
   * The field initialiser runs before the constructor body, and every bean gets the same singleton
   * EJBEnv.
   */
  protected EJBEnv env = EJBEnv.getInstance();
  protected SessionContext sessionContext;
  
  protected void log(String message)
  {
    System.out.println(getClass().getName() + ": " + message);
  }
  
  protected void warn(String message)
  {
    // Produces the same output as log, so warnings cannot be told apart from log lines.
    System.out.println(getClass().getName() + ": " + message);
  }
  
  public MasterSessionBean()
  {
    // getClass returns the subclass, so the logger is named after the concrete bean.
    this.logger = Logger.getLogger(getClass());
    
    log("SessionMaster()");
  }
  
  public String ping(String message)
  {
    log("ping(" + message + ")");
    return "You said: " + message;
  }
  
  public void setSessionContext(SessionContext sessionContext)
    throws EJBException, RemoteException
  {
    log("setSessionContext(...)");
    this.sessionContext = sessionContext;
  }
  
  public void ejbRemove()
    throws EJBException, RemoteException
  {
    log("ejbRemove()");
  }
  
  public void ejbActivate()
    throws EJBException, RemoteException
  {
    log("ejbActivate()");
  }
  
  public void ejbPassivate()
    throws EJBException, RemoteException
  {
    log("ejbPassivate()");
  }
}
