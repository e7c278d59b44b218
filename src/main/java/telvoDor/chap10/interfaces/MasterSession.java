/*
 * Remote base type whose ping each remote Matheservice and MyService interface inherits.
 */
package telvoDor.chap10.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface MasterSession extends EJBObject {

    public String ping( String befehl ) throws RemoteException;
    
}
