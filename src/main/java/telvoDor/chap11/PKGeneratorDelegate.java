/*
 * Lazily created singleton that issues new customer numbers by combining an in-memory counter with
 * the highest customer number found among the stored entities. Bet numbers come from the system
 * clock. getInstance is synchronized on the class, so concurrent first calls still yield one
 * instance.
 */
package telvoDor.chap11;

import telvoDor.chap10.EJBEnv;
import telvoDor.chap11.interfaces.KundeLocal;
import telvoDor.chap11.interfaces.KundeLocalHome;

import org.apache.log4j.Logger;

public class PKGeneratorDelegate
{
   private static PKGeneratorDelegate instance;
   private Logger     log;
   private EJBEnv     env;
   /**
    * Highest customer number issued by this instance; it starts at 0 and never decreases.
    */
   private int        currentKundeMax;

   public static synchronized PKGeneratorDelegate getInstance()
   {
      if (instance == null)
      {
         instance = new PKGeneratorDelegate();
      }

      return instance;
   }

   private PKGeneratorDelegate()
   {
      this.log = Logger.getLogger(this.getClass());
      this.log.debug("PKGeneratorDelegate(): Singleton created!");

      this.env = EJBEnv.getInstance();
      this.currentKundeMax = 0;
   }
   /**
    * !!! NOT implemented with interleaving prevention !!!
    */
   public synchronized Integer createNewKundennummer() throws Exception
   {
      this.log.info("createNewKundennummer()");

      KundeLocalHome home = (KundeLocalHome) this.env.getHome("entities/KundeLocal");
      KundeLocal kunde = home.findMaxKunde();
      
      // Taking the larger of the counter and the stored maximum and then adding one works like
      // this: with counter 0 and stored maximum 41 the result is 42, and a second call with the
      // store still at 41 yields 43.
      int ejbMax = kunde.getNummer().intValue();

      /* if static counter is less than entity-only value, assign entity-only one */
      
      if (this.currentKundeMax < ejbMax)
      {
         this.currentKundeMax = ejbMax;
      }
      
      /* assign new one */
      
      this.currentKundeMax++;
      /* return value */
      return new Integer(this.currentKundeMax);
   }
   /**
    * !!! NOT implemented with interleaving prevention !!!
    */
   public synchronized Integer createNewWettnummer() throws Exception
   {
      // The cast keeps only the low 32 bits of the millisecond clock, so the value can be
      // negative.
      return new Integer((int)System.currentTimeMillis());
   }
}
