package telvoDor.chap11.util;

import telvoDor.chap11.interfaces.KundeHome;
import telvoDor.chap11.interfaces.KundeLocalHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Dies ist eine Utility-Klasse, die dem Klienten die Referenz
 * auf die Home-Schnittstelle bedient.
 */
public class KundeUtil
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
      // Remote homes are narrowed, because an RMI-IIOP stub may not survive a plain cast. Local
      // homes are returned as they are.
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
      // This is closed on every path, even when the lookup or the narrow fails.
      initialContext.close();
    }
  }

  /**
   * Erzeugt ein InitialContextObject und findet die Home-Schnittstelle.
   * @return Liefert die Home-Schnittstelle
   */
  public static KundeHome getHome() throws NamingException
  {
    return (KundeHome) lookupHome(null, "java:comp/env/ejb/Kunde", KundeHome.class);
  }

  /**
   * Erzeugt ein InitialContextObject und findet die Home-Schnittstelle.
   * @return Liefert die Home-Schnittstelle
   */
  public static KundeHome getHome(Hashtable environment) throws NamingException
  {
    // The naming provider of the environment knows the home by its global name.
    return (KundeHome) lookupHome(environment, KundeHome.JNDI_NAME, KundeHome.class);
  }
  
  /**
   * Erzeugt ein InitialContext-Objekt und findet die LocalHome-Schnittstelle.
   * @return LocalHome-Schnittstelle
   */
  public static KundeLocalHome getLocalHome() throws NamingException
  {
    return (KundeLocalHome) lookupHome(null, "java:comp/env/ejb/KundeLocal", KundeLocalHome.class);
  }
}
