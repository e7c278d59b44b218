/*
 * Remote home that opens CustomerService sessions for a uid and pwd.
 */
package telvoDor.chap15.interfaces;

import telvoDor.chap10.interfaces.MasterSessionHome;

public interface CustomerServiceHome extends MasterSessionHome {

  String COMP_NAME = "java:comp/env/ejb/CustomerService";
  String JNDI_NAME = "sessions/CustomerService";

  /**
   * Besides CreateException, creation can fail with UserNotFoundException, which callers must
   * catch or declare.
   */
  public CustomerService create(java.lang.String uid, java.lang.String pwd)
      throws javax.ejb.CreateException,
             telvoDor.chap11.UserNotFoundException,
             java.rmi.RemoteException;

}
