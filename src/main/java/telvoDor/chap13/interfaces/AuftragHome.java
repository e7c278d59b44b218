/*
 * Remote home of the order entity that adds only the finder for orders to delete; its COMP_NAME
 * constant is null, so no environment name is given here.
 */
package telvoDor.chap13.interfaces;

import telvoDor.chap11.interfaces.CMPMasterHome;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.FinderException;

/*************************************************************************
 *
 * INTERFACE : AuftragHome
 *
 *************************************************************************/

  public interface AuftragHome   extends CMPMasterHome   {
    public static final String COMP_NAME = null;

    public Collection findAll2Delete() throws FinderException, RemoteException;
  }
