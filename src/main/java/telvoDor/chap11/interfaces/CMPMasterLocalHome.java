/*
 * Common local home base that each local entity home here extends.
 */
package telvoDor.chap11.interfaces;

import javax.ejb.EJBLocalHome;

public interface CMPMasterLocalHome extends EJBLocalHome {

}
