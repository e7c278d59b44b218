package telvoDor.chap12.util;

import telvoDor.chap12.interfaces.KontoBMPLocalHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/*************************************************************************
 *
 * CLASS     : KontoBMPUtil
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
 *             fuer den Zugriff auf Bean des Typs KontoBMP
 *************************************************************************/

public class KontoBMPUtil   {

  /**
   * Cached Class of java.rmi.Remote, loaded on the first lookupHome call. A race between threads
   * only repeats the load and stores the same Class object.
   */
  static Class remoteClass = null;
  /**
   * Cached Class of KontoBMPLocalHome, filled on the first getLocalHome call.
   */
  static Class localHomeClass = null;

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
        Class c = remoteClass;
        if (c == null) {
          try {
            c = Class.forName("java.rmi.Remote");
          } catch(ClassNotFoundException cnfe) {
            // Rethrown as an Error, so callers only need to declare NamingException.
            throw new NoClassDefFoundError(cnfe.getMessage());
          }
          remoteClass = c;
        }
        if (!narrowTo.isInstance(c)) return objRef;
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

  public static KontoBMPLocalHome getLocalHome() throws NamingException
    {
      Class c = localHomeClass;
      if (c == null) {
        try {
          c = Class.forName("telvoDor.chap12.interfaces." +
                            "KontoBMPLocalHome");
        } catch(ClassNotFoundException cnfe) {
          throw new NoClassDefFoundError(cnfe.getMessage());
        }
        localHomeClass = c;
      }
      // A java:comp/env name resolves only inside a component that declares this ejb reference.
      // Called from plain client code, the lookup throws NamingException.
      return (KontoBMPLocalHome) lookupHome(null,
               "java:comp/env/ejb/KontoBMPLocal", c);
    }
}
