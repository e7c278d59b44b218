/*
 * Session bean that removes flagged orders on a repeating five-minute cycle. activate starts the
 * first timer. Each ejbTimeout looks up the local order home, removes every order returned by
 * findAll2Delete, and always schedules the next timer, so the cycle keeps running until deactivate
 * cancels this bean's timers. Each timer carries an info string that marks it as the first or a
 * follow-up call.
 */
package telvoDor.chap13;

import telvoDor.chap10.MasterSessionBean;
import telvoDor.chap13.interfaces.AuftragLocal;
import telvoDor.chap13.interfaces.AuftragLocalHome;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.TimedObject;
import javax.ejb.Timer;
import javax.ejb.TimerService;

/*************************************************************************
 *
 * CLASS     : AuftragsloeschungBean
 *
 *************************************************************************/

public class AuftragsloeschungBean   extends MasterSessionBean 
                                                  implements TimedObject {
  private int counter;
  
  /************************************************************************
   * Redefinierte Methodendesign-Ebene 3
   * -----------------------------------
   ***********************************************************************/
   public void ejbCreate() throws CreateException   {   
     log("ejbCreate()"); 
     counter = 0; 
   }
   
   /************************************************************************
    * Methodendesign-Ebene 2
    * ----------------------
    ***********************************************************************/
    public void activate() {
      log("activate()");
      createNewTimeout(5, "[Erster Weckruf]");
    }
    public void ejbTimeout(Timer timer) {
      log("ejbTimeout(" + timer.getInfo() + ")");
      try   {
        final String JNDI = AuftragLocalHome.JNDI_NAME;
        // env comes from MasterSessionBean; getHome resolves the JNDI name to the local order
        // home.
        AuftragLocalHome localHome = (AuftragLocalHome)env.getHome(JNDI);
        
        Collection c = localHome.findAll2Delete();
        Iterator iter = c.iterator();
        while (iter.hasNext()) {
          AuftragLocal auftrag = (AuftragLocal)iter.next();
          // Removing through the local interface deletes the order entity.
          auftrag.remove();
        }
      }
      catch (Exception ex) {
        // Any lookup or removal failure is only logged, so the timer chain is not broken.
        warn("ERROR: " + ex);
      }
      finally {
        // Runs in finally so that a follow-up timer is scheduled even after an error; without it
        // the sweep would stop after one run.
        createNewTimeout(5, "[Folge-Weckruf]");
      }
    }
    public void deactivate() {
      log("deactivate()");
      // Stops the cycle, because cancelling the pending timer leaves no timeout to schedule a
      // successor.
      cancelTimeouts();
    }

    /************************************************************************
     * Hilfsmethoden
     * -------------
     ***********************************************************************/

    private void createNewTimeout(int delay, String info) {
      log("createNewTimeout(" +
                         delay + "," + info + ")");
      Calendar timeoutHelp = Calendar.getInstance();
      // Example: a call at 12:58 with delay 5 gives a timer firing at 13:03.
      timeoutHelp.add(Calendar.MINUTE, delay);
      Date timeout = timeoutHelp.getTime(); 
      TimerService timerservice = sessionContext.getTimerService();
      timerservice.createTimer(timeout, info);      
    }
    private void cancelTimeouts() {
      log("cancelTimeouts()");
      TimerService timerservice = sessionContext.getTimerService();
      
      // Only this bean's timers are returned; each is logged by its info before it is cancelled.
      Iterator iter = timerservice.getTimers().iterator();
      while (iter.hasNext()) {
        Timer timer = (Timer)iter.next();
        
        log("cancelling timer '" + timer.getInfo() + "'...");
        
        timer.cancel();
      }
    }
    

}
