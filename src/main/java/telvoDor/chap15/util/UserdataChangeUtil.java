package telvoDor.chap15.util;

import java.util.Hashtable;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Same pattern as GewinnermittlungUtil: every call does a fresh lookup with its own context, and
 * nothing is cached.
 */
public class UserdataChangeUtil {
    
    /**
     * JNDI Name of the UserdataChange MessageDrivenBean
     */
    private static final String DESTINATION_JNDI_NAME =
    "";
    
    /**
     * JNDI Name of the UserdataChange Connectionfactory
     */
    private static final String CONNECTION_FACTORY_JNDI_NAME =
    "";
    
    /**
     * Returns a queue object that allows to send a message to the UserdataChange
     * queue.
     * @return Queue object to send a message to the UserdataChange ejb
     * @throws NamingException is thrown if the queue cannot be found
     */
    public static Queue getQueue() throws NamingException {
        InitialContext ic = new InitialContext();
        try {
            Object objRef = ic.lookup(DESTINATION_JNDI_NAME);
            // A ClassCastException follows if the bound object is not a JMS Queue.
            Queue destination = (Queue)objRef;
            return destination;
        } finally {
            // Closed in finally so the context is released even when the lookup or the cast fails.
            ic.close();
        }
    }
    
    /**
     * Returns a queue object that allows to send a message to the UserdataChange
     * queue.
     * @param environment parameters needed to create initial context
     * @return Queue object to send a message to the UserdataChange ejb
     * @throws NamingException is thrown if the queue cannot be found
     */
    public static Queue getQueue(Hashtable environment) throws NamingException {
        
        // The environment applies to this lookup only; the destination name stays the same.
        InitialContext ic = new InitialContext(environment);
        try {
            Object objRef = ic.lookup(DESTINATION_JNDI_NAME);
            Queue destination = (Queue)objRef;
            return destination;
        } finally {
            ic.close();
        }
    }
    
    /**
     * Returns the connection to send a message to the UserdataChange queue.
     * @return QueueConnection object to send a message to the UserdataChange queue
     * @throws NamingException is thrown if the queue cannot be found
     * @throws JMSException is thrown if the connection cannot be created
     */
    public static QueueConnection getQueueConnection()
        throws NamingException, JMSException {
        InitialContext ic = new InitialContext();
        try {
            Object objRef = ic.lookup(CONNECTION_FACTORY_JNDI_NAME);
            QueueConnectionFactory connectionFactory =
                (QueueConnectionFactory)objRef;
            // A new connection starts stopped: sending works without start(), but receiving needs
            // it. The caller must close the connection.
            QueueConnection queueConnection =
                connectionFactory.createQueueConnection();
            return queueConnection;
        } finally {
            // Closing the naming context leaves the returned connection open.
            ic.close();
        }
    }
    
    /**
     * Returns the connection to send a message to the UserdataChange queue.
     * @param environment parameters needed to create initial context
     * @return QueueConnection object to send a message to the UserdataChange queue
     * @throws NamingException is thrown if the queue cannot be found
     * @throws JMSException is thrown if the connection cannot be created
     */
    public static QueueConnection getQueueConnection(Hashtable environment)
        throws NamingException, JMSException {
        // Each call creates a separate connection, so callers should reuse or close it rather than
        // call this per message.
        InitialContext ic = new InitialContext(environment);
        try {
            Object objRef = ic.lookup(CONNECTION_FACTORY_JNDI_NAME);
            QueueConnectionFactory connectionFactory =
                (QueueConnectionFactory)objRef;
            QueueConnection queueConnection =
                connectionFactory.createQueueConnection();
            return queueConnection;
        } finally {
            ic.close();
        }
    }
    
}
