// Stand-in, not project code: the JBoss naming server (see the README).
package standin;

import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.MarshalledObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import org.jnp.interfaces.Naming;
import org.jnp.interfaces.NamingContext;

/**
 * Stand-in for the JBoss naming server (jnpserver), which no registry serves. It keeps the
 * bindings in one map, exports itself over RMI and, like jnpserver, writes a MarshalledObject of
 * its RMI stub to every connection on its bootstrap port; the real jnp client
 * (org.jnp.interfaces.NamingContextFactory) reads that stub and calls it.
 */
public class NamingServer implements Naming {
	private final Map<String, Object> bindings = new ConcurrentSkipListMap<>();
	private Naming stub;
	private ServerSocket bootstrap;

	public void start(int port) throws Exception {
		stub = (Naming) UnicastRemoteObject.exportObject(this, 0);
		bootstrap = new ServerSocket(port);
		Thread t = new Thread(() -> {
			while (!bootstrap.isClosed()) {
				try (Socket s = bootstrap.accept()) {
					ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream());
					out.writeObject(new MarshalledObject<Object>(stub));
					out.flush();
				} catch (Exception e) {
				}
			}
		}, "jnp-bootstrap");
		t.setDaemon(true);
		t.start();
	}

	public void stop() throws Exception {
		bootstrap.close();
		UnicastRemoteObject.unexportObject(this, true);
	}

	private static String key(Name name) {
		return name.toString();
	}

	private boolean isContext(String key) {
		String prefix = key.isEmpty() ? "" : key + "/";
		return bindings.keySet().stream().anyMatch(k -> k.startsWith(prefix) && !k.equals(key));
	}

	public void bind(Name name, Object obj, String className) throws NamingException {
		if (bindings.putIfAbsent(key(name), obj) != null) {
			throw new NameAlreadyBoundException(key(name));
		}
	}

	public void rebind(Name name, Object obj, String className) {
		bindings.put(key(name), obj);
	}

	public void unbind(Name name) throws NamingException {
		if (bindings.remove(key(name)) == null) {
			throw new NameNotFoundException(key(name) + " not bound");
		}
	}

	public Object lookup(Name name) throws NamingException {
		Object obj = bindings.get(key(name));
		if (obj != null) {
			return obj;
		}
		if (isContext(key(name))) {
			return new NamingContext(null, name, stub);
		}
		throw new NameNotFoundException(key(name) + " not bound");
	}

	public Collection listBindings(Name name) throws NamingException {
		String prefix = key(name).isEmpty() ? "" : key(name) + "/";
		Collection<Binding> children = new ArrayList<>();
		for (String k : bindings.keySet()) {
			if (k.startsWith(prefix)) {
				String child = k.substring(prefix.length()).split("/")[0];
				if (children.stream().noneMatch(b -> b.getName().equals(child))) {
					children.add(new Binding(child, lookup(new CompositeName(prefix + child))));
				}
			}
		}
		return children;
	}

	public Collection list(Name name) throws NamingException {
		Collection<NameClassPair> pairs = new ArrayList<>();
		for (Object b : listBindings(name)) {
			pairs.add(new NameClassPair(((Binding) b).getName(), ((Binding) b).getClassName()));
		}
		return pairs;
	}

	/**
	 * Unlike jnpserver, which records a new subcontext and refuses a name already bound, this
	 * stores nothing and never fails. A context here exists only while some name under it is bound
	 * (see isContext).
	 */
	public Context createSubcontext(Name name) throws NamingException {
		return new NamingContext(null, name, stub);
	}
}
