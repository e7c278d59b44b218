package telvoDor.chap10.util;

import telvoDor.chap10.interfaces.CallingMatheserviceHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Looks up the CallingMatheservice home, caching resolved Class objects in static fields.
 */
public class CallingMatheserviceUtil {

    /**
     * Set lazily and unsynchronized; concurrent first calls just resolve and store the same class.
     */
    static Class remoteClass;
    static Class homeClass;

    /**
     * Creates a new InitialContext per call and closes it in finally, even if lookup or narrowing
     * throws.
     */
    private static Object lookupHome(Hashtable environment, String jndiName, Class narrowTo) throws NamingException {
        InitialContext initialContext = new InitialContext(environment);
        try {
            Object objref = initialContext.lookup(jndiName);
            Class remoteTmp = remoteClass;
            if (remoteTmp == null) {
                try {
                    remoteTmp = Class.forName("java.rmi.Remote");
                } catch (ClassNotFoundException ex) {
                    // Rethrown as an Error so callers only handle NamingException.
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                remoteClass = remoteTmp;
            }
            // only remote home interfaces need narrowing
            if (!remoteTmp.isAssignableFrom(narrowTo))
                return objref;
            else
                return PortableRemoteObject.narrow(objref, narrowTo);
        } finally {
            initialContext.close();
        }
    }

    public static CallingMatheserviceHome getHome() throws NamingException {
        Class homeTmp = homeClass;
        if (homeTmp == null) {
            try {
                homeTmp = Class.forName("telvoDor.chap10.interfaces.CallingMatheserviceHome");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            homeClass = homeTmp;
        }
        // A null environment makes InitialContext fall back to default JNDI settings.
        return (CallingMatheserviceHome) lookupHome(null, "java:comp/env/ejb/CallingMatheservice", homeTmp);
    }

    public static CallingMatheserviceHome getHome(Hashtable environment) throws NamingException {
        Class homeTmp = homeClass;
        if (homeTmp == null) {
            try {
                homeTmp = Class.forName("telvoDor.chap10.interfaces.CallingMatheserviceHome");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            homeClass = homeTmp;
        }
        return (CallingMatheserviceHome) lookupHome(environment, CallingMatheserviceHome.JNDI_NAME, homeTmp);
    }

}
