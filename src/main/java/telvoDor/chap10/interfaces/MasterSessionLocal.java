/*
 * Local counterpart of MasterSession: the same ping, but without RemoteException.
 */
package telvoDor.chap10.interfaces;

import javax.ejb.EJBLocalObject;

public interface MasterSessionLocal extends EJBLocalObject {

    public String ping( String befehl );
    
}
