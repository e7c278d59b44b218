/*
 * Remote home of the customer session with its environment and global JNDI names. create reports a
 * wrong uid or password as UserNotFoundException, separately from other CreateException failures.
 */
package telvoDor.chap15;

import telvoDor.chap10.MasterSessionHome;
import telvoDor.chap11.UserNotFoundException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface CustomerServiceHome extends MasterSessionHome {
	public final static String COMP_NAME = "java:comp/env/ejb/CustomerService";
	public final static String JNDI_NAME = "sessions/CustomerService";

	public CustomerService create(String uid, String pwd)
			   throws CreateException, UserNotFoundException, RemoteException;
}
