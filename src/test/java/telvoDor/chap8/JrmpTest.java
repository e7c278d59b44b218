/*
 * Runs the chapter 8 RMI programs over JRMP. Registries are created in this JVM and stay for its
 * lifetime, and remote objects are called through RMI stubs or, in one test, directly.
 */
package telvoDor.chap8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RemoteObject;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import testsupport.Console;

public class JrmpTest {

	@Test
	public void matheserverAnswersOverTheRegistry() throws Exception {
		// createRegistry throws if this JVM already has a registry on that port, so this runs only
		// once per JVM.
		LocateRegistry.createRegistry(1099);
		LocateRegistry.createRegistry(4444);
		String server = Console.run(() -> StarteJRMPMatheserver.main(new String[0]));
		// The server main must print nothing at all.
		assertEquals("", server);
		String out = Console.run(() -> MatheserverJRMPClient.main(new String[0]));
		assertTrue(out, out.startsWith("Hello Client: 127.0.0.1\n2 + 2 = 4"));
	}

	@Test(expected = RemoteException.class)
	public void pingOutsideARemoteCallFails() throws Exception {
		// Calling ping directly, outside any RMI call, is expected to throw RemoteException.
		new MatheserverJRMPServer().ping();
	}

	@Test
	public void simpleTimeServerAnswersOverJrmp() throws Exception {
		// toStub throws NoSuchObjectException unless the object is already exported, so this works
		// only if the constructor exports it.
		ISimpleTimeServer server = (ISimpleTimeServer) RemoteObject.toStub(new SimpleTimeJRMPServer());
		assertTrue(Math.abs(server.getTime().getTime() - System.currentTimeMillis()) < 5000);
		assertEquals(new SimpleDateFormat("dd.MM.yyyy").format(new Date()), server.getTimeAsText());
	}
}
