/*
 * Remote component interface of the order entity, offering the same operations as the local view:
 * confirm, read the number and delete flag, read and write the sum, and cancel pending timers.
 */
package telvoDor.chap13.interfaces;

import telvoDor.chap11.interfaces.CMPMaster;

import java.rmi.RemoteException;

/*************************************************************************
 *
 * INTERFACE : Auftrag
 *
 * Single-Table CMP fuer die Entity Auftrag
 *
 *************************************************************************/

public interface Auftrag extends CMPMaster   {

  public void bestaetige() throws RemoteException;

  public Integer getNummer() throws RemoteException;

  public void setSumme(Integer sum) throws RemoteException;
  public Integer getSumme() throws RemoteException;

  public Boolean getDelete() throws RemoteException;

  public void cancelTimeouts() throws RemoteException;
}
