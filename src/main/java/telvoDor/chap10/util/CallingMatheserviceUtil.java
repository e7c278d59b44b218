/*
 * Both getHome variants go through lookupHome, which opens a new InitialContext, resolves one
 * name, narrows remote homes and closes the context; nothing is cached between calls.
 */
package telvoDor.chap10.util;

import telvoDor.chap10.interfaces.CallingMatheserviceHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Looks up the CallingMatheservice home.
 */
public class CallingMatheserviceUtil {

    private static Object lookupHome(Hashtable environment, String jndiName, Class narrowTo) throws NamingException {
        // A null environment makes InitialContext fall back to its default JNDI settings.
        InitialContext initialContext = new InitialContext(environment);
        try {
            Object objref = initialContext.lookup(jndiName);
            // only remote home interfaces need narrowing
            if (!java.rmi.Remote.class.isAssignableFrom(narrowTo))
                return objref;
            else
                return PortableRemoteObject.narrow(objref, narrowTo);
        } finally {
            // Runs even if lookup or narrow throws, so no context is left open.
            initialContext.close();
        }
    }

    public static CallingMatheserviceHome getHome() throws NamingException {
        // This literal duplicates CallingMatheserviceHome.COMP_NAME, so renaming one requires
        // renaming the other.
        return (CallingMatheserviceHome) lookupHome(null, "java:comp/env/ejb/CallingMatheservice", CallingMatheserviceHome.class);
    }

    public static CallingMatheserviceHome getHome(Hashtable environment) throws NamingException {
        return (CallingMatheserviceHome) lookupHome(environment, CallingMatheserviceHome.JNDI_NAME, CallingMatheserviceHome.class);
    }

}
