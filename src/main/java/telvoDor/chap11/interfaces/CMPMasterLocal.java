/*
 * Common local component base that every local entity interface here extends.
 */
package telvoDor.chap11.interfaces;

import javax.ejb.EJBLocalObject;

public interface CMPMasterLocal extends EJBLocalObject {
}
