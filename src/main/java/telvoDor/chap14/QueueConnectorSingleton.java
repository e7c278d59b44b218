/*
 * Opens JMS producer connections to queues named by JNDI. One shared instance caches the
 * connection factory and each looked-up Queue, both obtained through the InitialContext from
 * EJBEnv. connectTo first resolves the factory and the queue, then opens a new Connection, a
 * non-transacted auto-acknowledge Session and a MessageProducer for that queue, and returns them
 * together as a QueueConnection. Every call opens its own connection, and the caller must close
 * it; only the factory and queue objects are reused. If creating the session or producer fails,
 * the connection is closed before the exception is rethrown, so nothing stays open.
 */
package telvoDor.chap14;

import telvoDor.chap10.EJBEnv;

import java.util.HashMap;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.Context;

import org.apache.log4j.Logger;

public class QueueConnectorSingleton  {
  
    // ------------------------------------------------------------------------
    // Klassenvariablen
    // ------------------------------------------------------------------------

	private static QueueConnectorSingleton instance;

    // ------------------------------------------------------------------------
    // Objektvariablen
    // ------------------------------------------------------------------------

	private Logger logger;
    /**
     * Maps a JNDI name to its Queue; entries are never removed, so a name is looked up at most
     * once per successful lookup.
     */
    private HashMap cache;
  
    /**
     * Looked up lazily under the fixed name ConnectionFactory and then reused.
     */
    private ConnectionFactory conFac;

    // ------------------------------------------------------------------------
    // Methode getInstance
    // ------------------------------------------------------------------------

	public static synchronized QueueConnectorSingleton getInstance() {
		// The synchronized method keeps concurrent first calls from creating two instances.
		if (instance == null)  {
			instance = new QueueConnectorSingleton();
		}
		return instance;
	}

    // ------------------------------------------------------------------------
    // Privater Konstruktor (Singleton)
    // ------------------------------------------------------------------------

	private QueueConnectorSingleton() {
		logger = Logger.getLogger(this.getClass());
		logger.info("QueueConnector()");
		cache = new HashMap(4);
    }

    // ------------------------------------------------------------------------
    // Methode getConnectionFactory
    // ------------------------------------------------------------------------

    private ConnectionFactory getConnectionFactory() throws Exception {
		logger.info("getConnectionFactory()");
		if (conFac == null) {
	    	EJBEnv env = EJBEnv.getInstance();
	    	Context ctx = env.getInitialContext();
	    	conFac = (ConnectionFactory)
		   		ctx.lookup("ConnectionFactory");
		}
		return (conFac);
    }
  
    // ------------------------------------------------------------------------
    // Methode getQueue
    // ------------------------------------------------------------------------

    private synchronized Queue getQueue(String jndi)  throws Exception {
		logger.info("getQueue('" + jndi + "')");
		Queue queue;

		// A cached queue is returned without touching JNDI.
		if (cache.containsKey(jndi)) {
	    	return (Queue)(cache.get(jndi));
		}
		else {
	    	EJBEnv env = EJBEnv.getInstance();
	    	Context ctx = env.getInitialContext();
	    	// If the lookup fails, the exception propagates and nothing is put in the cache, so
	    	// the next call tries again.
	    	queue = (Queue) ctx.lookup(jndi); 
	    	cache.put(jndi, queue);
	    	return queue;
		}
    }
  
    // ------------------------------------------------------------------------
    // Methode connectTo
    // ------------------------------------------------------------------------

	public QueueConnection connectTo(String jndi)  throws Exception {
		logger.info("connectTo('" + jndi + "')");
		ConnectionFactory conFac = getConnectionFactory();
		Queue queue = getQueue(jndi); 

		// A fresh connection per call; ownership passes to the returned QueueConnection's user.
		Connection connection = conFac.createConnection();

		Session session;
		MessageProducer messageProducer;
		try {
			session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);

			messageProducer = session.createProducer(queue);
		} catch (Exception e) {
			// nobody else holds the connection yet
			connection.close();
			// The original exception is rethrown after the connection is released.
			throw e;
		}

		return new QueueConnection(conFac,
								   session,
								   messageProducer,
								   queue,
								   connection);
    }
}
