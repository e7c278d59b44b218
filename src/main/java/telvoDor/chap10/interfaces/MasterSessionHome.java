/*
 * Empty EJBHome subtype that all four remote homes here extend.
 */
package telvoDor.chap10.interfaces;

import javax.ejb.EJBHome;

public interface MasterSessionHome extends EJBHome {
    
}
