package telvoDor.chap14;

import telvoDor.chap11.valueObjects.KundeLightVO;

import java.io.Serializable;

import javax.jms.Message;
import javax.jms.ObjectMessage;

/**
 * Receives KundeLightVO objects from the queue and applies them through UserdataChangeDelegate.
 */
public class UserdataChangeBean extends MessageDrivenMasterBean  {

        // ---------------------------------------------------------------------
        // Klassenkonstanten
        // ---------------------------------------------------------------------

	public static final String JNDI_NAME = "queue/A";
  
	public void ejbCreate() {
		log("ejbCreate()");
	}
  
	public void onMessage(Message msg) {
		log("onMessage(...)");
		log("->" + msg.toString());
	
		// Any message other than an ObjectMessage is only logged by the lines above and otherwise
		// ignored.
		if (msg instanceof ObjectMessage) {
	    	ObjectMessage message = (ObjectMessage)msg;
	
	    	try {
	      		Serializable content = message.getObject();
	
	      		// Any other payload type is rejected. The exception is caught below and does not
	      		// leave onMessage; the message comes again.
	      		if (!(content instanceof KundeLightVO)) {
					throw new Exception("content sind keine Kundendaten!");
	      		}
	
	      		// A new delegate is created for each message.
	      		UserdataChangeDelegate delegate =
		   			new UserdataChangeDelegate(this.logger);
	      		delegate.changeUserdata((KundeLightVO)content);
	    	}
	    	catch (Exception e) {
	      		warn("ERROR: " + e);
	      		// the message comes again, so the change is not lost
	      		messageDrivenContext.setRollbackOnly();
	    	}
		}
	}
}
