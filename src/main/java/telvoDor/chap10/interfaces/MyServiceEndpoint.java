/*
 * Plain java.rmi.Remote interface with MyService's addiere and getKategorie signatures, but no
 * ping and no EJB supertype.
 */
package telvoDor.chap10.interfaces;

import telvoDor.chap11.valueObjects.KategorieVO;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface MyServiceEndpoint extends Remote {
    
    public int addiere( int zahl1, int zahl2 ) throws RemoteException;
    
    public KategorieVO getKategorie( int kategorie_id ) throws RemoteException;
    
}
