/*
 * Builds JNDI contexts for a JNP naming service at a given host and port. One variant's lookup
 * attaches every RMI-IIOP stub it returns to a single ORB that the whole process shares. That ORB
 * is created lazily on first use and reused afterwards.
 */
package telvoDor.chap8;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;

import org.omg.CORBA.ORB;

/**
 * JNDI-Kontexte auf den JBoss-Namensdienst (JNP) eines Hosts.
 */
public class RMITools {

	/**
	 * Shared ORB, null until getORB first runs and guarded by getORB's class lock.
	 */
	private static ORB orb;

	private static Hashtable jbossEnv(String host, int port) {
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		env.put(Context.PROVIDER_URL, "jnp://" + host + ":" + port);
		env.put(Context.URL_PKG_PREFIXES, "org.jboss.naming:org.jnp.interfaces");
		return env;
	}

	public static InitialContext createJBossCtx(String host, int port) throws NamingException {
		return new InitialContext(jbossEnv(host, port));
	}

	/**
	 * Wie createJBossCtx, verbindet aber jeden gefundenen RMI-IIOP-Stub mit dem ORB dieses Clients.
	 */
	public static InitialContext createJBossIIOPCtx(String host, int port) throws NamingException {
		return new InitialContext(jbossEnv(host, port)) {
			public Object lookup(String name) throws NamingException {
				Object ref = super.lookup(name);
				// connect can throw RemoteException when the stub is already connected. That
				// exception is ignored, so the lookup still returns the reference.
				if (ref instanceof Stub) {
					try {
						((Stub) ref).connect(getORB());
					} catch (RemoteException alreadyConnected) {
					}
				}
				return ref;
			}
		};
	}

	public static synchronized ORB getORB() {
		if (orb == null) {
			System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
			orb = ORB.init(new String[0], null);
		}
		return orb;
	}
}
