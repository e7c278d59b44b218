/*
 * Local view of WebAppClient; getAllWetten may throw the unchecked EJBException, and ping declares
 * nothing.
 */
package telvoDor.chap15.interfaces;

import telvoDor.chap10.interfaces.MasterSessionLocal;

public interface WebAppClientLocal extends MasterSessionLocal {

    public telvoDor.chap11.valueObjects.WetteVO[] getAllWetten()
    throws javax.ejb.EJBException;

    public java.lang.String ping(java.lang.String param);
}
