package telvoDor.chap15.util;

import telvoDor.chap15.interfaces.WebAppClientHome;
import telvoDor.chap15.interfaces.WebAppClientLocalHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Remote and local homes of WebAppClient; each call opens and closes its own InitialContext.
 */
public class WebAppClientUtil {
    
    private static Object lookupHome(
    Hashtable environment, String jndiName, Class narrowTo)
    throws NamingException {
        InitialContext ic = new InitialContext(environment);
        try {
            Object objRef = ic.lookup(jndiName);
            if (java.rmi.Remote.class.isAssignableFrom(narrowTo)) {
                return PortableRemoteObject.narrow(objRef, narrowTo);
            } else {
                return objRef;
            }
        } finally {
            // Released in finally so a failed lookup does not leave the context open.
            ic.close();
        }
    }
    
    /**
    * Returns a Home object that allows access to the session ejb called
    * WebAppClient within the default naming context.
    * This method uses the default constructor of the InitialContext
    * and therefore presumes the standard JNDI properties like
    * java.naming.factory.initial are at present. This prerequesite is
    * normally given inside of an application server.
    * @return WebAppClientHome object used to create WebAppClient objects
    * @exception NamingException is thrown if the ejb cannot be found
    */
    public static WebAppClientHome getHome()
    throws NamingException {
        // Null environment means default JNDI properties, as set up inside an application server.
        return (WebAppClientHome)lookupHome(
        null,
        WebAppClientHome.COMP_NAME,
        WebAppClientHome.class);
    }
    
    /**
    * Returns a Home object that allows access to the session ejb called
    * WebAppClient.
    * @param environment parameters needed to create initial context
    * @return WebAppClientHome object used to create WebAppClient objects
    * @exception NamingException is thrown if the ejb cannot be found
    */
    public static WebAppClientHome getHome(Hashtable environment)
    throws NamingException {
        // The environment applies to this lookup only; it knows the home by its global name.
        return (WebAppClientHome)lookupHome(
        environment,
        WebAppClientHome.JNDI_NAME,
        WebAppClientHome.class);
    }
    
    /**
    * Returns the local Home object of the session ejb WebAppClientLocal.
    */
    public static WebAppClientLocalHome getLocalHome()
        throws NamingException {
        // Local home: usable only from a component in the same server, and there is no environment
        // overload.
        return (WebAppClientLocalHome)lookupHome(
            null,
            WebAppClientLocalHome.COMP_NAME,
            WebAppClientLocalHome.class);
    }
}
