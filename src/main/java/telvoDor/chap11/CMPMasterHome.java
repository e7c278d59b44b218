/*
 * Empty remote home interface extending EJBHome; KundeHome builds on it.
 */
package telvoDor.chap11;

import javax.ejb.EJBHome;

public interface CMPMasterHome extends EJBHome
{
}
