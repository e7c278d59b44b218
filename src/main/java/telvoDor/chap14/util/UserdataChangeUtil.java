/*
 * Static JNDI helpers that give callers the queue and a new queue connection. Every method creates
 * an InitialContext, from defaults or from a supplied environment table, and looks up one of the
 * two constants. It casts the result and closes the context in finally, so no context stays open
 * after a call.
 */
package telvoDor.chap14.util;

import java.util.Hashtable;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class UserdataChangeUtil {
	private final static String DESTINATION_JNDI_NAME = "";
	private final static String CONNECTION_FACTORY_JNDI_NAME = "";

	/**
	 * The lookup result is cast to Queue; an object of another type fails with ClassCastException.
	 */
	public static Queue getQueue() throws NamingException {
		InitialContext pc = new InitialContext();
		Object objRef;
		try {
			objRef = pc.lookup(DESTINATION_JNDI_NAME);
			return (Queue)objRef;
		} finally {
			// Runs whether the lookup succeeds or throws, so the context is always released.
			pc.close();
		}
	}

	public static Queue getQueue(Hashtable env) throws NamingException {
		InitialContext pc = new InitialContext(env);
		Object objRef;
		try {
			objRef = pc.lookup(DESTINATION_JNDI_NAME);
			return (Queue)objRef;
		} finally {
			pc.close();
		}
	}

	/**
	 * Creates a fresh QueueConnection from the looked-up factory; closing it is the caller's job.
	 */
	public static QueueConnection getQueueConnection()
				throws NamingException,
					   JMSException {

		InitialContext pc = new InitialContext();
		Object objRef;
		try {
			objRef = pc.lookup(CONNECTION_FACTORY_JNDI_NAME);
			return ((QueueConnectionFactory)objRef).createQueueConnection();
		} finally {
			pc.close();
		}
	}

	/**
	 * Variant that builds its InitialContext from the environment table passed in.
	 */
	public static QueueConnection getQueueConnection(Hashtable env)
				throws NamingException,
					   JMSException {

		InitialContext pc = new InitialContext(env);
		Object objRef;
		try {
			objRef = pc.lookup(CONNECTION_FACTORY_JNDI_NAME);
			return ((QueueConnectionFactory)objRef).createQueueConnection();
		} finally {
			pc.close();
		}
	}
}
