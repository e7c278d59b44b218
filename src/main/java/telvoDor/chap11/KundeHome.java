package telvoDor.chap11;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface KundeHome extends CMPMasterHome
{
   String COMP_NAME = "java:comp/env/ejb/Kunde";
   String JNDI_NAME = "Kunde";
   
   /**
    * Method create.
    * 
    * @param   nummer
    * @return  Kunde
    * @throws  RemoteException
    * @throws  CreateException
    */
   Kunde create(Integer nummer) throws CreateException, RemoteException;
   /**
    * Method create.
    * 
    * Will create Kundenummer by calling PKGenerator
    * 
    * @return Kunde
    * @throws  RemoteException
    * @throws  CreateException
    */
   Kunde create() throws CreateException, RemoteException;
   /**
    * Method findByPrimaryKey.
    * 
    * @param   nummer
    * @return  Kunde
    * @throws  RemoteException
    * @throws  FinderException
    */
   Kunde findByPrimaryKey(Integer nummer) throws FinderException, RemoteException;
}
