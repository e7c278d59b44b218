// Stand-in, not project code: the .NET Matheserver (see the README).
package standin;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer;

/**
 * Stand-in for the .NET Matheserver that NETCORBAClient calls: a servant for
 * IDL:DOTNET/CORBA/IMatheserver:1.0 with the operation add, bound as Matheserver in a CORBA name
 * service (GlassFish's TransientNameServer) on port 1860. Start: java standin.DotNetMatheserver [port]
 */
public class DotNetMatheserver extends Servant implements InvokeHandler {

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return new String[] {"IDL:DOTNET/CORBA/IMatheserver:1.0"};
	}

	public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
		if (!method.equals("add")) {
			throw new BAD_OPERATION(method);
		}
		int sum = in.read_long() + in.read_long();
		OutputStream out = handler.createReply();
		out.write_long(sum);
		return out;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
		String port = args.length > 0 ? args[0] : "1860";
		Thread nameServer = new Thread(() -> TransientNameServer.main(new String[] {"-ORBInitialPort", port}));
		nameServer.setDaemon(true);
		nameServer.start();
		for (int tries = 0;; tries++) {
			try (java.net.Socket probe = new java.net.Socket("localhost", Integer.parseInt(port))) {
				break;
			} catch (java.io.IOException notYetUp) {
				if (tries == 100) throw notYetUp;
				Thread.sleep(100);
			}
		}
		// the name server set its port for every later ORB in this JVM
		System.clearProperty("com.sun.corba.ee.POA.ORBPersistentServerPort");
		ORB orb = ORB.init(new String[0], null);
		POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		poa.the_POAManager().activate();
		org.omg.CORBA.Object ref = poa.servant_to_reference(new DotNetMatheserver());
		NamingContextExt names = NamingContextExtHelper.narrow(
				orb.string_to_object("corbaloc:iiop:localhost:" + port + "/NameService"));
		names.rebind(names.to_name("Matheserver"), ref);
		System.out.println(".NET Matheserver stand-in ready");
		orb.run();
	}
}
