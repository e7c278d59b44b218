/*
 * Remote home of the administrator session with its component-environment and global JNDI names.
 * create takes the login that the bean checks.
 */
package telvoDor.chap15;

import telvoDor.chap10.MasterSessionHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface AdminServiceHome extends MasterSessionHome {
	public final static String COMP_NAME = "java:comp/env/ejb/AdminService";
	public final static String JNDI_NAME = "sessions/AdminService";

	public AdminService create(String uid, String pwd)
			   throws CreateException, RemoteException;
}
