/*
 * Base class for the message-driven beans: it gives each subclass a log4j logger named after its
 * concrete class, log, debug and warn helpers that also print to standard output, and stores the
 * container's context. Subclasses rely on messageDrivenContext being set before onMessage runs to
 * reach timers and rollback.
 */
package telvoDor.chap14;

import telvoDor.chap10.EJBEnv;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.MessageListener;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

public abstract class MessageDrivenMasterBean implements MessageListener, MessageDrivenBean {

	protected MessageDrivenContext messageDrivenContext;

 	protected Logger logger;

	protected final EJBEnv env = EJBEnv.getInstance();

	public MessageDrivenMasterBean() {
		// getClass returns the subclass, so each bean logs under its own category.
		logger = Logger.getLogger(this.getClass());
		log("MessageDrivenMasterBean()");
	}

	protected void log(String str) {
		logger.log(Priority.INFO, str);
		System.out.println(this.getClass().getName() + ": " + str);
	}

	protected void debug(String str) {
		logger.log(Priority.DEBUG, str);
		System.out.println(this.getClass().getName() + ": " + str);
	}
	
	/**
	 * Warnings are logged at ERROR priority, not WARN.
	 */
	protected void warn(String str) {
		logger.log(Priority.ERROR, str);
		System.out.println(this.getClass().getName() + ": " + str);
	}	
	
	public void setMessageDrivenContext(MessageDrivenContext ctx) 
										throws EJBException {
		log("setMessageDrivenContext(...)");
		// Kept for subclasses, which use it for the TimerService and setRollbackOnly.
		this.messageDrivenContext = ctx;
	}
	
	public void ejbRemove() throws EJBException {
		log("ejbRemove()");
	}
}
