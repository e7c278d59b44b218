/*
 * Local home that creates PKGeneratorLocal sessions, bound under sessions/PKGeneratorLocal and
 * referenced through its java:comp/env name.
 */
package telvoDor.chap11.interfaces;

import telvoDor.chap10.interfaces.MasterSessionLocalHome;

import javax.ejb.CreateException;

public interface PKGeneratorLocalHome extends MasterSessionLocalHome {
    public static final String COMP_NAME = "java:comp/env/ejb/PKGeneratorLocal";
    public static final String JNDI_NAME = "sessions/PKGeneratorLocal";
    public PKGeneratorLocal create()
      throws CreateException;
}
