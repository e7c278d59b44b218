/*
 * Defines the Permission web service: its default port address and two ways to get a
 * PermissionEndpoint proxy.
 */
package cyteRia.teil4.permission;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface Permission extends Service {
    public java.lang.String getPermissionPortAddress();

    public PermissionEndpoint getPermissionPort() throws ServiceException;

    public PermissionEndpoint getPermissionPort(URL portAddress) throws ServiceException;
}
