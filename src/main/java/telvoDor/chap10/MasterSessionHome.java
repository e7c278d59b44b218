/*
 * Common home interface type that the session homes extend.
 */
package telvoDor.chap10;

import javax.ejb.EJBHome;

public interface MasterSessionHome
  extends EJBHome
{}
