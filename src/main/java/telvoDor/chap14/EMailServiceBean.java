package telvoDor.chap14;

import java.util.Collection;
import java.util.Vector;

import javax.ejb.TimedObject;
import javax.ejb.Timer;
import javax.ejb.TimerService;
import javax.jms.Message;
import javax.jms.ObjectMessage;

/**
 * Collects mails from JMS and sends them in batches on a repeating timer instead of inside
 * onMessage.
 */
public class EMailServiceBean
	extends MessageDrivenMasterBean 
	implements TimedObject {

	/**
	 * The queue is static, so all bean instances in this JVM share it.
	 */
	private  static Vector 	   		    mailQueue;

	private EMailServiceDelegate delegate;

	public void ejbCreate() {
		log("ejbCreate()");
	}

	public EMailServiceBean() {
		log("EMailServiceBean()");
		synchronized (EMailServiceBean.class) {
			if (mailQueue == null) {
				mailQueue = new Vector(100);
			}
		}
		this.delegate = new EMailServiceDelegate(this.logger);
	}
	
	public void onMessage(Message message)  {
		log("onMessage(...)");

		try {
			if (!(message instanceof ObjectMessage)) {
				throw new Exception("Falsches Format: " +
										message.getClass().getName());
			}
			ObjectMessage msg = (ObjectMessage)message;
			EMail nachricht = (EMail)msg.getObject();

			// The mail is only queued here. Delivery happens in ejbTimeout.
			mailQueue.addElement(nachricht);


			startTimer();
		}

		catch (Exception ex) {
			warn("ERROR: " + ex);
		}
	}
	
	//-----------------------------------------------------------
	// Die Methode startTimer ruft alle fünf Sekunden die
	// ejbTimeout - Methode auf.
	//-----------------------------------------------------------		

	private void startTimer() throws Exception {
		log("startTimer()");
		TimerService timerService =
			messageDrivenContext.getTimerService();

		Collection c = timerService.getTimers();
		// A timer is created only when none exists, so repeated messages do not stack extra
		// timers.
		if (c.isEmpty())  {
			// First expiry after 5000 ms, then every 5000 ms.
			long _5sec = 5 * 1000;
			timerService.createTimer(_5sec, _5sec, "Mailversand");
		}
	}

 	//-----------------------------------------------------------
	// Die Methode ejbTimeout versendet die sich in der Mail-
	// Warteschlange befindlichen Nachrichten: sie beschränkt sich
	// jedoch auf maximal 10 Nachrichten.
	//-----------------------------------------------------------		

	public void ejbTimeout(Timer timer) {
		log("ejbTimout(" + timer.getInfo() + ")");
		try {
			int i = 0;
			// At most 10 mails per tick: 10 every 5 s gives 120 per minute.
			while (i < 10 && !mailQueue.isEmpty()) {
				EMail nachricht = (EMail)mailQueue.firstElement();
				// The mail goes to the end of the queue first: one whose send throws stays there
				// and is tried again after the others.
				mailQueue.remove(nachricht);
				mailQueue.addElement(nachricht);
				this.delegate.sendMail(nachricht);
				mailQueue.remove(nachricht);
				i++;
			}
		}
		catch (Exception ex) {
			warn("ERROR: " + ex);
		}
	}
}
