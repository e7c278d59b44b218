// Stand-in, not project code: part of the JBoss stand-in (see the README).
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * Part of the JBoss stand-in: a remote EJB home bound in the naming stand-in is a Reference to
 * this factory, which looks the home up on the client side over OpenEJB's ejbd protocol. OpenEJB's
 * client gives up a home after a call on it ended in a system exception; a JBoss home stays usable, so
 * the home is looked up again after one (a remote client gets it as a RemoteException).
 */
public class EJBHomeFactory implements ObjectFactory {

	public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable<?, ?> environment)
			throws Exception {
		Reference ref = (Reference) obj;
		Object[] home = { lookup(ref) };
		return Proxy.newProxyInstance(home[0].getClass().getClassLoader(), home[0].getClass().getInterfaces(),
				(proxy, method, args) -> {
					try {
						return method.invoke(home[0], args);
					} catch (InvocationTargetException e) {
						if (e.getCause() instanceof RemoteException) home[0] = lookup(ref);
						throw e.getCause();
					}
				});
	}

	private static Object lookup(Reference ref) throws Exception {
		Properties p = new Properties();
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.client.RemoteInitialContextFactory");
		p.put(Context.PROVIDER_URL, ref.get("provider").getContent());
		return new InitialContext(p).lookup((String) ref.get("jndi").getContent());
	}
}
