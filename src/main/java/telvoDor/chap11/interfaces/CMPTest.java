/*
 * Remote test session interface in which every method may throw RemoteException; most return a
 * boolean result, while testKundeKonto returns a KundeVO and ping returns a String.
 */
package telvoDor.chap11.interfaces;

import telvoDor.chap10.interfaces.MasterSession;
import telvoDor.chap11.valueObjects.KundeVO;

import java.rmi.RemoteException;

public interface CMPTest extends MasterSession {

    KundeVO testKundeKonto(int n)
      throws RemoteException;

    boolean testWetteKategorieQuote(int cntWetten)
      throws RemoteException;

    boolean testCreateQuote()
      throws RemoteException;

    boolean testKontoTippWette()
      throws RemoteException;

    boolean testUserdataChange(int numOfUser)
      throws RemoteException;

    String ping(String name)
      throws RemoteException;
}
