/*
 * Exports a MatheserverIIOPServer over RMI-IIOP and connects its stub to the shared ORB. It then
 * binds the stub as Matheserver in the JNP naming service and blocks serving calls in run.
 */
package telvoDor.chap8;

import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Stub;

public class StarteIIOPMatheserver {
	public static void main(String[] args) throws Exception {
		Stub stub = (Stub) PortableRemoteObject.toStub(new MatheserverIIOPServer());
		stub.connect(RMITools.getORB());
		RMITools.createJBossCtx("jboss-host.example", 1099).rebind("Matheserver", stub);
		System.out.println("Matheserver bound");
		RMITools.getORB().run();
	}
}
