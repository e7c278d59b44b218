/*
 * Local home creating CustomerServiceLocal sessions; CustomerServiceUtil.getLocalHome() looks it
 * up by COMP_NAME.
 */
package telvoDor.chap15.interfaces;

import telvoDor.chap10.interfaces.MasterSessionLocalHome;

public interface CustomerServiceLocalHome extends MasterSessionLocalHome {

  String COMP_NAME = "java:comp/env/ejb/CustomerServiceLocal";
  String JNDI_NAME = "sessions/CustomerServiceLocal";

  /**
   * Like the remote create, this may fail with UserNotFoundException.
   */
  CustomerServiceLocal create(java.lang.String uid, java.lang.String pwd)
  throws javax.ejb.CreateException, telvoDor.chap11.UserNotFoundException;

}
