/*
 * Client proxy for the permission service. login and logout both go through one invoke helper,
 * which builds a fresh Axis Call for each operation. The helper copies the stub's headers,
 * attachments, endpoint and session flag onto the Call, declares the arguments as positional
 * string parameters and expects no return value. Session maintenance is switched on in the
 * constructor, so the server session opened by login carries over to later calls on the same stub.
 */
package cyteRia.teil4.permission;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;

/**
 * Axis client stub for PermissionEndpoint; keeps the session cookie between calls.
 */
public class PermissionPortSoapBindingStub extends Stub implements PermissionEndpoint {

    /**
     * Every operation name is qualified with this namespace.
     */
    private static final String NAMESPACE = "http://www.xyz.de/axis/teil4";

    public PermissionPortSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        this.service = service;
        this.cachedEndpoint = endpointURL;
        setMaintainSession(true);
    }

    private void invoke(String operation, Object[] params) throws RemoteException {
        Call call;
        try {
            call = (Call) service.createCall();
        } catch (javax.xml.rpc.ServiceException e) {
            throw AxisFault.makeFault(e);
        }
        setRequestHeaders(call);
        setAttachments(call);
        call.setTargetEndpointAddress(cachedEndpoint);
        call.setMaintainSession(maintainSession);
        call.setOperationName(new QName(NAMESPACE, operation));
        for (int i = 0; i < params.length; i++) {
            // Parameters are named in0, in1 and so on in argument order, and each is typed as
            // xsd:string.
            call.addParameter("in" + i, org.apache.axis.Constants.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
        }
        call.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        call.invoke(params);
    }

    public void login(String uid, String pwd) throws RemoteException {
        invoke("login", new Object[] {uid, pwd});
    }

    public void logout() throws RemoteException {
        invoke("logout", new Object[0]);
    }
}
