package telvoDor.chap11;

import telvoDor.chap10.MasterSession;
import telvoDor.chap11.valueObjects.KundeVO;

import java.rmi.RemoteException;

public interface CMPTest extends MasterSession
{
   /**
    * Method testKundeKonto.
    * 
    * This method is a hardcoded test-client which tests the intern
    * communication of CMP components within the same transactional
    * context. (Backend test)
    * 
    * @param   kundennummer
    * @return  KundeVO
    * @throws  RemoteException
    */
   KundeVO testKundeKonto(int kundennummer) throws RemoteException;

   /**
    * Method testWetteKategorieQuote.
    * 
    * This method is a hardcoded test-client which tests the intern
    * communication of CMP components within the same transactional
    * context. (Backend test)
    * 
    * @param   wettnummer
    * @return  boolean
    * @throws  RemoteException
    */
   boolean testWetteKategorieQuote(int wettnummer) throws RemoteException;

   /**
    * Method testCreateQuote
    * 
    * This method is a hardcoded test-client which tests the intern
    * communication of CMP components within the same transactional
    * context. (Backend test)
    * 
    * @return boolean
    * @throws  RemoteException
    */
   boolean testCreateQuote() throws RemoteException;

   /**
    * Method testKontoTippWette.
    * 
    * This method is a hardcoded test-client which tests the intern
    * communication of CMP components within the same transactional
    * context. (Backend test)
    * 
    * @return  boolean
    * @throws  RemoteException
    */
   boolean testKontoTippWette() throws RemoteException;

   /**
    * Method testUserdataChange.
    * 
    * This method is a hardcoded test-client which tests the intern
    * communication via MDB with a Queue.
    * 
    * @param   kundennummer
    * @return  boolean
    * @throws  RemoteException
    */
   boolean testUserdataChange(int kundennummer) throws RemoteException;

   /**
    * Method ping
    * 
    * @return  String
    * @throws  RemoteException
    */
   String ping(String message) throws RemoteException;
}
