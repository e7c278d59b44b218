/*
 * CMP entity bean for a single tip on a bet, identified by a TippPK that combines the bet's number
 * and the account's uid. It stores the tipped value, result, stake and a settled flag, and links
 * to its account and bet. All of this, plus the bet's own value object, is exported as a TippVO.
 */
package telvoDor.chap11;

import telvoDor.chap11.interfaces.KontoLocal;
import telvoDor.chap11.interfaces.TippPK;
import telvoDor.chap11.interfaces.WetteLocal;
import telvoDor.chap11.valueObjects.TippVO;

import javax.ejb.CreateException;

/**
 * TippBean represents the EntityBean implementation for Tipp.
 */
public abstract class TippBean extends CMPMasterBean
{
   public TippPK ejbCreate(TippPK tipp) throws CreateException
   {
      this.log("ejbCreate(" + tipp + ")");

      // Both key parts are copied from the TippPK into CMP fields, because the container derives
      // the primary key from these fields after ejbCreate returns null.
      this.setWetteFK(tipp.getWetteFK());
      this.setKontoFK(tipp.getKontoFK());
      // A new tipp is not settled yet.
      this.setAbgerechnet(Boolean.FALSE);

      return null;
   }

   public void ejbPostCreate(TippPK tipp)
   {
      this.log("ejbPostCreate(" + tipp + ")");
   }

   public abstract Integer      getWetteFK();
   public abstract String       getKontoFK();
   public abstract void         setWetteFK(Integer wette);
   public abstract void         setKontoFK(String konto);
   public abstract Integer      getTipp();
   public abstract void         setTipp(Integer tipp);
   public abstract Integer      getErgebnis();
   public abstract void         setErgebnis(Integer ergebnis);
   public abstract Integer      getEinsatz();
   public abstract void         setEinsatz(Integer einsatz);
   public abstract Boolean      getAbgerechnet();
   public abstract void         setAbgerechnet(Boolean abgerechnet);
   /**
    * Container-managed relationships to the account and to the bet.
    */
   public abstract KontoLocal   getKonto();
   public abstract void         setKonto(KontoLocal konto);
   public abstract WetteLocal   getWette();
   public abstract void         setWette(WetteLocal wette);

   public TippVO getValue()
   {
      TippVO vo = new TippVO(this.getWetteFK(),
                             this.getKontoFK(),
                             this.getTipp(),
                             this.getErgebnis(),
                             this.getEinsatz(),
                             this.getAbgerechnet());

      // The wette relationship must be set, since getValue is called on it without a null check;
      // the VO then carries the full bet value.
      vo.setWette(this.getWette().getValue());

      return vo;
   }
}
