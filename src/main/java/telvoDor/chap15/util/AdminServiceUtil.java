package telvoDor.chap15.util;

import telvoDor.chap15.interfaces.AdminServiceHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Static lookup helper: each call opens and closes its own InitialContext, so nothing is cached
 * between calls.
 */
public class AdminServiceUtil {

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
            // Closed in finally so the context is released even when the lookup throws
            // NamingException.
            ic.close();
        }
    }

    /**
    * Returns a Home object that allows access to the session ejb called
    * AdminService within the default naming context.
    * This method uses the default constructor of the InitialContext
    * and therefore presumes the standard JNDI properties like
    * java.naming.factory.initial are at present. This prerequesite is
    * normally given inside of an application server.
    * @return AdminServiceHome object used to create AdminService objects
    * @exception NamingException is thrown if the ejb cannot be found
    */
    public static AdminServiceHome getHome()
    throws NamingException {
        // A null environment makes InitialContext fall back to its default properties, which is
        // why the server-side setup above is required.
        return (AdminServiceHome)lookupHome(
        null,
        AdminServiceHome.COMP_NAME,
        AdminServiceHome.class);
    }

    /**
    * Returns a Home object that allows access to the session ejb called
    * AdminService.
    * @param environment parameters needed to create initial context
    * @return AdminServiceHome object used to create AdminService objects
    * @exception NamingException is thrown if the ejb cannot be found
    */
    public static AdminServiceHome getHome(Hashtable environment)
    throws NamingException {
        // The naming provider of the environment knows the home by its global name.
        return (AdminServiceHome)lookupHome(
        environment,
        AdminServiceHome.JNDI_NAME,
        AdminServiceHome.class);
    }
}
