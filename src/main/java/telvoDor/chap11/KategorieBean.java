/*
 * CMP entity bean for a category with a numeric key, a name and a collection relationship to bets,
 * which it converts to a KategorieVO.
 */
package telvoDor.chap11;

import telvoDor.chap11.valueObjects.KategorieVO;

import java.util.Collection;

import javax.ejb.CreateException;

/**
 * KategorieBean represents the EntityBean implementation for Kategorie.
 */
public abstract class KategorieBean extends CMPMasterBean
{
   public Integer ejbCreate(Integer nummer) throws CreateException
   {
      this.log("ejbCreate(" + nummer + ")");

      // The key field must be set here because a CMP ejbCreate returns null and the container
      // builds the primary key from this field afterwards.
      this.setNummer(nummer);

      return null;
   }

   public void ejbPostCreate(Integer nummer)
   {
      this.log("ejbPostCreate(" + nummer + ")");
   }

   public abstract Integer getNummer();
   public abstract void    setNummer(Integer nummer);

   public abstract String getBezeichnung();
   public abstract void   setBezeichnung(String bezeichnung);

   public abstract Collection getWetten();
   public abstract void       setWetten(Collection wetten);

   public KategorieVO getValue()
   {
      KategorieVO vo = new KategorieVO();

      vo.setBezeichnung(getBezeichnung());
      vo.setNummer(getNummer());
      // The VO's primary key is the same Integer as its nummer.
      vo.setPrimaryKey(vo.getNummer());

      return vo;
   }
}
