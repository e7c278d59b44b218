/*
 * Remote home for Kunde that creates one with or without an explicit number, or looks one up by
 * its Integer primary key.
 */
package telvoDor.chap11.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface KundeHome extends 
CMPMasterHome {

    public static final String COMP_NAME = "java:comp/env/ejb/Kunde";
    public static final String JNDI_NAME = "Kunde";

    Kunde create(Integer nummer) throws CreateException, RemoteException;

    Kunde create() throws CreateException, RemoteException;

    Kunde findByPrimaryKey(Integer id)
     throws FinderException, RemoteException;
}
