/*
 * CMP entity bean for an account keyed by a string uid, holding a password and a balance, with
 * relationships to a customer, tips and bets. Callers change the password through changePwd and
 * the balance through buche. getValue copies uid, pwd and saldo into a KontoVO.
 */
package telvoDor.chap11;

import telvoDor.chap11.interfaces.KundeLocal;
import telvoDor.chap11.valueObjects.KontoVO;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * KontoBean represents the EntityBean implementation for Konto.
 */
public abstract class KontoBean extends CMPMasterBean
{
   public String ejbCreate(String uid) throws CreateException
   {
      this.log("ejbCreate(" + uid + ")");

      // The uid is the key field, so it must be set before ejbCreate returns null for the
      // container to derive the primary key.
      this.setUid(uid);

      return null;
   }

   public void ejbPostCreate(String uid)
   {
      this.log("ejbPostCreate(" + uid + ")");
   }

   public abstract String  getUid();
   public abstract String  getPwd();
   public abstract Integer getSaldo();
   public abstract void    setUid(String uid);
   public abstract void    setPwd(String pwd);
   public abstract void    setSaldo(Integer saldo);

   /**
    * currentPwd must be non-null because equals is called on it. On a mismatch the stored password
    * stays unchanged and an EJBException is thrown.
    */
   public void changePwd(String currentPwd, String newPwd) throws EJBException
   {
      if (currentPwd.equals(this.getPwd()))
      {
         this.setPwd(newPwd);
      }
      else
      {
         throw new EJBException("Aktuelles Passwort falsch!");
      }
   }
   public void buche(Integer betrag)
   {
      this.buche(betrag.intValue());
   }
   /**
    * Adds betrag to the stored saldo, so a negative amount debits the account: saldo 100 with
    * betrag -30 stores 70. saldo must already be set, since intValue is called on it.
    */
   public void buche(int betrag)
   {
      int aktuell = this.getSaldo().intValue();
      int neu = aktuell + betrag;
      this.setSaldo(new Integer(neu));
   }

   public abstract KundeLocal getKunde();
   public abstract void       setKunde(KundeLocal kunde);
   public abstract Collection getTipps();
   public abstract void       setTipps(Collection tipps);
   public abstract Collection getWetten();
   public abstract void       setWetten(Collection wetten);
   
   /**
    * Select method implemented by the container from the deployment's query.
    */
   public abstract Double     ejbSelectSpecialAvg(Integer kat)
   throws FinderException;

   public KontoVO getValue()
   {
      this.log("getValue()");

      return new KontoVO(this.getUid(), this.getPwd(), this.getSaldo());
   }
}
