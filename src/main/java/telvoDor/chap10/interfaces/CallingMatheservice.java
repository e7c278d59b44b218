/*
 * Remote component interface adding multipliziere to the inherited ping; both calls may throw
 * RemoteException.
 */
package telvoDor.chap10.interfaces;

import java.rmi.RemoteException;

public interface CallingMatheservice extends MasterSession {

    public int multipliziere( int zahl1, int zahl2 ) throws RemoteException;
    
    public String ping( String befehl ) throws RemoteException;
    
}
