package telvoDor.chap15.util;

import telvoDor.chap15.interfaces.CustomerServiceHome;
import telvoDor.chap15.interfaces.CustomerServiceLocalHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Offers both the remote and the local home of CustomerService; each call performs a fresh lookup
 * with its own context.
 */
public class CustomerServiceUtil {
  
  private static Object lookupHome(
      Hashtable environment, String jndiName, Class narrowTo)
      throws NamingException {
    InitialContext ic = new InitialContext(environment);
    try {
      Object objRef = ic.lookup(jndiName);
      if (java.rmi.Remote.class.isAssignableFrom(narrowTo)) {
        return PortableRemoteObject.narrow(objRef, narrowTo);
      } else {
        return objRef;
      }
    } finally {
      // Released in finally so a failed lookup does not leave the context open.
      ic.close();
    }
  }
  
  /**
   * Returns a Home object that allows access to the session ejb called
   * CustomerService within the default naming context.
   * This method uses the default constructor of the InitialContext
   * and therefore presumes the standard JNDI properties like
   * java.naming.factory.initial are at present. This prerequesite is
   * normally given inside of an application server.
   * @return CustomerServiceHome object used to create CustomerService objects
   * @exception NamingException is thrown if the ejb cannot be found
   */
  public static CustomerServiceHome getHome()
      throws NamingException {
    // Null environment means default JNDI properties, so this overload only works where those are
    // already configured.
    return (CustomerServiceHome)lookupHome(
        null,
        CustomerServiceHome.COMP_NAME,
        CustomerServiceHome.class);
  }
  
  /**
   * Returns a Home object that allows access to the session ejb called
   * CustomerService.
   * @param environment parameters needed to create initial context
   * @return CustomerServiceHome object used to create CustomerService objects
   * @exception NamingException is thrown if the ejb cannot be found
   */
  public static CustomerServiceHome getHome(Hashtable environment)
      throws NamingException {
    // The environment applies to this lookup only; it knows the home by its global name.
    return (CustomerServiceHome)lookupHome(
        environment,
        CustomerServiceHome.JNDI_NAME,
        CustomerServiceHome.class);
  }
  
  /**
   * Returns a Home object that allows access to the session ejb
   * called CustomerServiceLocal. This Home is a Local Interface.
   * @return CustomerServiceLocalHome object used to create CustomerServiceLocal
   * objects
   * @exception NamingException is thrown if ejb cannot be found
   */
  public static CustomerServiceLocalHome getLocalHome()
      throws NamingException {
    // No environment overload exists for the local home, because local homes are only usable
    // inside the same server.
    return (CustomerServiceLocalHome)lookupHome(
        null,
        CustomerServiceLocalHome.COMP_NAME,
        CustomerServiceLocalHome.class);
  }
  
}
