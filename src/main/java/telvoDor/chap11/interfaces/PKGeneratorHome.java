/*
 * Remote home whose create() returns a PKGenerator session; JNDI_NAME is the global binding and
 * COMP_NAME the caller's environment name.
 */
package telvoDor.chap11.interfaces;

import telvoDor.chap10.interfaces.MasterSessionHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface PKGeneratorHome extends MasterSessionHome {
    public static final String COMP_NAME = "java:comp/env/ejb/PKGenerator";
    public static final String JNDI_NAME = "PKGenerator";
    public PKGenerator create()
      throws CreateException, RemoteException;
}
