package telvoDor.chap11.util;

import telvoDor.chap11.interfaces.WetteLocalHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Hands clients the WetteLocalHome.
 */
public class WetteUtil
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
        initialContext.close();
      }
    }
    
    /**
     * Erzeugt ein InitialContextobject und findet die LocalHome-Schnittstelle.
     * @return Liefert die LocalHome-Schnittstelle
     */
    public static WetteLocalHome getLocalHome() throws NamingException
    {
      // A java:comp/env name resolves only inside a component that declares this reference.
      return (WetteLocalHome) lookupHome(null, "java:comp/env/ejb/WetteLocal", WetteLocalHome.class);
    }

}
