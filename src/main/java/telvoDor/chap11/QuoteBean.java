/*
 * CMP entity bean for betting odds: values for a home win, a draw and an away win, a numeric key,
 * and a collection of bets. It exports these as a QuoteVO.
 */
package telvoDor.chap11;

import telvoDor.chap11.valueObjects.QuoteVO;

import java.util.Collection;

import javax.ejb.CreateException;

/**
 * QuoteBean represents the EntityBean implementation for Quote.
 */
public abstract class QuoteBean extends CMPMasterBean
{
   public Integer ejbCreate(Integer nummer) throws CreateException
   {
      this.log("ejbCreate(" + nummer + ")");

      // Setting the key field before returning null lets the container build the primary key from
      // it.
      this.setNummer(nummer);

      return null;
   }

   public void ejbPostCreate(Integer nummer)
   {
      this.log("ejbPostCreate(" + nummer + ")");
   }

   /**
    * Sets no CMP field, so nummer is not assigned here; the odds are filled in afterwards through
    * the setters.
    */
   public Integer ejbCreate() throws CreateException
   {
      this.log("ejbCreate()");

      return null;
   }

   public void ejbPostCreate()
   {
      this.log("ejbPostCreate()");
   }

   public abstract Integer    getNummer();
   public abstract Integer    getSiegHeim();
   public abstract Integer    getUnentschieden();
   public abstract Integer    getSiegGast();
   public abstract void       setNummer(Integer nummer);
   public abstract void       setSiegHeim(Integer siegHeim);
   public abstract void       setSiegGast(Integer siegGast);
   public abstract void       setUnentschieden(Integer unentschieden);
   public abstract Collection getWetten();
   public abstract void       setWetten(Collection wetten);

   public QuoteVO getValue()
   {
      // The VO takes the odds in the order home, draw, away, which differs from the order in which
      // the setters are declared.
      return new QuoteVO(this.getNummer(),
                         this.getSiegHeim(),
                         this.getUnentschieden(),
                         this.getSiegGast());
   }
}
