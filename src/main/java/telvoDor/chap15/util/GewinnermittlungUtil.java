package telvoDor.chap15.util;

import java.util.Hashtable;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Each method opens a fresh InitialContext and closes it before returning; neither the queue nor
 * the factory is cached.
 */
public class GewinnermittlungUtil {

  /**
   * JNDI Name of the Gewinnermittlung MessageDrivenBean
   */
  private static final String DESTINATION_JNDI_NAME =
  "";

  /**
   * JNDI Name of the Gewinnermittlung Connectionfactory
   */
  private static final String CONNECTION_FACTORY_JNDI_NAME =
  "";

  /**
   * Returns a queue object that allows to send a message to the Gewinnermittlung
   * queue.
   * @return Queue object to send a message to the Gewinnermittlung ejb
   * @throws NamingException is thrown if the queue cannot be found
   */
  public static Queue getQueue() throws NamingException {
    InitialContext ic = new InitialContext();
    try {
      Object objRef = ic.lookup(DESTINATION_JNDI_NAME);
      // A ClassCastException follows if the object bound under this name is not a JMS Queue.
      Queue destination = (Queue)objRef;
      return destination;
    } finally {
      // Closed in finally so the context is released even when the lookup or the cast fails.
      ic.close();
    }
  }

  /**
   * Returns a queue object that allows to send a message to the Gewinnermittlung
   * queue.
   * @param environment parameters needed to create initial context
   * @return Queue object to send a message to the Gewinnermittlung ejb
   * @throws NamingException is thrown if the queue cannot be found
   */
  public static Queue getQueue(Hashtable environment) throws NamingException {

    // The environment replaces the default JNDI properties for this single lookup.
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
   * Returns the connection to send a message to the Gewinnermittlung queue.
   * @return QueueConnection object to send a message to the Gewinnermittlung queue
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
      // The caller owns this connection and must close it; closing the naming context below does
      // not close it.
      QueueConnection queueConnection =
      connectionFactory.createQueueConnection();
      return queueConnection;
    } finally {
      ic.close();
    }
  }

  /**
   * Returns the connection to send a message to the Gewinnermittlung queue.
   * @param environment parameters needed to create initial context
   * @return QueueConnection object to send a message to the Gewinnermittlung queue
   * @throws NamingException is thrown if the queue cannot be found
   * @throws JMSException is thrown if the connection cannot be created
   */
  public static QueueConnection getQueueConnection(Hashtable environment)
  throws NamingException, JMSException {
    InitialContext ic = new InitialContext(environment);
    try {
      // Throws ClassCastException below if the bound object is not a QueueConnectionFactory.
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
