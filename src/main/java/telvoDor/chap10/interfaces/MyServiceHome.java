/*
 * Empty remote home extending MasterSessionHome; it declares no create method.
 */
package telvoDor.chap10.interfaces;

public interface MyServiceHome extends MasterSessionHome {
    
}
