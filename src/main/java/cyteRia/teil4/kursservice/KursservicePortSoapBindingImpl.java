/*
 * Server binding class declaring the getKurs operation, which is typed to answer an ISIN with Kurs
 * beans.
 */
package cyteRia.teil4.kursservice;

import java.rmi.RemoteException;

public class KursservicePortSoapBindingImpl {

    public Kurs[] getKurs(String isin) throws RemoteException {
        return null;
    }

}
