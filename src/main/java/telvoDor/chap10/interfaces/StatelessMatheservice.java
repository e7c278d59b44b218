/*
 * Remote interface where addiere and subtrahiere each take both operands on every call, alongside
 * the inherited ping.
 */
package telvoDor.chap10.interfaces;

import java.rmi.RemoteException;

public interface StatelessMatheservice extends MasterSession {
    
    public int addiere( int zahl1, int zahl2 ) throws RemoteException;
    
    public int subtrahiere( int zahl1, int zahl2 ) throws RemoteException;
    
    public String ping( String befehl ) throws RemoteException;
    
}
