/*
 * Client that creates a stateless math service session, prints a ping reply and the sum of 2 and
 * 4, and then removes the session; errors are printed.
 */
package telvoDor.chap10;

import telvoDor.chap8.RMITools;

import javax.naming.Context;

public class SLMatheserviceClient
{
  public SLMatheserviceClient() {}
  
  public static void main(String[] args)
  {
    try
    {
      Context ctx = RMITools.createJBossCtx("mathhost.example", 1099);
      
      String jndi = "sessions/SLMatheservice";
      telvoDor.chap10.interfaces.StatelessMatheserviceHome home = (telvoDor.chap10.interfaces.StatelessMatheserviceHome)ctx.lookup(jndi);
      
      telvoDor.chap10.interfaces.StatelessMatheservice service = home.create();
      System.out.println("I say: " + service.ping("Howdi"));
      System.out.println("2+4=" + service.addiere(2, 4));
      // This step is skipped if an earlier call throws, because the catch only prints the error.
      service.remove();
    }
    catch (Exception exception)
    {
      System.out.println("ERROR: " + exception);
    }
  }
}
