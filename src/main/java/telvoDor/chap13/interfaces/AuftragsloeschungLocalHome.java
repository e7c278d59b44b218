/*
 * Local home of the deletion session bean; TimerActivator looks it up by JNDI_NAME and calls
 * create to get the bean whose timers it starts.
 */
package telvoDor.chap13.interfaces;

import telvoDor.chap10.interfaces.MasterSessionLocalHome;

import javax.ejb.CreateException;

/*************************************************************************
 *
 * INTERFACE : AuftragsloeschungLocalHome
 *             (steuert die Timer-Aktivierung der Bean AuftragsloeschungBean)
 *
 *************************************************************************/

  public interface   AuftragsloeschungLocalHome   extends MasterSessionLocalHome   {
    public static final String COMP_NAME = "java:comp/env/ejb/AuftragsloeschungLocal";
    public static final String JNDI_NAME = "AuftragsloeschungLocal";
    /**
     * Takes no arguments, matching the bean's ejbCreate, which resets its counter to 0.
     */
    public AuftragsloeschungLocal create() throws CreateException;  
}
