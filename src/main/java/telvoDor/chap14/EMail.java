/*
 * Serializable mail value holding sender, recipient, subject and body text, with getters only.
 * Being Serializable lets it travel as the payload of a JMS ObjectMessage.
 */
package telvoDor.chap14;

import java.io.Serializable;

/**
 * Eine Mail, die per ObjectMessage an den EMailService geht.
 */
public class EMail implements Serializable {
	private String from;
	private String to;
	private String subject;
	private String text;

	public EMail(String from, String to, String subject, String text) {
		this.from = from;
		this.to = to;
		this.subject = subject;
		this.text = text;
	}

	public String getFrom() { return from; }
	public String getTo() { return to; }
	public String getSubject() { return subject; }
	public String getText() { return text; }
}
