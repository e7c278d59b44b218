package telvoDor.chap11.util;

import telvoDor.chap11.interfaces.CMPTestHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Dies ist eine Utility-Klasse, die dem Klienten die Referenz
 * auf die Home-Schnittstelle bedient.
 */
public class CMPTestUtil
{
  /**
   * Returns the bound object, narrowed only when narrowTo extends java.rmi.Remote. A null
   * environment means the default JNDI settings apply.
   */
  private static Object lookupHome(Hashtable environment, String jndiName, Class narrowTo) throws NamingException
  {
    InitialContext initialContext = new InitialContext(environment);
    try
    {
      Object objRef = initialContext.lookup(jndiName);
      
      // Only narrow if necessary
      // Local homes are returned as they are. Remote homes go through narrow, because a plain cast
      // on an RMI-IIOP stub may fail.
      if (!java.rmi.Remote.class.isAssignableFrom(narrowTo))
      {
        return objRef;
      }
      else
      {
        return PortableRemoteObject.narrow(objRef, narrowTo);
      }
    }
    finally
    {
      // This runs on every path, including a failed lookup.
      initialContext.close();
    }
  }

  /**
   * Erzeugt ein InitialContextobject und findet die Home-Schnittstelle.
   * @return Liefert die Home-Schnittstelle
   */
  public static CMPTestHome getHome() throws NamingException
  {
    return (CMPTestHome) lookupHome(null, "java:comp/env/ejb/CMPTest", CMPTestHome.class);
  }

  /**
   * erzeugt ein InitialContextobject und findet die Home-Schnittstelle.
   * @return Liefert die Home-Schnittstelle
   */
  public static CMPTestHome getHome(Hashtable environment) throws NamingException
  {
    // The naming provider of the environment knows the home by its global name.
    return (CMPTestHome) lookupHome(environment, CMPTestHome.JNDI_NAME, CMPTestHome.class);
  }
  

}
