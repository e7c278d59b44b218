package telvoDor.chap6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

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

/**
 * Wesentlich wendet ein Simple JMS Client die gleichen Methoden wie der
 * MessageSender an um Nachrichten zu produzieren (vgl. Methode writeMessage)
 * Desweiteren werden auch die gleichen JMS API's verwendet um eine Verbindung zum
 * JNDI Server herzustellen. Zusaetzlich werden hier Subscriber und Publisher eines
 * JMS Topics separat erzeugt, so dass der Client auch Nachrichten empfaengt
 * ... vgl. Methoden 'createPublisher' 'createSubscriber' fuer Publisher/Subscriber
 */
public class SimpleJMSClient implements MessageListener{
	private TopicSession subSession;
	private TopicSession pubSession;
	private TopicPublisher publisher;
	private TopicSubscriber subscriber;
	private TopicConnection con;
	private String username;
	
	/**
	 * Same setup as MessageSender, plus a subscriber on the same topic. Because of that
	 * subscriber, this client also receives the messages it publishes itself.
	 */
	public SimpleJMSClient(String topicName, String username, String password) {
		Properties env = new Properties(); 
        this.username = username;
        
        /* Here Fixed for Test, could also be set from outside (System Parameter)
         */
        try {
        	env.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
        	env.put("java.naming.factory.url.pkgs","org.jnp.interfaces");
            env.put(Context.PROVIDER_URL, "localhost");
            

            InitialContext ctx = new InitialContext(env);
            TopicConnectionFactory factory = (TopicConnectionFactory)ctx.lookup("ConnectionFactory");
            con = factory.createTopicConnection(username, password);
            /** Separate sessions for receiving and publishing
             */
            subSession = con.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            // A JMS session is meant for one thread. The listener runs on the delivery thread
            // while main publishes, so each side gets its own session.
            pubSession = con.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            Topic topic = (Topic)ctx.lookup(topicName);
            publisher = pubSession.createPublisher(topic);
            subscriber = subSession.createSubscriber(topic);
            // The listener is registered before con.start(), which is what begins delivery to
            // onMessage.
            subscriber.setMessageListener(this);
            con.start(); 
            System.out.println("Lets talk about something you want!");
        }
        catch(Exception ex){
              System.out.print(ex);
              // without a connection there is nothing to chat over
              System.exit(1);
        }
	}
	
	//receive message
	public void onMessage(Message message){
        try{
            // Every message is assumed to be a TextMessage. Any other type throws here, and that
            // message is ignored.
            TextMessage textMsg = (TextMessage)message;
            String text = textMsg.getText();
            // print adds no line break. The "\n" appended in main is what separates the received
            // messages.
            System.out.print(text);
        }
        catch(Exception e){
        }
    }
	
	protected void writeMessage(String text){
		try {
            TextMessage txtMsg = pubSession.createTextMessage();
            txtMsg.setText(username + " : " +text);
            publisher.publish(txtMsg);
        }
        catch (Exception e) {
            System.out.println(e);
        }
	}
	
	public void close(){
        try{
            con.close();
            // System.exit ends the JVM here, so main's endless loop never continues after "Exit".
            System.exit(0);
        }
        catch(Exception e){
        }
    }
	
	/**
	 * Methode die den ganzen SimpleJMSClient zum Laufen bringt.
	 * Z.B. java telvoDor.chap6.SimpleJMSClient $TOPICNAME $USERNAME $PASSWORD
	 */
	public static void main(String[] args) {
		try{
	        if(args.length >=3 ){
	            SimpleJMSClient chat = new SimpleJMSClient(args[0], args[1], args[2]);
	            BufferedReader cmdLine = new BufferedReader(new InputStreamReader(System.in));
	            while(true){
	                String line = cmdLine.readLine();
	                // the end of the input ends the chat as "Exit" does
	                if(line == null || line.equalsIgnoreCase("Exit")){
	                    chat.close();
	                }
	                else{
	                    // The newline is added here because onMessage uses print. Lines from
	                    // MessageSender carry no newline and run together on this client's output.
	                    chat.writeMessage(line+"\n");
	                }
	            }
	        }
	        else
	                System.out.println("Topic, username or password missing!");
	    }
	    catch(Exception e){
	    }
	}
}
