/*
 * Local counterpart of Kunde that adds access to the linked KontoLocal, and none of its methods
 * throws RemoteException.
 */
package telvoDor.chap11.interfaces;

import telvoDor.chap11.valueObjects.KundeLightVO;
import telvoDor.chap11.valueObjects.KundeVO;

public interface KundeLocal 
extends CMPMasterLocal 
{
    public Integer getNummer();
    public String getAnrede();
    public String getVorname();
    public String getName();

    public void setAnrede(String anrede);
    public void setVorname(String vorname);
    public void setName(String name);

    /**
     * Reads or replaces the single KontoLocal linked to this Kunde.
     */
    public KontoLocal getKonto();
    public void setKonto(KontoLocal konto);

    public KundeLightVO getLightValue();
    public KundeVO getValue();
}
