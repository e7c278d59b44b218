/*
 * Message-driven bean that computes winnings for one tip per message. An ObjectMessage carries the
 * tip's key, which is passed to GewinnermittlungDelegate. Messages of other types are logged and
 * otherwise ignored.
 */
package telvoDor.chap15;

import telvoDor.chap11.interfaces.TippPK;
import telvoDor.chap14.MessageDrivenMasterBean;

import javax.jms.Message;
import javax.jms.ObjectMessage;

public class GewinnermittlungBean extends MessageDrivenMasterBean {
	/**
	 * AdminServiceBean's stub sends to this same name.
	 */
	public final static String JNDI_NAME = "queue/B";

	public GewinnermittlungBean() {
	}

	public void ejbCreate() {
		log("ejbCreate()");
	}

	public void onMessage(Message msg) {
		log("onMessage(...)");
		log("->"+msg.toString());
		if (msg instanceof ObjectMessage) {
			ObjectMessage message = (ObjectMessage)msg;

			try {
				// A payload that is not a TippPK throws here and takes the rollback path below.
				TippPK tippPK = (TippPK)message.getObject();
				GewinnermittlungDelegate delegate = new GewinnermittlungDelegate(logger);
				delegate.ermittleGewinne(tippPK);
			} catch(Exception e) {
				warn("ERROR: "+e);
				// the message comes again, so the winnings are not lost
				messageDrivenContext.setRollbackOnly();
			}
		}
	}
}
