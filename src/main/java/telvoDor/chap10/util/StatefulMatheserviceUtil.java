package telvoDor.chap10.util;

import telvoDor.chap10.interfaces.StatefulMatheserviceHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Looks up the StatefulMatheservice home; Class objects are cached in static fields after first
 * resolution.
 */
public class StatefulMatheserviceUtil {

    /**
     * Unsynchronized lazy cache; racing first callers store the same Class value.
     */
    static Class remoteClass;
    static Class homeClass;

    /**
     * Each call opens its own InitialContext, and the finally block closes it on every path.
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

    public static StatefulMatheserviceHome getHome() throws NamingException {
        Class homeTmp = homeClass;
        if (homeTmp == null) {
            try {
                homeTmp = Class.forName("telvoDor.chap10.interfaces.StatefulMatheserviceHome");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            homeClass = homeTmp;
        }
        // Same string as StatefulMatheserviceHome.COMP_NAME; a null environment uses the default
        // JNDI settings.
        return (StatefulMatheserviceHome) lookupHome(null, "java:comp/env/ejb/StatefulMatheservice", homeTmp);
    }

    /**
     * Looks the home up under its global name with caller-supplied JNDI properties.
     */
    public static StatefulMatheserviceHome getHome(Hashtable environment) throws NamingException {
        Class homeTmp = homeClass;
        if (homeTmp == null) {
            try {
                homeTmp = Class.forName("telvoDor.chap10.interfaces.StatefulMatheserviceHome");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            homeClass = homeTmp;
        }
        return (StatefulMatheserviceHome) lookupHome(environment, StatefulMatheserviceHome.JNDI_NAME, homeTmp);
    }

}
