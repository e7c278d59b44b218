/*
 * Remote home that creates AdminService sessions from a uid and pwd pair.
 */
package telvoDor.chap15.interfaces;

import telvoDor.chap10.interfaces.MasterSessionHome;

public interface AdminServiceHome extends MasterSessionHome {

    /**
     * AdminServiceUtil.getHome() looks up this name in the default context; its overload taking an
     * environment uses JNDI_NAME instead.
     */
    String COMP_NAME="java:comp/env/ejb/AdminService";
    String JNDI_NAME="sessions/AdminService";

  public AdminService create(java.lang.String uid,java.lang.String pwd)
      throws javax.ejb.CreateException,java.rmi.RemoteException;

}
