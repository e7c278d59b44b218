package telvoDor.chap13.util;

import telvoDor.chap13.interfaces.AuftragHome;
import telvoDor.chap13.interfaces.AuftragLocalHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Hands out home interfaces for the Auftrag bean. The Class objects are loaded once by name and
 * kept in the class variables below.
 */
public class AuftragUtil {

    // ------------------------------------------------------------------------
    // Klassenvariablen
    // ------------------------------------------------------------------------

	static Class remoteClass;
	static Class auftragHomeClass;
	static Class auftragLocalHomeClass;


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

			// die Remote-Klasse wird lazy initialisiert
			Class c = remoteClass;
			if (c == null) {
				try {
					c = Class.forName("java.rmi.Remote");
				}
				catch (ClassNotFoundException e) {
					// A missing JDK class is rethrown as an Error. Callers therefore only have to
					// declare NamingException.
					throw new NoClassDefFoundError(e.getMessage());
				}
				remoteClass = c;
			}

			if (!c.isAssignableFrom(narrowTo)) {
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

		// The AuftragHome class is resolved once and then reused. A ClassNotFoundException
		// surfaces as NoClassDefFoundError.
		Class homeClass = auftragHomeClass;
		if (homeClass == null) {
			try {
				homeClass = Class.forName("telvoDor.chap13.interfaces.AuftragHome");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			auftragHomeClass = homeClass;
		}

		// A null environment makes InitialContext read jndi.properties and the system properties.
		// A missing file therefore gives the default context, not an error here.
		return (AuftragHome) lookupHome(null, jndiName, homeClass);
	}

    // ------------------------------------------------------------------------
    // Diese Methode erzeugt das Home-Interface des Auftrags auf einem
    // beliebigen Rechner.
    // ------------------------------------------------------------------------

	public static AuftragHome getHome(final Hashtable environment)
		throws NamingException {

		final String jndiName = AuftragHome.COMP_NAME;

		Class homeClass = auftragHomeClass;
		if (homeClass == null) {
			try {
				homeClass = Class.forName("telvoDor.chap13.interfaces.AuftragHome");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			auftragHomeClass = homeClass;
		}

		// The caller's Hashtable selects the naming provider and URL, so the same lookup can
		// target a remote host.
		return (AuftragHome) lookupHome(environment, jndiName, homeClass);
	}

    // ------------------------------------------------------------------------
    // Holt das local-home innerhalb eines Servers
    // ------------------------------------------------------------------------

	public static AuftragLocalHome getLocalHome() throws NamingException {

		final String jndiName = AuftragLocalHome.COMP_NAME;

		Class homeClass = auftragLocalHomeClass;
		if (homeClass == null) {
			try {
				homeClass = Class.forName("telvoDor.chap13.interfaces.AuftragLocalHome");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			auftragLocalHomeClass = homeClass;
		}
		
		// Also passes a null environment. The home is looked up under AuftragLocalHome.COMP_NAME.
		return (AuftragLocalHome) lookupHome(null, jndiName, homeClass);
	}
 }
