/*
 * Client that looks up the stateful math service home on the local host, creates a session holding
 * 2 and 4, and prints their sum.
 */
package telvoDor.chap10;

import telvoDor.chap8.RMITools;

import javax.naming.Context;

public class SFMatheserviceClient
{
  public SFMatheserviceClient() {}
  
  public static void main(String[] args)
  {
    try
    {
      Context ctx = RMITools.createJBossCtx("localhost", 1099);
      
      String jndi = "sessions/SFMatheservice";
      telvoDor.chap10.interfaces.StatefulMatheserviceHome home = (telvoDor.chap10.interfaces.StatefulMatheserviceHome)ctx.lookup(jndi);
      
      // The operands are fixed when the session is created, and addiere then uses them without
      // taking any arguments.
      telvoDor.chap10.interfaces.StatefulMatheservice service = home.create(2, 4);
      System.out.println("2+4=" + service.addiere());
    }
    catch (Exception exception)
    {
      System.out.println("ERROR: " + exception);
    }
  }
}
