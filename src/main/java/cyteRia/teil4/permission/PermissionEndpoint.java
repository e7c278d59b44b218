package cyteRia.teil4.permission;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface PermissionEndpoint extends Remote {

	/**
	 * Permission-HandShake: --- client-call
	 * the server will store a "permission flag"
	 * in the current session after the password-check 
	 */
    void login(String uid, String pwd) throws java.rmi.RemoteException;

	/**
	 * Permission-HandShake: --- client-call
	 * delete the permission-flag out of the current session
	 */
    public void logout() throws java.rmi.RemoteException;
}
