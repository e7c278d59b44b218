/*
 * Empty EJBLocalHome base, extended here by StatelessMatheserviceLocalHome alone.
 */
package telvoDor.chap10.interfaces;

import javax.ejb.EJBLocalHome;

public interface MasterSessionLocalHome extends EJBLocalHome {
    
}
