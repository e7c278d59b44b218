/*
 * Holder for the JMS connection, session and producer set up for one queue, so that callers can
 * reach each of them. The constructor keeps only these three objects and does not store the
 * factory or queue arguments.
 */
package telvoDor.chap14;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;

/**
 * Holds what QueueConnectorSingleton.connectTo builds for one queue and hands out what its callers
 * use.
 */
public class QueueConnection {
	private Session session;
	private MessageProducer messageProducer;
	private Connection connection;

	public QueueConnection(ConnectionFactory conFac, Session session, MessageProducer messageProducer,
			Queue queue, Connection connection) {
		this.session = session;
		this.messageProducer = messageProducer;
		this.connection = connection;
	}

	public Connection getConnection() { return connection; }
	public Session getSession() { return session; }
	public MessageProducer getMessageProducer() { return messageProducer; }
}
