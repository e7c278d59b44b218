/*
 * Remote home of WebAppClient with a no-argument create; WebAppClientUtil.getHome() uses
 * COMP_NAME, or JNDI_NAME when it is given an environment.
 */
package telvoDor.chap15.interfaces;

import telvoDor.chap10.interfaces.MasterSessionHome;

public interface WebAppClientHome extends MasterSessionHome {

    public static final String COMP_NAME="java:comp/env/ejb/WebAppClient";
    public static final String JNDI_NAME="sessions/WebAppClient";

    public WebAppClient create()
    throws javax.ejb.CreateException, java.rmi.RemoteException;

}
