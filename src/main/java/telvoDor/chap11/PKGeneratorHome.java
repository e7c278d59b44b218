/*
 * Remote home for the PKGenerator session bean, giving its environment and global lookup names and
 * a no-argument create.
 */
package telvoDor.chap11;

import telvoDor.chap10.MasterSessionHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface PKGeneratorHome extends MasterSessionHome
{
   String COMP_NAME = "java:comp/env/ejb/PKGenerator";
   String JNDI_NAME = "PKGenerator";

   PKGenerator create() throws CreateException, RemoteException;
}
