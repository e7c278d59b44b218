/*
 * Client-side locator for the Permission web service. It builds PermissionPortSoapBindingStub
 * proxies that send calls to a fixed local Axis address, or to a URL the caller supplies. Each
 * stub's port is named after the WSDD service name, which can be changed. The generic getPort
 * methods choose the stub by the requested interface or by port name.
 */
package cyteRia.teil4.permission;

import java.rmi.Remote;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;

public class PermissionLocator extends org.apache.axis.client.Service implements Permission {

    // Use to get a proxy class for PermissionPort
    private final String PermissionPort_address = "http://localhost:8080/axis/services/Permission";

    /**
     * The address field is final, so this always returns the same fixed URL.
     */
    public String getPermissionPortAddress() {
        return PermissionPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String PermissionPortWSDDServiceName = "PermissionPort";

    public String getPermissionPortWSDDServiceName() {
        return PermissionPortWSDDServiceName;
    }

    /**
     * The new name applies only to stubs created afterwards, not to ones already returned.
     */
    public void setPermissionPortWSDDServiceName(String name) {
        PermissionPortWSDDServiceName = name;
    }

    public PermissionEndpoint getPermissionPort() throws ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(PermissionPort_address);
        }
        catch (java.net.MalformedURLException e) {
            // A malformed address reaches the caller as a ServiceException.
            throw new ServiceException(e);
        }
        return getPermissionPort(endpoint);
    }

    public PermissionEndpoint getPermissionPort(java.net.URL portAddress) throws ServiceException {
        try {
            PermissionPortSoapBindingStub _stub = new PermissionPortSoapBindingStub(portAddress, this);
            _stub.setPortName(getPermissionPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // When stub creation fails with an AxisFault, the caller gets null rather than an
            // exception.
            return null;
        }
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Matches PermissionEndpoint itself or any subinterface of it. Passing Remote.class
            // does not match, because Remote is a supertype. A null argument throws inside this
            // try and surfaces as a ServiceException.
            if (cyteRia.teil4.permission.PermissionEndpoint.class.isAssignableFrom(serviceEndpointInterface)) {
                PermissionPortSoapBindingStub _stub = new PermissionPortSoapBindingStub(new java.net.URL(PermissionPort_address), this);
                _stub.setPortName(getPermissionPortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        // Reached only when the requested interface did not match.
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        // Only the local part is compared, so any namespace on portName is ignored.
        String inputPortName = portName.getLocalPart();
        if ("PermissionPort".equals(inputPortName)) {
            return getPermissionPort();
        }
        else  {
            // For any other name, a stub is built for the requested interface and then given the
            // caller's full QName as its port name.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://www.xyz.de/axis/teil4", "Permission");
    }

    private java.util.HashSet ports = null;

    /**
     * The set is built on the first call and reused afterwards. It holds a single port,
     * PermissionPort, with no namespace.
     */
    public Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new QName("PermissionPort"));
        }
        return ports.iterator();
    }

}
