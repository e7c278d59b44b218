package telvoDor.chap12.util;

import telvoDor.chap12.interfaces.KundeBMPLocalHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/*************************************************************************
 *
 * CLASS     : KundeBMPUtil
 *
 * ATTRIBUTE : ---
 *
 * METHODEN  : lookupHome(Hashtable env, String jndiName,
 *                                       Class narrowTo)
 *             private Object               (statisch, privat)
 *             -------------
 *             Ermittelt Home-Objekt per JNDI
 *
 *             getLocalHome()
 *             --------------
 *             Liefert das lokale Home-Objekt
 *             fuer den Zugriff auf Bean des Typs KundeBMP
 *************************************************************************/

public class KundeBMPUtil   {

  /***********************************************************************
   * lookupHome                                                (statisch)
   * ==========
   * Sucht das Home-Objekt per JNDI und narrowt es gegebenenfalls.
   ***********************************************************************/

  private static Object lookupHome(
                             Hashtable env, 
                             String jndiName, Class narrowTo) 
    throws NamingException {
      Object objRef;
      InitialContext jndiContext;

      // A null env gives the default InitialContext, as getLocalHome uses it.
      jndiContext = new InitialContext(env);
      try {
        // A name that is not bound throws NamingException, which reaches the caller. The context
        // is still closed by the finally block.
        objRef = jndiContext.lookup(jndiName);
        if (!narrowTo.isInstance(java.rmi.Remote.class)) return objRef;
        return PortableRemoteObject.narrow(objRef, narrowTo);
      } finally {
        // Runs on success and on failure, so no context is left open.
        jndiContext.close();
      }
  }

  /***********************************************************************
   * getLocalHome                                              (statisch)
   * ------------
   * Verwendet den Standard-InitialContext (env = null).
   ***********************************************************************/

  public static KundeBMPLocalHome getLocalHome() throws NamingException
    {
      // A java:comp/env name resolves only inside a component that declares this ejb reference.
      // Called from plain client code, the lookup throws NamingException.
      return (KundeBMPLocalHome) lookupHome(null,
               "java:comp/env/ejb/KundeBMPLocal", KundeBMPLocalHome.class);
    }
}
