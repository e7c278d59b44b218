/*
 * Looks up the local home interface of the Auftragsloeschung bean through JNDI. getLocalHome
 * passes a fixed component-environment name and a null environment to lookupHome, which opens an
 * InitialContext, looks the name up and returns the object, narrowing it with PortableRemoteObject
 * only when its check selects that path.
 */
package telvoDor.chap13.util;

import telvoDor.chap13.interfaces.AuftragsloeschungLocalHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class AuftragsloeschungUtil {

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

		// The context is closed in the finally block even when the lookup throws a
		// NamingException, which then reaches the caller.
		try {
			final Object objRef = initialContext.lookup(jndiName);

			if (!narrowTo.isInstance(java.rmi.Remote.class)) {
				return objRef;
			}

			return PortableRemoteObject.narrow(objRef, narrowTo);
		}
		finally {
			initialContext.close();
		}
	}

    // ------------------------------------------------------------------------
    // Holt das local-home innerhalb eines Servers
    // ------------------------------------------------------------------------

	public static AuftragsloeschungLocalHome getLocalHome() throws NamingException {
		
		// A null environment makes the InitialContext use its default settings, and a
		// java:comp/env name only resolves inside a deployed component that declares this
		// reference.
		return (AuftragsloeschungLocalHome)
			lookupHome(null, "java:comp/env/ejb/AuftragsloeschungLocal", AuftragsloeschungLocalHome.class);
	}
 }
