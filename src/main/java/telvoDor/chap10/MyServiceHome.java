package telvoDor.chap10;

/**
 * Declares no create method of its own.
 */
public abstract interface MyServiceHome
  extends MasterSessionHome
{}
