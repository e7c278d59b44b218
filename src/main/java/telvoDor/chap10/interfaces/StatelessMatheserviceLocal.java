/*
 * Local interface exposing addiere and ping without RemoteException; it has no subtrahiere.
 */
package telvoDor.chap10.interfaces;

public interface StatelessMatheserviceLocal extends MasterSessionLocal {
    
    public int addiere( int zahl1, int zahl2 );
    
    public String ping( String befehl );
    
}
