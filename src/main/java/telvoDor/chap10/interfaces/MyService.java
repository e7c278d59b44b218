/*
 * Remote interface that adds addiere and getKategorie to the inherited ping; getKategorie takes an
 * int kategorie_id and returns a KategorieVO.
 */
package telvoDor.chap10.interfaces;

import telvoDor.chap11.valueObjects.KategorieVO;

import java.rmi.RemoteException;

public interface MyService extends MasterSession {
    
    public int addiere( int zahl1, int zahl2 ) throws RemoteException;
    
    public KategorieVO getKategorie( int kategorie_id ) throws RemoteException;
    
    public String ping( String befehl ) throws RemoteException;
    
}
