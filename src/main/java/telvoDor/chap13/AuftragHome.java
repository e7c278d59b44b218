/*
 * Remote home of the order entity: it creates and finds an order by its number and lists the
 * orders to delete. COMP_NAME and JNDI_NAME give its environment-relative and global lookup names.
 */
package telvoDor.chap13;

import telvoDor.chap11.CMPMasterHome;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/*************************************************************************
 *
 * INTERFACE : AuftragHome
 *
 *************************************************************************/

public interface AuftragHome   extends CMPMasterHome   {
  public static final String COMP_NAME =
         "java:comp/env/ejb/Auftrag";
  public static final String JNDI_NAME =
         "entities/Auftrag";

  public Collection findAll2Delete() throws FinderException, RemoteException;

  /**
   * Maps to ejbCreate(Integer) in AuftragBean.
   */
  Auftrag create(Integer nummer) throws CreateException, RemoteException;

  Auftrag findByPrimaryKey(Integer nummer) throws FinderException, RemoteException;

}
