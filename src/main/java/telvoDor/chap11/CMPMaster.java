/*
 * Empty remote component interface extending EJBObject, used as the common base for remote entity
 * interfaces such as Kunde.
 */
package telvoDor.chap11;

import javax.ejb.EJBObject;

public interface CMPMaster extends EJBObject
{
}
