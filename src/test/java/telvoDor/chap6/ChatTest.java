/*
 * Starts chat programs as separate processes on topic/testTopic and checks what each one prints.
 * The scenarios are two listening clients, a one-shot sender, messages in both directions, clean
 * exit codes and the error for missing arguments.
 */
package telvoDor.chap6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.JBoss;
import testsupport.Programs;

public class ChatTest {

	@BeforeClass
	public static void startJBoss() throws Exception {
		JBoss.start();
	}

	@Test
	public void clientsChatOverTheTopic() throws Exception {
		// Each program gets the topic, a user name and a password as arguments.
		Programs bob = new Programs("telvoDor.chap6.SimpleJMSClient", "topic/testTopic", "bob", "x");
		Programs carl = new Programs("telvoDor.chap6.MultiChatClient", "topic/testTopic", "carl", "x");
		assertNotNull(bob.await("Lets talk about something you want!"));
		assertNotNull(carl.await("Lets talk about something you want!"));

		Programs anna = new Programs("telvoDor.chap6.MessageSender", "topic/testTopic", "anna", "x");
		anna.type("hallo");
		anna.type("exit");
		// Typing exit ends the sender with exit code 0.
		assertEquals(0, anna.exitCode());
		// MessageSender's lines carry no newline, so they end with the next message printed
		bob.type("von bob");
		assertNotNull(bob.await("anna : hallobob : von bob"));
		// carl's output also carries the topic name, printed right after anna's message.
		assertNotNull(carl.await("topic://testTopic:"));
		assertNotNull(carl.await("anna : hallotopic://testTopic:"));
		assertNotNull(carl.await("bob : von bob"));
		carl.type("von carl");
		assertNotNull(bob.await("carl : von carl"));
		bob.type("exit");
		carl.type("exit");
		assertEquals(0, bob.exitCode());
		assertEquals(0, carl.exitCode());
	}

	@Test
	public void missingArgumentsAreReported() throws Exception {
		// Only the topic is given, so the program must report the missing values.
		Programs sender = new Programs("telvoDor.chap6.MessageSender", "topic/testTopic");
		assertNotNull(sender.await("Topic, username or password missing!"));
	}
}
