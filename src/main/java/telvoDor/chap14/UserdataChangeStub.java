/*
 * Sends a customer data change as a JMS ObjectMessage instead of applying it. Each changeUserdata
 * call gets a new QueueConnection from the shared QueueConnectorSingleton for the queue given at
 * construction, wraps the value object in a message, sends it, and closes the connection
 * afterward.
 */
package telvoDor.chap14;

import telvoDor.chap11.valueObjects.KundeLightVO;

import javax.jms.Connection;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.log4j.Logger;

public class UserdataChangeStub implements UserdataChangeOperations {
    private QueueConnectorSingleton queueConnector;

    private String jndi;
    private Logger logger;

    public UserdataChangeStub(Logger logger, String jndi) {
		logger.debug("UserdataChangeStub(..., " + jndi + ")");
		this.logger = logger;
		this.jndi = jndi;
		this.queueConnector = QueueConnectorSingleton.getInstance();
    }

    public void changeUserdata(KundeLightVO vo) throws Exception {
		logger.debug("changeUserdata(" + vo + ")");
		// Throws before the try block if the factory, queue or session cannot be obtained;
		// connectTo has then already closed its own connection.
		QueueConnection queueConnection = queueConnector.connectTo(this.jndi);
		Connection connection = queueConnection.getConnection();
		try {
			Session session = queueConnection.getSession();
			MessageProducer producer = queueConnection.getMessageProducer();
			ObjectMessage msg = session.createObjectMessage();
			msg.setObject(vo);
			producer.send(msg);
		} finally {
			// Closing the connection also closes its session and producer, and it runs even when
			// send fails.
			connection.close();
		}
    } 
}
