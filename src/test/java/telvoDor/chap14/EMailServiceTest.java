/*
 * Starts a local SMTP server on port 25, then sends one text message and three EMail objects to
 * queue/mail. It checks that exactly the two deliverable mails arrive, with their fields intact.
 */
package telvoDor.chap14;

import static org.junit.Assert.assertEquals;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.mail.internet.MimeMessage;
import javax.naming.Context;

import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import standin.JBoss;
import telvoDor.chap8.RMITools;

public class EMailServiceTest {

	@Test
	public void eachMailFromTheQueueIsSentOnceAndOtherMessagesAreDropped() throws Exception {
		GreenMail smtp = new GreenMail(new ServerSetup(25, "127.0.0.1", "smtp"));
		smtp.start();
		try {
			JBoss.start();
			Context ctx = RMITools.createJBossCtx("localhost", 1099);
			Connection con = ((ConnectionFactory) ctx.lookup("ConnectionFactory")).createConnection();
			Session session = con.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageProducer producer = session.createProducer((Queue) ctx.lookup("queue/mail"));
			// This is not an ObjectMessage carrying an EMail, so it must be dropped rather than
			// mailed.
			producer.send(session.createTextMessage("keine Mail"));
			// a mail that can never be sent holds back none of the others
			producer.send(session.createObjectMessage(new EMail("shop@mail.example", "kein empfaenger", "Fehler", "-")));
			producer.send(session.createObjectMessage(new EMail("shop@mail.example", "ali@mail.example", "Wette", "Gewonnen!")));
			producer.send(session.createObjectMessage(new EMail("shop@mail.example", "berta@mail.example", "Quote", "Neu")));
			con.close();

			// Waits for three mails, which never all arrive, so the full 15 seconds pass and any
			// unexpected extra mail can show up before exactly two are asserted.
			smtp.waitForIncomingEmail(15000, 3);
			MimeMessage[] mails = smtp.getReceivedMessages();
			assertEquals(2, mails.length);
			assertEquals("Quote", mails[1].getSubject());
			assertEquals("shop@mail.example", mails[0].getFrom()[0].toString());
			assertEquals("ali@mail.example", mails[0].getAllRecipients()[0].toString());
			assertEquals("Wette", mails[0].getSubject());
			// trim ignores line breaks around the body text.
			assertEquals("Gewonnen!", ((String) mails[0].getContent()).trim());
		} finally {
			smtp.stop();
		}
	}
}
