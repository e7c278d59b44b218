/*
 * Remote home for the CMPTest session bean. COMP_NAME is its environment lookup name and JNDI_NAME
 * is its global name; create returns the remote CMPTest.
 */
package telvoDor.chap11;

import telvoDor.chap10.MasterSessionHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface CMPTestHome extends MasterSessionHome
{
   String COMP_NAME = "java:comp/env/ejb/CMPTest";
   String JNDI_NAME = "sessions/CMPTest";
   
   /**
    * Method create
    * 
    * @return CMPTest
    * @throws  RemoteException
    * @throws  CreateException
    */
   CMPTest create() throws CreateException, RemoteException;
}
