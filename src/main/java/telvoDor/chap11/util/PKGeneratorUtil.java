package telvoDor.chap11.util;

import telvoDor.chap11.interfaces.PKGeneratorHome;
import telvoDor.chap11.interfaces.PKGeneratorLocalHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Dies ist eine Utility-Klasse, die dem Klienten die Referenz
 * auf die Home-Schnittstelle bedient.
 */
public class PKGeneratorUtil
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
      // This is closed on every path, even when the lookup fails.
      initialContext.close();
    }
  }

  /**
   * Erzeugt ein InitialContextObjekt und findet die Home-Schnittstelle.
   * @return Liefert die Home-Schnittstelle
   */
  public static PKGeneratorHome getHome() throws NamingException
  {
    // Unlike the other homes, this is a global name and not under java:comp/env. The calling
    // component therefore needs no declared reference.
    return (PKGeneratorHome) lookupHome(null, "PKGenerator", PKGeneratorHome.class);
  }

  /**
   * Erzeugt ein InitialContextObject und findet die Home-Schnittstelle.
   * @return Liefert die Home-Schnittstelle
   */
  public static PKGeneratorHome getHome(Hashtable environment) throws NamingException
  {
    return (PKGeneratorHome) lookupHome(environment, "PKGenerator", PKGeneratorHome.class);
  }
  
  /**
   * Erzeugt ein InitialContext-Objekt und findet die LocalHome-Schnittstelle.
   * @return LocalHome-Schnittstelle
   */
  public static PKGeneratorLocalHome getLocalHome() throws NamingException
  {
    // The local home is bound under a different global name than the remote one.
    return (PKGeneratorLocalHome) lookupHome(null, "sessions/PKGeneratorLocal", PKGeneratorLocalHome.class);
  }
}
