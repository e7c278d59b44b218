/*
 * Sends one EMail as a plain-text SMTP message through JavaMail. sendMail builds the session
 * properties, creates a MimeMessage with sender, one TO recipient, subject and text, and hands it
 * to Transport. Any failure is thrown to the caller, so the queue-draining bean decides whether
 * the mail is retried.
 */
package telvoDor.chap14;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.log4j.Logger;

public class EMailServiceDelegate {

    // ------------------------------------------------------------------------
    // Objektvariablen
    // ------------------------------------------------------------------------

    private Logger logger;


    // ------------------------------------------------------------------------
    // Konstruktor
    // ------------------------------------------------------------------------

    public EMailServiceDelegate(Logger logger) {
		logger.debug("EMailServiceDelegate(...)");
		this.logger = logger;
    }

    // ------------------------------------------------------------------------
    // Methode sendMail
    // ------------------------------------------------------------------------

    public void sendMail(EMail nachricht) throws Exception {

		logger.debug("sendMail(...)");
		
		Properties props = new Properties();
 
	  	props.put("mail.transport.protocol", "smtp");
	  	// The SMTP host is fixed here and cannot be set through the EMail object.
	  	props.put("mail.smtp.host", "mail.example");
	 
	  	// getDefaultInstance returns one shared default session, so only the properties passed on
	  	// its first creation take effect for later calls.
	  	Session mailSession = Session.getDefaultInstance(props);

	//-----------------------------------------------------------------------
	// Nach Erzeugung der Session folgt nun das Anlegen der Nachricht
	//-----------------------------------------------------------------------
	
		MimeMessage msg = new MimeMessage(mailSession);

		// InternetAddress parses the address string and throws on a malformed one before anything
		// is sent.
		msg.setFrom(new InternetAddress(nachricht.getFrom()));
		msg.setRecipient(Message.RecipientType.TO, 
						 new InternetAddress(nachricht.getTo()));
		msg.setSubject(nachricht.getSubject());
		msg.setText(nachricht.getText());

		// Transport.send opens a connection, sends and closes it on every call, throwing a
		// MessagingException if delivery fails.
		Transport.send(msg);
    }
}
