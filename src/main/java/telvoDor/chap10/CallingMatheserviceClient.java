/*
 * Command-line client that looks up the calling math service home over IIOP on the local host,
 * narrows it, creates a session and prints the product of 2 and 4. Any failure is printed instead
 * of being thrown.
 */
package telvoDor.chap10;

import telvoDor.chap8.RMITools;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

public class CallingMatheserviceClient
{
  public CallingMatheserviceClient() {}
  
  public static void main(String[] args)
  {
    try
    {
      Context ctx = RMITools.createJBossIIOPCtx("localhost", 1099);
      
      String jndi = "sessions/CallingMatheservice";
      Object ref = ctx.lookup(jndi);
      
      Class homeClass = telvoDor.chap10.interfaces.CallingMatheserviceHome.class;
      // The reference from an IIOP lookup has to be narrowed before it can be used as the home
      // type.
      telvoDor.chap10.interfaces.CallingMatheserviceHome home = (telvoDor.chap10.interfaces.CallingMatheserviceHome)PortableRemoteObject.narrow(ref, homeClass);
      
      telvoDor.chap10.interfaces.CallingMatheservice service = home.create();
      System.out.println("2*4=" + service.multipliziere(2, 4));
    }
    catch (Exception exception)
    {
      System.out.println("ERROR: " + exception);
    }
  }
}
