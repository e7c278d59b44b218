/*
 * Session bean that hands out new customer and bet numbers by forwarding each request to the
 * process-wide PKGeneratorDelegate singleton. Any failure is wrapped in an EJBException.
 */
package telvoDor.chap11;

import telvoDor.chap10.MasterSessionBean;

import javax.ejb.EJBException;

/**
 * PKGeneratorBean represents the primary key generation facility.
 */
public class PKGeneratorBean extends MasterSessionBean
{
   private PKGeneratorDelegate delegate;

   public PKGeneratorBean()
   {
   }

   /**
    * The delegate is fetched once per bean instance. ejbCreate must run before either create
    * method; otherwise synchronizing on a null delegate throws NullPointerException.
    */
   public void ejbCreate()
   {
      this.log("ejbCreate()");

      if (this.delegate == null)
      {
         this.delegate = PKGeneratorDelegate.getInstance();
      }
   }

   public Integer createNewKundennummer() throws EJBException
   {
      this.log("createNewKundennummer()");
      // The delegate's own methods are synchronized on the same object, so this lock is re-entered
      // rather than adding a second, separate lock.
      synchronized (this.delegate)
      {
         try
         {
            return this.delegate.createNewKundennummer();
         }
         catch (Exception e)
         {
            super.warn("ERROR: " + e);
            throw new EJBException(e);
         }
      }
   }
   public Integer createNewWettnummer() throws EJBException
   {
      this.log("createNewWettnummer()");
      synchronized (this.delegate)
      {
         try
         {
            return this.delegate.createNewWettnummer();
         }
         catch (Exception e)
         {
            super.warn("ERROR: " + e);
            throw new EJBException(e);
         }
      }
   }
}
