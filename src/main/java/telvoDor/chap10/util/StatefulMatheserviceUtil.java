/*
 * Each getHome call repeats a full JNDI lookup through lookupHome, with no caching; the two
 * variants differ only in the environment and the name they pass.
 */
package telvoDor.chap10.util;

import telvoDor.chap10.interfaces.StatefulMatheserviceHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Looks up the StatefulMatheservice home.
 */
public class StatefulMatheserviceUtil {

    private static Object lookupHome(Hashtable environment, String jndiName, Class narrowTo) throws NamingException {
        InitialContext initialContext = new InitialContext(environment);
        try {
            // StatefulMatheserviceHome extends EJBHome, itself a java.rmi.Remote, so every result
            // here goes through PortableRemoteObject.narrow.
            Object objref = initialContext.lookup(jndiName);
            // only remote home interfaces need narrowing
            if (!java.rmi.Remote.class.isAssignableFrom(narrowTo))
                return objref;
            else
                return PortableRemoteObject.narrow(objref, narrowTo);
        } finally {
            // Closes the context whether the lookup and narrow succeed or throw.
            initialContext.close();
        }
    }

    public static StatefulMatheserviceHome getHome() throws NamingException {
        // java:comp/env names resolve only inside a Java EE component that declares this EJB
        // reference; the text matches COMP_NAME.
        return (StatefulMatheserviceHome) lookupHome(null, "java:comp/env/ejb/StatefulMatheservice", StatefulMatheserviceHome.class);
    }

    /**
     * Looks the home up under its global name with caller-supplied JNDI properties.
     */
    public static StatefulMatheserviceHome getHome(Hashtable environment) throws NamingException {
        return (StatefulMatheserviceHome) lookupHome(environment, StatefulMatheserviceHome.JNDI_NAME, StatefulMatheserviceHome.class);
    }

}
