package telvoDor.chap11;

import telvoDor.chap10.MasterSession;

import java.rmi.RemoteException;

public interface PKGenerator extends MasterSession
{
   /**
    * Method ping
    * 
    * @return  String
    * @throws  RemoteException
    */
   String ping(String what) throws RemoteException;

}
