package telvoDor.chap15.util;

import telvoDor.chap15.interfaces.AdministratorLocalHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Administrator is reached only through its local home; this class offers no getHome and no
 * environment overload.
 */
public class AdministratorUtil {

    private static Object lookupHome(
        Hashtable environment, String jndiName, Class narrowTo)
        throws NamingException {

        InitialContext ic = new InitialContext(environment);
        try {
            Object objRef = ic.lookup(jndiName);
            if (narrowTo.isInstance(java.rmi.Remote.class)) {
                return PortableRemoteObject.narrow(objRef, narrowTo);
            } else {
                return objRef;
            }
        }
        finally {
            // Runs whether or not the lookup succeeded, so no naming context is left open.
            ic.close();
    }
    }

    /**
     * Returns a Home object that allows access to the entity bean called
     * Administrator within the default naming context.
     * This Home is a Local Interface.
     * This method uses the default constructor of the InitialContext
     * and therefore presumes the standard JNDI properties like
     * java.naming.factory.initial are at present. This prerequesite is
     * normally given inside of an application server.
     * @return AdministratorLocalHome object used to find Administrator objects
     * @exception NamingException is thrown if the ejb cannot be found
     */
    public static AdministratorLocalHome getLocalHome()
            throws NamingException {

        // Must be called from inside the same server, since local homes are not reachable from
        // remote clients.
        return (AdministratorLocalHome)lookupHome(
           null,
           AdministratorLocalHome.COMP_NAME,
           AdministratorLocalHome.class);
    }
}
