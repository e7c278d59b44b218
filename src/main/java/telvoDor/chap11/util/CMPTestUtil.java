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
   * Loaded on the first lookup and then reused. It decides whether a home has to be narrowed.
   */
  static Class cachedRemoteClass;
  static Class cachedHomeClass;
  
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
      if (cachedRemoteClass == null)
      {
        try {cachedRemoteClass = Class.forName("java.rmi.Remote");}
        catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
      }
      // Local homes are returned as they are. Remote homes go through narrow, because a plain cast
      // on an RMI-IIOP stub may fail.
      if (!cachedRemoteClass.isAssignableFrom(narrowTo))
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
    if (cachedHomeClass == null)
    {
      try {cachedHomeClass = Class.forName("telvoDor.chap11.interfaces.CMPTestHome");}
      catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
    }
    return (CMPTestHome) lookupHome(null, "java:comp/env/ejb/CMPTest", cachedHomeClass);
  }

  /**
   * erzeugt ein InitialContextobject und findet die Home-Schnittstelle.
   * @return Liefert die Home-Schnittstelle
   */
  public static CMPTestHome getHome(Hashtable environment) throws NamingException
  {
    if (cachedHomeClass == null)
    {
      try {cachedHomeClass = Class.forName("telvoDor.chap11.interfaces.CMPTestHome");}
      catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
    }
    // The naming provider of the environment knows the home by its global name.
    return (CMPTestHome) lookupHome(environment, CMPTestHome.JNDI_NAME, cachedHomeClass);
  }
  

}
