package telvoDor.chap10.util;

import telvoDor.chap10.interfaces.StatelessMatheserviceHome;
import telvoDor.chap10.interfaces.StatelessMatheserviceLocalHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Looks up the remote and local StatelessMatheservice homes; resolved Class objects are cached in
 * static fields.
 */
public class StatelessMatheserviceUtil {

    /**
     * Lazily filled without locking; concurrent first calls only store the same Class again.
     */
    static Class remoteClass;
    static Class homeClass;
    static Class localHomeClass;

    /**
     * A new InitialContext per call, closed in finally on success and failure alike.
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
                    // Converted to an Error so the getHome methods only declare NamingException.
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

    public static StatelessMatheserviceHome getHome() throws NamingException {
        Class homeTmp = homeClass;
        if (homeTmp == null) {
            try {
                homeTmp = Class.forName("telvoDor.chap10.interfaces.StatelessMatheserviceHome");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            homeClass = homeTmp;
        }
        // This literal equals StatelessMatheserviceHome.COMP_NAME; a null environment falls back
        // to default JNDI settings.
        return (StatelessMatheserviceHome) lookupHome(null, "java:comp/env/ejb/StatelessMatheservice", homeTmp);
    }

    public static StatelessMatheserviceHome getHome(Hashtable environment) throws NamingException {
        Class homeTmp = homeClass;
        if (homeTmp == null) {
            try {
                homeTmp = Class.forName("telvoDor.chap10.interfaces.StatelessMatheserviceHome");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            homeClass = homeTmp;
        }
        return (StatelessMatheserviceHome) lookupHome(environment, StatelessMatheserviceHome.JNDI_NAME, homeTmp);
    }

    /**
     * Local homes don't extend java.rmi.Remote, so lookupHome returns them unnarrowed; there is no
     * environment overload.
     */
    public static StatelessMatheserviceLocalHome getLocalHome() throws NamingException {
        Class homeTmp = localHomeClass;
        if (homeTmp == null) {
            try {
                homeTmp = Class.forName("telvoDor.chap10.interfaces.StatelessMatheserviceLocalHome");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            localHomeClass = homeTmp;
        }
        return (StatelessMatheserviceLocalHome) lookupHome(null, "java:comp/env/ejb/StatelessMatheserviceLocal", homeTmp);
    }

}
