package telvoDor.chap2;

import java.rmi.RemoteException;

/**
 *
 * Transformiert XML-Daten
 *
 */
public interface IXMLTransformer {

    /**
     * @param xml XML-Daten, aber als String, wird nicht als DOM-Baum geliefert
     * @param xslt
     *      Skript, das die Daten transformiert, aber als String,
     *      wird nicht als DOM-Baum geliefert
     *
     * @throws RemoteException Sammel Exception fürs Netz
     */
    String transformWithScript (String xml, String xslt)
        throws RemoteException;

}
