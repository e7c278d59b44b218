/*
 * Answers quote queries by symbol from an in-memory map of Kurs objects. The map is static and is
 * filled only by the first constructor call, with three fixed entries that share one timestamp;
 * later instances reuse it unchanged.
 */
package telvoDor.chap8;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;

public class Kursserver  implements IKursserver{
    private static HashMap kurse;
    
    public Kursserver () throws Exception {
        if(kurse==null){
            kurse=new HashMap(3);
            Date now=new Date();
            Kurs[] allekurse={
                new Kurs("YHOO",20.2,now),
                new Kurs("EBAY",50.2,now),
                new Kurs("ARBA",4.1,now)
            };
            for (int i=allekurse.length;--i>=0;){
                kurse.put(allekurse[i].getKuerzel(),
                    allekurse[i]);
            }
            
        }

    }
    /**
     * An unknown or null symbol yields null from the map, so callers must handle a missing quote.
     */
    public Kurs getKurs(String kuerzel) throws RemoteException{
        return (Kurs)kurse.get(kuerzel);        
    }
} // Kursserver
