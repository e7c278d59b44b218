/*
 * Remote view of a Kunde with a read-only number, settable Anrede, Vorname and Name, and
 * KundeLightVO or KundeVO snapshots; each call may throw RemoteException.
 */
package telvoDor.chap11.interfaces;

import telvoDor.chap11.valueObjects.KundeLightVO;
import telvoDor.chap11.valueObjects.KundeVO;

import java.rmi.RemoteException;

public interface Kunde 
extends CMPMaster 
{
    /**
     * The number has no setter and is the same Integer that KundeHome.findByPrimaryKey takes.
     */
    public Integer getNummer()                    throws RemoteException;
    public String getAnrede()                     throws RemoteException;
    public String getVorname()                    throws RemoteException;
    public String getName()                       throws RemoteException;

    public void setAnrede(String anrede)          throws RemoteException;
    public void setVorname(String vorname)        throws RemoteException;
    public void setName(String name)              throws RemoteException;
    /**
     * Unlike KundeLocal, this remote view offers no Konto accessors.
     */
    public KundeLightVO getLightValue()           throws RemoteException;
    public KundeVO getValue()                     throws RemoteException;
}
