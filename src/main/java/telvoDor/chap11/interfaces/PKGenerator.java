/*
 * Remote session view of the key generator, exposing only ping.
 */
package telvoDor.chap11.interfaces;

import telvoDor.chap10.interfaces.MasterSession;

import java.rmi.RemoteException;

public interface PKGenerator extends MasterSession {
    public String ping(String s)
     throws RemoteException;
}
