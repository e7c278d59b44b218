/*
 * Server-side base for the Permission port whose login and logout do nothing; PermissionImpl
 * extends it with the real behaviour.
 */
package cyteRia.teil4.permission;

import java.rmi.RemoteException;

public class PermissionPortSoapBindingImpl implements cyteRia.teil4.permission.PermissionEndpoint{

    public void login(String uid, String pwd) throws RemoteException {
    }

    public void logout() throws RemoteException {
    }

}
