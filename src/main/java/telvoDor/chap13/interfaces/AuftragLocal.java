/*
 * Local component interface of the order entity; its methods match the remote view but throw no
 * RemoteException, and AuftragsloeschungBean uses it to remove flagged orders.
 */
package telvoDor.chap13.interfaces;

import telvoDor.chap11.interfaces.CMPMasterLocal;

/*************************************************************************
 *
 * INTERFACE : AuftragLocal
 *
 * Single-Table CMP fuer die Entity Auftrag
 *
 *************************************************************************/

public interface AuftragLocal extends CMPMasterLocal   {

  public void bestaetige();

  public Integer getNummer();

  public void setSumme(Integer sum);
  public Integer getSumme();

  public Boolean getDelete();

  public void cancelTimeouts();

}
