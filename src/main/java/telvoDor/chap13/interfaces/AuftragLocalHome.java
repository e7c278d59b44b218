/*
 * Local order home that the deletion bean looks up by JNDI_NAME; its findAll2Delete supplies the
 * orders to remove.
 */
package telvoDor.chap13.interfaces;

import telvoDor.chap11.interfaces.CMPMasterLocalHome;

import java.util.Collection;

import javax.ejb.FinderException;

/*************************************************************************
 *
 * INTERFACE : AuftragLocalHome
 *
 *************************************************************************/

public interface AuftragLocalHome   extends CMPMasterLocalHome   {

  public static final String JNDI_NAME = "entities/AuftragLocal";
  /**
   * Name for lookups relative to a component's java:comp/env context.
   */
  public static final String COMP_NAME = "java:comp/env/ejb/AuftragLocal";

  public Collection findAll2Delete() throws FinderException;
}
