/*
 * Remote home of the web session with its component-environment and global JNDI names. create
 * takes no arguments, matching the bean's empty ejbCreate.
 */
package telvoDor.chap15;

import telvoDor.chap10.MasterSessionHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface WebAppClientHome extends MasterSessionHome {
	public final static String COMP_NAME = "java:comp/env/ejb/WebAppClient";
	public final static String JNDI_NAME = "sessions/WebAppClient";

	public WebAppClient create() throws CreateException, RemoteException;
}
