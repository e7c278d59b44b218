/*
 * Serves both the remote and the local StatelessMatheservice homes through one lookupHome, whose
 * Remote check decides narrowing for each requested type; every call opens and closes its own
 * InitialContext.
 */
package telvoDor.chap10.util;

import telvoDor.chap10.interfaces.StatelessMatheserviceHome;
import telvoDor.chap10.interfaces.StatelessMatheserviceLocalHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Looks up the remote and local StatelessMatheservice homes.
 */
public class StatelessMatheserviceUtil {

    private static Object lookupHome(Hashtable environment, String jndiName, Class narrowTo) throws NamingException {
        InitialContext initialContext = new InitialContext(environment);
        try {
            // Worked case: StatelessMatheserviceHome extends EJBHome, a java.rmi.Remote, so it is
            // narrowed; StatelessMatheserviceLocalHome extends EJBLocalHome, not Remote, so its
            // object is returned as found.
            Object objref = initialContext.lookup(jndiName);
            // only remote home interfaces need narrowing
            if (!java.rmi.Remote.class.isAssignableFrom(narrowTo))
                return objref;
            else
                return PortableRemoteObject.narrow(objref, narrowTo);
        } finally {
            initialContext.close();
        }
    }

    public static StatelessMatheserviceHome getHome() throws NamingException {
        // A null environment uses the default JNDI settings; this java:comp/env name needs a
        // matching reference in the calling component.
        return (StatelessMatheserviceHome) lookupHome(null, "java:comp/env/ejb/StatelessMatheservice", StatelessMatheserviceHome.class);
    }

    public static StatelessMatheserviceHome getHome(Hashtable environment) throws NamingException {
        // Uses sessions/SLMatheservice, the global name, instead of the component-local one.
        return (StatelessMatheserviceHome) lookupHome(environment, StatelessMatheserviceHome.JNDI_NAME, StatelessMatheserviceHome.class);
    }

    public static StatelessMatheserviceLocalHome getLocalHome() throws NamingException {
        return (StatelessMatheserviceLocalHome) lookupHome(null, "java:comp/env/ejb/StatelessMatheserviceLocal", StatelessMatheserviceLocalHome.class);
    }

}
