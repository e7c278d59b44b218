/*
 * Common remote home base that KundeHome extends for remote creation and lookup.
 */
package telvoDor.chap11.interfaces;

import javax.ejb.EJBHome;

public interface CMPMasterHome extends EJBHome {

}
