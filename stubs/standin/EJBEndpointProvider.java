// Stand-in, not project code: part of the JBoss stand-in (see the README).
package standin;

import java.lang.reflect.Proxy;

import org.apache.axis.MessageContext;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.utils.ClassUtils;
import org.apache.openejb.ApplicationException;
import org.apache.openejb.BeanContext;
import org.apache.openejb.InterfaceType;
import org.apache.openejb.RpcContainer;
import org.apache.openejb.loader.SystemInstance;
import org.apache.openejb.spi.ContainerSystem;

/**
 * Part of the JBoss stand-in: an Axis provider that hands each SOAP call to a stateless bean
 * through its EJB 2.1 service-endpoint interface in OpenEJB, as JBoss did for such endpoints.
 * WSDD parameters: className (the endpoint interface) and beanName (the ejb-name).
 */
public class EJBEndpointProvider extends RPCProvider {

	protected Object makeNewServiceObject(MessageContext msgContext, String clsName) throws Exception {
		Class<?> endpoint = ClassUtils.forName(clsName);
		String bean = (String) msgContext.getService().getOption("beanName");
		BeanContext beanContext = SystemInstance.get().getComponent(ContainerSystem.class).getBeanContext(bean);
		RpcContainer container = (RpcContainer) beanContext.getContainer();
		return Proxy.newProxyInstance(endpoint.getClassLoader(), new Class<?>[] {endpoint}, (proxy, method, args) -> {
			try {
				return container.invoke(bean, InterfaceType.BUSINESS_REMOTE, endpoint, method, args, null);
			} catch (ApplicationException e) {
				// the bean's own exception, e.g. the RemoteException of an unknown Kategorie
				throw e.getRootCause();
			}
		});
	}
}
