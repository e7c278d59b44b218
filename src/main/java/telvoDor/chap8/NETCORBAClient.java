/*
 * CORBA client for a math service. It starts an ORB that points at a naming service, narrows that
 * service to a NamingContext, resolves the name Matheserver and prints add(2, 5).
 */
package telvoDor.chap8;

import DOTNET.CORBA.IMatheserverHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public class NETCORBAClient {

	public static void main(String[] args) {
		ORB orb = null;
		try {
			// These ORB options set the initial host and port. That lets
			// resolve_initial_references reach the naming service on corbaServer3.
			String[] ar = { "-ORBInitialPort", "1860", "-ORBInitialHost", "corbaServer3" };
			orb = ORB.init(ar, null);

			org.omg.CORBA.Object objRef = orb.resolve_initial_references("NamingService");

			NamingContext ncRef = NamingContextHelper.narrow(objRef);

			// The path has one component. The empty kind must match the kind used when the name
			// was bound, or resolve throws NotFound.
			NameComponent aliasName = new NameComponent("Matheserver", "");
			NameComponent[] path = new NameComponent[1];
			path[0] = aliasName;
			objRef = ncRef.resolve(path);

			// The generated helper narrows the generic object reference to the typed stub; a Java
			// cast would not do this.
			DOTNET.CORBA.IMatheserver impl = IMatheserverHelper.narrow(objRef);

			System.out.println("2 + 5 = " + impl.add(2, 5));

		} catch (InvalidName e) {
			e.printStackTrace();
		} catch (NotFound e) {
			e.printStackTrace();
		} catch (CannotProceed e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
