/*
 * Implements the message-driven bean lifecycle and the JMS listener with empty bodies, so a
 * container can create and remove it, and each delivered message is ignored.
 */
package telvoDor.chap6;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;

/**
 * Dummy Class to check JAR an Jbosstest 
 *
 */
public class TestJMS implements MessageDrivenBean, MessageListener{

	public void setMessageDrivenContext(MessageDrivenContext ctx) throws EJBException {
		
	}

	public void ejbRemove() throws EJBException {
		
	}	
	
	public void onMessage(Message message) {
	}

	public void ejbCreate() throws CreateException {
		
	}
}
