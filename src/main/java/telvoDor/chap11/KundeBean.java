/*
 * CMP entity bean for a customer with a numeric key, a salutation, first and last name, and a
 * single account relationship. It can be created with a given number or, through the no-argument
 * ejbCreate, with one obtained from the PKGenerator session bean. getLightValue and getValue turn
 * its state into value objects, and getValue also includes the account when one is linked.
 */
package telvoDor.chap11;

import telvoDor.chap10.EJBEnv;
import telvoDor.chap11.interfaces.KontoLocal;
import telvoDor.chap11.interfaces.PKGeneratorLocal;
import telvoDor.chap11.interfaces.PKGeneratorLocalHome;
import telvoDor.chap11.valueObjects.KundeLightVO;
import telvoDor.chap11.valueObjects.KundeVO;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * KundeBean represents the EntityBean implementation for Kunde.
 */
public abstract class KundeBean extends CMPMasterBean
{
   public Integer ejbCreate(Integer nummer) throws CreateException
   {
      this.log("ejbCreate(" + nummer + ")");

      // The key field must be set here because the container derives the primary key from it after
      // ejbCreate returns null.
      this.setNummer(nummer);

      return null;
   }

   public void ejbPostCreate(Integer nummer)
   {
      this.log("ejbPostCreate(" + nummer + ")");
   }
   /**
    * Gets a new number from a freshly created PKGenerator local session bean and passes it to
    * ejbCreate(Integer), so both creation paths set the key the same way. Any failure in the
    * lookup, the creation or the numbering is logged and rethrown as a CreateException that
    * carries the cause's text.
    */
   public Integer ejbCreate() throws CreateException
   {
      this.log("ejbCreate()");
      
      try
      {
         PKGeneratorLocalHome pkgHome = this.getPKGHome();
         PKGeneratorLocal pkg = pkgHome.create();
         Integer newID = pkg.createNewKundennummer();
         return this.ejbCreate(newID);
      }
      catch (Exception e)
      {
         this.warn("ERROR: " + e);
         throw new CreateException(e.toString());
      }
   }

   public void ejbPostCreate()
   {
      this.log("ejbPostCreate()");
   }
   /**
    * Looks up the local home under sessions/PKGeneratorLocal in the shared EJBEnv on every call.
    */
   private PKGeneratorLocalHome getPKGHome() throws Exception
   {
      EJBEnv env = EJBEnv.getInstance();
      PKGeneratorLocalHome home = (PKGeneratorLocalHome) env.getHome("sessions/PKGeneratorLocal");
      return home;
   }
   public abstract Integer getNummer();
   public abstract String  getAnrede();
   public abstract String  getVorname();
   public abstract String  getName();
   public abstract void    setNummer(Integer nummer);
   public abstract void    setAnrede(String anrede);
   public abstract void    setVorname(String vorname);
   public abstract void    setName(String name);
   public abstract KontoLocal getKonto();
   public abstract void       setKonto(KontoLocal konto);

   /**
    * Copies only the four scalar fields; unlike getValue, it never reads the konto relationship.
    */
   public KundeLightVO getLightValue()
   {
      this.log("getLightValue()");

      return new KundeLightVO(this.getNummer(),
                              this.getAnrede(),
                              this.getVorname(),
                              this.getName());
   }

   public abstract Integer ejbSelectMaxID() throws FinderException;

   public KundeVO getValue()
   {
      this.log("getValue()");

      KundeVO vo = new KundeVO(this.getNummer(),
                               this.getAnrede(),
                               this.getVorname(),
                               this.getName());

      KontoLocal konto = this.getKonto();
      // When no account is linked, the VO's konto is left unset.
      if (konto != null)
      {
         vo.setKonto(konto.getValue());
      }

      return vo;
   }
}
