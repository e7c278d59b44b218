// Stand-in, not project code: part of the JBoss stand-in (see the README).
package standin;

import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * Part of the JBoss stand-in: a remote EJB home bound in the naming stand-in is a Reference to
 * this factory, which looks the home up on the client side over OpenEJB's ejbd protocol.
 */
public class EJBHomeFactory implements ObjectFactory {

	public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable<?, ?> environment)
			throws Exception {
		Reference ref = (Reference) obj;
		Properties p = new Properties();
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.client.RemoteInitialContextFactory");
		p.put(Context.PROVIDER_URL, ref.get("provider").getContent());
		return new InitialContext(p).lookup((String) ref.get("jndi").getContent());
	}
}
