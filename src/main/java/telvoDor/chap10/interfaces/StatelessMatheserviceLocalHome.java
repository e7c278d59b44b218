/*
 * Local home whose create throws only CreateException, because local calls raise no
 * RemoteException; lookups of it skip narrowing.
 */
package telvoDor.chap10.interfaces;

import javax.ejb.CreateException;

public interface StatelessMatheserviceLocalHome extends MasterSessionLocalHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/StatelessMatheserviceLocal";
    
    public static final String JNDI_NAME = "sessions/SLMatheserviceLocal";
    
    public StatelessMatheserviceLocal create() throws CreateException;

}
