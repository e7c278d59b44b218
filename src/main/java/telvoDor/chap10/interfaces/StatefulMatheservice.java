/*
 * Remote interface whose addiere and subtrahiere take no arguments; a client passes ints only
 * through the home's create(int, int).
 */
package telvoDor.chap10.interfaces;

import java.rmi.RemoteException;

public interface StatefulMatheservice extends MasterSession {
    
    public int addiere() throws RemoteException;
    
    public int subtrahiere() throws RemoteException;
    
    public String ping( String befehl ) throws RemoteException;
    
}
