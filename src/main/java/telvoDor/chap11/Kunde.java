/*
 * Remote component interface for a customer entity. Number, salutation and names can be read, all
 * fields except the number can be changed, and the state can be fetched as a light or a full value
 * object; each call can throw RemoteException.
 */
package telvoDor.chap11;

import telvoDor.chap11.valueObjects.KundeLightVO;
import telvoDor.chap11.valueObjects.KundeVO;

import java.rmi.RemoteException;

public interface Kunde extends CMPMaster
{
   Integer getNummer()               throws RemoteException;
   String  getAnrede()               throws RemoteException;
   String  getVorname()              throws RemoteException;
   String  getName()                 throws RemoteException;
   void    setAnrede(String anrede)  throws RemoteException;
   void    setVorname(String vorname) throws RemoteException;
   void    setName(String name)      throws RemoteException;
   KundeLightVO getLightValue()      throws RemoteException;
   KundeVO getValue()                throws RemoteException;
}
