package telvoDor.chap11.util;

import telvoDor.chap11.interfaces.TippLocalHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Dies ist eine Utility-Klasse, die dem Klienten die Referenz
 * auf die Home-Schnittstelle bedient.
 */
public class TippUtil
{
  /**
   * Returns the bound object, narrowed only when narrowTo extends java.rmi.Remote. A null
   * environment uses the default JNDI settings.
   */
  private static Object lookupHome(Hashtable environment, String jndiName, Class narrowTo) throws NamingException
  {
    InitialContext initialContext = new InitialContext(environment);
    try
    {
      Object objRef = initialContext.lookup(jndiName);
      
      // Only narrow if necessary
      // Local home interfaces skip narrow, and the caller casts them directly.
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
      // This is closed on every path, even when the lookup fails.
      initialContext.close();
    }
  }

  /**
   * Erzeugt ein InitialContext-Objekt und findet die LocalHome-Schnittstelle.
   * @return LocalHome-Schnittstelle
   */
  public static TippLocalHome getLocalHome() throws NamingException
  {
    // A java:comp/env name resolves only inside a component that declares this reference.
    return (TippLocalHome) lookupHome(null, "java:comp/env/ejb/TippLocal", TippLocalHome.class);
  }
}
