/*
 * Remote home whose create takes two ints, unlike the other homes here, whose create methods take
 * no arguments.
 */
package telvoDor.chap10.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface StatefulMatheserviceHome extends MasterSessionHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/StatefulMatheservice";
    
    /**
     * The global name ends in SFMatheservice, not StatefulMatheservice as COMP_NAME does.
     */
    public static final String JNDI_NAME = "sessions/SFMatheservice";
    
    public StatefulMatheservice create( int zahl1, int zahl2 ) throws CreateException, RemoteException;
    
}
