/*
 * Remote view of the WebAppClient session bean, returning a WetteVO array from getAllWetten, plus
 * ping.
 */
package telvoDor.chap15.interfaces;

import telvoDor.chap10.interfaces.MasterSession;

public interface WebAppClient extends MasterSession {

    public telvoDor.chap11.valueObjects.WetteVO[] getAllWetten()
    throws java.rmi.RemoteException;

    public java.lang.String ping(java.lang.String param)
    throws java.rmi.RemoteException;
}
