/*
 * Connects to a JMS topic looked up by name through JNDI, publishes each console line to that
 * topic and prints every message it receives from it. The constructor opens one connection with
 * two non-transacted sessions: one holds the publisher, the other a subscriber whose listener is
 * this object. The connection is started last, so delivery begins only after the listener is
 * attached. main reads standard input until end of stream or "exit" and hands each line to
 * writeMessage. Because the client subscribes to the topic it publishes to, it also prints its own
 * messages.
 */
package telvoDor.chap6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.jms.DeliveryMode;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.Context;
import javax.naming.InitialContext;

public class MultiChatClient  implements MessageListener {
	private TopicSession pubSession;

	private TopicSession subSession;
	private TopicPublisher publisher;
	private TopicSubscriber subscriber;
	private TopicConnection con;
	private String username;

	/**
	 * Any setup failure, such as a failed lookup, bad credentials or an unknown topic, prints the
	 * exception and exits with status 1, so a constructor that returns has set every field.
	 */
	public MultiChatClient (String topicName, String username, String password) {
		Properties env = new Properties();
		this.username = username;
		try {
			/** Aufbau der Verbindung und der Session-Objekte: */
			env.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
			env.put(Context.URL_PKG_PREFIXES, "org.jnp.interfaces");
			env.put(Context.PROVIDER_URL, "localhost"); 
			//2. Look up InitialContext

			InitialContext ctx = new InitialContext (env);

			//3. look up ConnectionFactory

			TopicConnectionFactory factory = (TopicConnectionFactory) ctx.lookup("ConnectionFactory");			
			
			//4.create topic connection with two topic sessions:
			con = factory.createTopicConnection(username, password);
			// Two sessions are used because a JMS session is single-threaded: the listener runs on
			// a provider thread using subSession while the main thread publishes on pubSession.
			subSession = con.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
			pubSession = con.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);

			// 5. look up and set topic
			Topic topic = (Topic) ctx.lookup (topicName);
			
			// 6. create publisher and subscriber
			publisher = pubSession.createPublisher(topic);
			// Non-persistent delivery means the provider does not store these messages, so they
			// can be lost if it fails.
			publisher.setDeliveryMode (DeliveryMode.NON_PERSISTENT);
			subscriber = subSession.createSubscriber(topic);
			subscriber.setMessageListener(this);
			
			// 7. start connection
			con.start();
			
			//8. print start message
			System.out.println ("Lets talk about something you want!");

		} catch (Exception ex) {
			System.out.print (ex);    
			System.exit(1);
		}
	}
	
	//Interface-Methode von MessageListener. Beim Erhalt jeder Nachricht wird
	//onMessage automatisch aufgerufen
	public void onMessage (Message message) {
		try {
			// A message that is not a TextMessage throws ClassCastException here, which the empty
			// catch swallows, so such messages print nothing.
			TextMessage textMsg = (TextMessage) message;			
			String quelle = message.getJMSDestination().toString();
			String text = textMsg.getText();
			// No newline is added because the text already ends with the one that main appends.
			System.out.print(quelle+":\n"+ text);
		} catch (Exception e) {}
	}

	protected void writeMessage (String text) {
		try {
			TextMessage txtMsg = pubSession.createTextMessage();

			// Example: username "u1" typing "hi" publishes "u1 : hi\n".
			txtMsg.setText(username+" : "+ text);
			publisher.publish(txtMsg);

		} catch (Exception e) {
			System.out.println(e);
		}
	}
	
	public void close () {
		try {
			con.close();
			System.exit(0);
		} catch (Exception e) {
		}
	}

	public static void main(String[] args) {
		try {
			// The arguments are the topic's JNDI name, the username and the password; any further
			// arguments are ignored.
			if (args.length >=3) {
				MultiChatClient chat = new MultiChatClient (args[0], args[1], args[2]);
				BufferedReader cmdLine = 
				new BufferedReader(new InputStreamReader(System.in));
				String line;
				//eine forever- schleife, aber abbruch auf Eingabe "exit" möglich:
				while (true) {
				
					line = cmdLine.readLine();
					// readLine returns null at end of input, and that ends the session the same
					// way "exit" does in any letter case.
					if (line == null || line.equalsIgnoreCase("Exit")) {
						chat.close();
					}
					else {
						// The newline is appended again because readLine strips it, so each
						// received message prints on its own line.
						chat.writeMessage(line+"\n");
					}
				}
			}
			else {
				System.out.println("Topic, username or password missing!");
			}
		} catch (Exception e) { 
		}
	} //  main

} // MultiChatClient
