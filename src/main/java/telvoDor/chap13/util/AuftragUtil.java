package telvoDor.chap13.util;

import telvoDor.chap13.interfaces.AuftragHome;
import telvoDor.chap13.interfaces.AuftragLocalHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Hands out home interfaces for the Auftrag bean.
 */
public class AuftragUtil {

    // ------------------------------------------------------------------------
    // Diese Methode wird intern dazu verwendet, um Home-Interfaces via
    // Bildung des Narrow-Objektes zu erhalten.
    // ------------------------------------------------------------------------

	private static Object lookupHome(final Hashtable environment,
									 final String jndiName,
									 final Class narrowTo)
		throws NamingException {

		// Initial Context bilden
		final InitialContext initialContext = new InitialContext(environment);

		// The context is closed in the finally block, so it is also released when the lookup
		// throws a NamingException.
		try {
			final Object objRef = initialContext.lookup(jndiName);

			if (!java.rmi.Remote.class.isAssignableFrom(narrowTo)) {
				return objRef;
			}

			return PortableRemoteObject.narrow(objRef, narrowTo);
		}
		finally {
			initialContext.close();
		}
	}

    // ------------------------------------------------------------------------
    // Diese Methode erzeugt das Home-Interface des Auftrags auf dem
    // localhost. Hierbei wird die AppClient Einstellung des Jbosses
    // ausgenutzt, d.h. es muss ein jndi.properties file vorhanden sein.
    // ------------------------------------------------------------------------

	public static AuftragHome getHome() throws NamingException {

		final String jndiName = AuftragHome.COMP_NAME;

		// A null environment makes InitialContext read jndi.properties and the system properties.
		// A missing file therefore gives the default context, not an error here.
		return (AuftragHome) lookupHome(null, jndiName, AuftragHome.class);
	}

    // ------------------------------------------------------------------------
    // Diese Methode erzeugt das Home-Interface des Auftrags auf einem
    // beliebigen Rechner.
    // ------------------------------------------------------------------------

	public static AuftragHome getHome(final Hashtable environment)
		throws NamingException {

		final String jndiName = AuftragHome.COMP_NAME;

		// The caller's Hashtable selects the naming provider and URL, so the same lookup can
		// target a remote host.
		return (AuftragHome) lookupHome(environment, jndiName, AuftragHome.class);
	}

    // ------------------------------------------------------------------------
    // Holt das local-home innerhalb eines Servers
    // ------------------------------------------------------------------------

	public static AuftragLocalHome getLocalHome() throws NamingException {

		final String jndiName = AuftragLocalHome.COMP_NAME;

		// Also passes a null environment. The home is looked up under AuftragLocalHome.COMP_NAME.
		return (AuftragLocalHome) lookupHome(null, jndiName, AuftragLocalHome.class);
	}
 }
