/*
 * Sends the tip key as a JMS ObjectMessage to the queue given at construction instead of computing
 * anything itself. Each call gets a queue connection from the shared QueueConnectorSingleton and
 * uses its session and producer. The connection is closed afterwards.
 */
package telvoDor.chap15;

import telvoDor.chap11.interfaces.TippPK;
import telvoDor.chap14.QueueConnection;
import telvoDor.chap14.QueueConnectorSingleton;

import javax.jms.Connection;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.log4j.Logger;

public class GewinnermittlungStub implements GewinnermittlungOperations {
	private Logger logger;
	private QueueConnectorSingleton queueConnector;
	private String jndi;

	public GewinnermittlungStub(Logger logger, String jndi) {
		logger.debug("GewinnermittlungStub(..., "+jndi+")");
		this.logger = logger;
		this.jndi = jndi;
		queueConnector = QueueConnectorSingleton.getInstance();
	}

	public void ermittleGewinne(TippPK tipp) throws Exception {
		logger.debug("ermittleGewinne("+tipp+")");
		QueueConnection queueConnection = queueConnector.connectTo(jndi);
		Connection connection = queueConnection.getConnection();
		try {
			Session session = queueConnection.getSession();
			MessageProducer producer = queueConnection.getMessageProducer();

			ObjectMessage msg = session.createObjectMessage();
			msg.setObject(tipp);

			producer.send(msg);
		} finally {
			// Closed in finally so a failing send does not leave this call's connection open.
			connection.close();
		}
	}
}
