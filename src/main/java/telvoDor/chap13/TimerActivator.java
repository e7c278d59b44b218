/*
 * Process-wide singleton that starts the order-deletion session bean and keeps it. getInstance
 * lazily creates the instance under a class lock. activate, also synchronized, looks up the
 * session bean's local home through EJBEnv, creates one bean and calls its activate to start the
 * timer chain. It then records success so that later calls do nothing. On finalization it asks the
 * held bean to deactivate, cancelling its timers.
 */
package telvoDor.chap13;

import telvoDor.chap10.EJBEnv;
import telvoDor.chap13.interfaces.AuftragsloeschungLocal;
import telvoDor.chap13.interfaces.AuftragsloeschungLocalHome;

import org.apache.log4j.Logger;

/*************************************************************************
 *
 * CLASS     : TimerActivator
 *             (speichert und erzeugt die bei der Auftragsloeschung
 *             laufenden Timer bzw. aktiviert sie neu)
 *
 *************************************************************************/

public class TimerActivator   {

  private static TimerActivator instance = null;
  
  private Logger logger = Logger.getLogger(getClass());
 
  /**
   * Set to true only after create and activate both succeed, so a failed attempt is repeated on
   * the next call.
   */
  private boolean activated ;
  
  private EJBEnv env;  

  /**
   * Kept so that finalize deactivates the same bean that activate started.
   */
  private AuftragsloeschungLocal loeschauftrag;
	  
  /***********************************************************************
   * CONSTRUCTOR
   * ===========
   ***********************************************************************/
   
  public static synchronized TimerActivator getInstance() {
    // The synchronized modifier ensures concurrent first calls still produce a single instance.
    if (instance == null) {
      instance = new TimerActivator();
    }
    return instance;
  }

  private TimerActivator()   { 
    logger.debug("TimerActivator()");
    
    this.activated = false ;
    
    env = EJBEnv.getInstance();

  }
 
  
  /***********************************************************************
   * activate
   * ------------
   ***********************************************************************/
  
  public synchronized void activate() throws Exception   {  
    logger.debug("activate()");
    
    if (!activated) {
      final String JNDI = AuftragsloeschungLocalHome.JNDI_NAME;

      AuftragsloeschungLocalHome home = 
          (AuftragsloeschungLocalHome)env.getHome(JNDI);
      
      loeschauftrag = home.create();
      loeschauftrag.activate();
      activated = true;
    }
  }

  /**********************************************************************
   * finalize                                                (protected)
   * --------
   *********************************************************************/

  protected void finalize() throws Throwable   { 
    logger.debug("finalize()");
	
    try   { 
      // Cancels the timer chain that the held bean started.
      loeschauftrag.deactivate();
      loeschauftrag = null;
    }
    catch(Exception ex)   { 
      String error = "ERROR: " + ex;
	    logger.error(error);
	    
      throw ex; 
    }
  }
}
