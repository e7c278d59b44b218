/*
 * Home interface for MyService that declares no create method of its own.
 */
package telvoDor.chap10;

public interface MyServiceHome
  extends MasterSessionHome
{}
