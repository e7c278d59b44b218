/*
 * Common remote component base, extended by remote entity interfaces like Kunde.
 */
package telvoDor.chap11.interfaces;

import javax.ejb.EJBObject;

public interface CMPMaster extends EJBObject {
}
