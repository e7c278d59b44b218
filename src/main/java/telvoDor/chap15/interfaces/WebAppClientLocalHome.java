/*
 * Local home for WebAppClientLocal with a no-argument create; WebAppClientUtil.getLocalHome()
 * looks it up by COMP_NAME in the default context.
 */
package telvoDor.chap15.interfaces;

import telvoDor.chap10.interfaces.MasterSessionLocalHome;

public interface WebAppClientLocalHome extends MasterSessionLocalHome{

    public static final String COMP_NAME="java:comp/env/ejb/WebAppClientLocal";
    public static final String JNDI_NAME="sessions/WebAppClientLocal";

    public WebAppClientLocal create()
    throws javax.ejb.CreateException;

}
