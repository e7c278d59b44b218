/*
 * Local view of the deletion session bean: activate starts its five-minute deletion timers and
 * deactivate cancels them. TimerActivator calls activate once and calls deactivate when it is
 * finalized.
 */
package telvoDor.chap13.interfaces;

import telvoDor.chap10.interfaces.MasterSessionLocal;

/*************************************************************************
 *
 * INTERFACE : AuftragsloeschungLocal
 *             (steuert die Timer-Aktivierung der Bean AuftragsloeschungBean)
 *
 * Methodendesign-Ebene 2: Zapf-Stellen
 *
 *************************************************************************/

public interface   AuftragsloeschungLocal   extends MasterSessionLocal   {
  
  public void activate();
  
  public void deactivate();
  public String ping(String echoMsg);
}
