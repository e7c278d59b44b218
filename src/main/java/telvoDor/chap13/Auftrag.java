/*
 * Remote business interface of the order entity: callers confirm an order, read its number and
 * delete flag, read and set its sum, and cancel the timers pending for it.
 */
package telvoDor.chap13;

import telvoDor.chap11.CMPMaster;

import java.rmi.RemoteException;

/*************************************************************************
 *
 * INTERFACE : Auftrag
 *
 * Single-Table CMP fuer die Entity Auftrag
 *
 *************************************************************************/

public interface Auftrag extends CMPMaster   {

  /**
   * In the bean, confirming cancels the pending timer, so the delete flag stays false.
   */
  public void bestaetige() throws RemoteException;

  public Integer getNummer() throws RemoteException;

  public void setSumme(Integer sum) throws RemoteException;
  public Integer getSumme() throws RemoteException;

  public Boolean getDelete() throws RemoteException;

  public void cancelTimeouts() throws RemoteException;
}
