package telvoDor.chap6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Ein MessageSender produziert Nachrichten auf einem bestimmten Topic
 * Er verwendet hierbei die JMS ConnectionFactory, welche
 * er unter dem Namen 'ConnectionFactory' im JBoss Namensdienst findet (JNDI)
 *
 * Das Topic wird unter dem uebergebenen technischen Namen (JNDI) gesucht und
 * muss daher bereits existieren.
 */
public class MessageSender {
	private TopicSession session;
	private TopicPublisher publisher;
	private TopicConnection con;
	private String username;
	
	/**
	 * Looks up the connection factory and the topic through JNDI, then opens one non-transacted
	 * session and a publisher on it. A failure is printed and ends the program.
	 */
	public MessageSender(String topicName, String username, String password) {
		Properties env = new Properties(); 
        this.username = username;
        
        // Folgende Parameter sind hier statisch, koennen aber auch von
        // ausserhalb (System Parameter) gesetzt werden
        try {
        	env.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
        	env.put("java.naming.factory.url.pkgs","org.jnp.interfaces");
            env.put(Context.PROVIDER_URL, "localhost");

            InitialContext ctx = new InitialContext(env);
            TopicConnectionFactory factory = (TopicConnectionFactory)ctx.lookup("ConnectionFactory");
            // The credentials apply to the whole connection. The topic must already exist under
            // topicName, or the lookup throws.
            con = factory.createTopicConnection(username, password);
            session = con.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            Topic topic = (Topic)ctx.lookup(topicName);
            publisher = session.createPublisher(topic);

            // start() only governs delivery of incoming messages. This class only publishes.
            con.start(); 
        }
        catch(Exception ex) {
              System.out.print(ex);
              System.exit(1);
        }
	}
	
	/**
	 * Das eigentlich Erzeugen von Messages.
	 * Technisch werden die von uns angelieferten Nachrichten-String der TextMessage uebergeben
	 * Diese TextMessage stellt von JMS definierte Methoden bereit um mit ihr zu interagieren
	 */
	protected void writeMessage(String text){
		try {
            TextMessage txtMsg = session.createTextMessage();
            // The sender name is prefixed without a trailing newline. For example, user "u" and
            // text "hi" give "u : hi".
            txtMsg.setText(username + " : " + text);
            publisher.publish(txtMsg);
        }
        catch (Exception e) {
            System.out.println(e);
        }
	}
	
	public void close(){
        try{
            con.close();
            // System.exit ends the JVM, so the endless loop in main needs no break.
            System.exit(0);
        }
        catch(Exception e){
        }
    }

	/**
	 * Methode die den ganzen MessageSender zum Laufen bringt.
	 * Z.B. java telvoDor.chap6.MessageSender $TOPICNAME $USERNAME $PASSWORD
	 */
	public static void main(String[] args) {
		try{
	        if(args.length >=3 ){
	            MessageSender producer = new MessageSender(args[0], args[1], args[2]);
	            BufferedReader cmdLine = new BufferedReader(new InputStreamReader(System.in));
	            while(true){
	                String line = cmdLine.readLine();
	                // "Exit" in any letter case, or the end of the input, ends the program. Every other
	                // line, including an empty one, is published as typed.
	                if(line == null || line.equalsIgnoreCase("Exit")){
	                	producer.close();
	                }
	                else{
	                	producer.writeMessage(line);
	                }
	            }
	        }
	        else
	                System.out.println("Topic, username or password missing!");
	    }
	    catch(Exception ex){
		    ex.printStackTrace();
		    }
	}
}
