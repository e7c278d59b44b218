/*
 * Container-managed order entity that flags itself for deletion unless it is confirmed in time.
 * Creation stores the number with sum 0 and delete flag false. Post-create then starts a single
 * timer three minutes ahead and asks the shared TimerActivator to start the deletion session bean.
 * If bestaetige runs first it cancels that timer; otherwise ejbTimeout sets the delete flag, which
 * findAll2Delete callers can then act on.
 */
package telvoDor.chap13;

import telvoDor.chap11.CMPMasterBean;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.TimedObject;
import javax.ejb.Timer;
import javax.ejb.TimerService;

/**  
 * EJB 2.0 - Bean Class 

 *************************************************************************
 *
 * CLASS     : AuftragBean
 *             (SingleTable-CMP Variante mit Hilfsmethoden)
 *
 *************************************************************************/

public abstract class AuftragBean
       extends CMPMasterBean 
       implements TimedObject {

  /***********************************************************************
   * ejbCreate                                                   (public)
   * ---------
   ***********************************************************************/

  public Integer ejbCreate(Integer nummer) throws CreateException   { 
    log("ejbCreate(" + nummer + ")"); 
    setNummer(nummer);
    // A new order starts with sum 0 and is not marked for deletion.
    setSumme(new Integer(0)); setDelete(Boolean.FALSE); 
    // CMP creation returns null; the container builds the primary key from the CMP fields set
    // above.
    return null;
  }

  public void ejbPostCreate(Integer nummer) {
    // An entity's timer service needs the entity's identity, which the container assigns only
    // after ejbCreate, so the timer is created here.
    createNewTimeout(3);
    
    // activate does nothing once it has succeeded, so until one activation works each new order
    // retries it; a failure is only logged, so order creation still succeeds.
    TimerActivator ta = TimerActivator.getInstance();
    try {
      ta.activate();
    }
    catch (Exception ex) {
      warn("ERROR: " + ex);
    }
  }
  
  /***********************************************************************
   * ejbTimeout                                                  (public)
   * ----------
   ***********************************************************************/

  public void ejbTimeout(Timer timer) {
    // Runs once, three minutes after creation, unless bestaetige cancelled the timer; from then on
    // getDelete returns true.
    setDelete(Boolean.TRUE);
  }
  
  public void bestaetige() {
    cancelTimeouts();
  }


  /***********************************************************************
   * Accessor Methods For CMP Fields
   * -------------------------------                             (abstract)
   **********************************************************************/

  public abstract Integer getNummer();
  public abstract void setNummer(Integer nummer);

  public abstract void setSumme(Integer sum);
  public abstract Integer getSumme();
  
  public abstract Boolean getDelete();
  public abstract void setDelete(Boolean delete);

  
  /**********************************************************************
   * Helper Methods 
   * --------------
   *********************************************************************/

  private void createNewTimeout(int minutesFuture) {
    log("createNewTimeout(" + minutesFuture + ")");
    
    // Example: an order created at 10:00 with minutesFuture 3 expires at 10:03; Calendar.add
    // carries over into hours and days.
    Calendar timeoutHelp = Calendar.getInstance();
    timeoutHelp.add(Calendar.MINUTE, minutesFuture);
    Date timeout = timeoutHelp.getTime();

    TimerService timerservice = entityContext.getTimerService();        
    timerservice.createTimer(timeout, null);    // bei dieser Variante ist info = null
  }
  
  public void cancelTimeouts() {
    log("cancelTimeouts()");
    
    TimerService timerservice = entityContext.getTimerService();

    // For an entity bean getTimers returns only the timers of this instance, so other orders keep
    // theirs.
    Iterator iter = timerservice.getTimers().iterator();
    while (iter.hasNext()) {
      Timer timer = (Timer)iter.next();
      timer.cancel();
    }
    
  }


}
