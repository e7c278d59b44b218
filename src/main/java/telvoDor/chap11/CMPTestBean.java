package telvoDor.chap11;

import telvoDor.chap10.EJBEnv;
import telvoDor.chap10.MasterSessionBean;
import telvoDor.chap11.interfaces.KategorieLocal;
import telvoDor.chap11.interfaces.KontoLocal;
import telvoDor.chap11.interfaces.KontoLocalHome;
import telvoDor.chap11.interfaces.KundeLocal;
import telvoDor.chap11.interfaces.KundeLocalHome;
import telvoDor.chap11.interfaces.QuoteLocal;
import telvoDor.chap11.interfaces.QuoteLocalHome;
import telvoDor.chap11.interfaces.WetteLocal;
import telvoDor.chap11.interfaces.WetteLocalHome;
import telvoDor.chap11.valueObjects.KundeLightVO;
import telvoDor.chap11.valueObjects.KundeVO;
import telvoDor.chap14.UserdataChangeStub;

import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

public class CMPTestBean extends MasterSessionBean
{
   private EJBEnv env;

   public CMPTestBean()
   {
   }

   public void ejbCreate() throws CreateException
   {
      log("ejbCreate()");
      env = EJBEnv.getInstance();
   }

   /**
    * Method testKundeKonto.
    * 
    * This method is a hardcoded test-client which tests the intern
    * communication of CMP components within the same transactional
    * context. (Backend test)
    * 
    * @param   kundennummer
    * @return  KundeVO
    * @throws  EJBException
    */
   public KundeVO testKundeKonto(int kundennummer) throws EJBException
   {
      log("testKundeKonto(" + kundennummer + ")");
      try
      {
         log("-> searching home...");
         KundeLocalHome home = (KundeLocalHome) env.getHome("entities/KundeLocal");

         log("-> searching entity...");
         KundeLocal kunde = home.findByPrimaryKey(new Integer(kundennummer));
         log("-> found: " + kunde.getVorname() + " " + kunde.getName());

         log("-> testing relationship...");
         KontoLocal konto = kunde.getKonto();
         log("-> kunde-konto: " + (konto != null));

         if (konto != null)
         {
            log("-> found: " + konto.getUid());
         }
         return kunde.getValue();
      }
      catch (Exception e)
      {
         warn("ERROR: " + e);
         throw new EJBException(e.toString());
      }
   }

   /**
    * Method testWetteKategorieQuote.
    * 
    * This method is a hardcoded test-client which tests the intern
    * communication of CMP components within the same transactional
    * context. (Backend test)
    * 
    * @param   wettnummer
    * @return  boolean
    * @throws  EJBException
    */
   public boolean testWetteKategorieQuote(int wettnummer) throws EJBException
   {
      log("testWetteKategorieQuote(" + wettnummer + ")");
      try
      {
         log("-> searching home...");
         WetteLocalHome home = (WetteLocalHome) env.getHome("entities/WetteLocal");

         log("-> searching entity...");
         WetteLocal wette = home.findByPrimaryKey(new Integer(wettnummer));
         log("-> found: " + wette.getBezeichnung());

         log("-> testing relationships...");
         KategorieLocal kategorie = wette.getKategorie();
         log("-> wette-kategorie: " + (kategorie != null));

         if (kategorie != null)
         {
            log("-> found: " + kategorie.getBezeichnung());
         }

         QuoteLocal quote = wette.getQuote();
         log("-> wette-quote: " + (quote != null));

         if (quote != null)
         {
            log("-> found: " + quote.getSiegHeim() + "/" + quote.getUnentschieden() + "/" + quote.getSiegGast());
         }

         return true;
      }
      catch (Exception e)
      {
         warn("ERROR: " + e);
         throw new EJBException(e.toString());
      }
   }

   /**
    * Method testCreateQuote
    * 
    * This method is a hardcoded test-client which tests the intern
    * communication of CMP components within the same transactional
    * context. (Backend test)
    * 
    * @return boolean
    * @throws  EJBException
    */
   public boolean testCreateQuote() throws EJBException
   {
      log("testCreateQuote()");
      try
      {
         log("-> searching home...");
         QuoteLocalHome home = (QuoteLocalHome) env.getHome("entities/QuoteLocal");

         log("-> creating entity...");
         QuoteLocal quote = home.create();
         log("-> created: " + quote.getNummer());

         quote.setSiegHeim(new Integer(55));
         quote.setSiegGast(new Integer(55));
         quote.setUnentschieden(new Integer(55));

         log("-> value: " + quote.getValue());

         log("-> removing...");
         quote.remove();

         return true;
      }
      catch (Exception e)
      {
         warn("ERROR: " + e);
         throw new EJBException(e.toString());
      }
   }

   /**
    * Method testKontoTippWette.
    * 
    * This method is a hardcoded test-client which tests the intern
    * communication of CMP components within the same transactional
    * context. (Backend test)
    * 
    * @return  boolean
    * @throws  EJBException
    */
   public boolean testKontoTippWette() throws EJBException
   {
      System.out.println("testKontoTippWette()");
      try
      {
         System.out.println("-> searching home...");
         WetteLocalHome home = (WetteLocalHome) env.getHome("entities/WetteLocal");
         System.out.println("-> testing 1:N...");
         home.findByPrimaryKey(new Integer(1));

         System.out.println("-> combining...");
         KontoLocalHome kHome = (KontoLocalHome) env.getHome("entities/KontoLocal");
         Vector v = new Vector();

         KontoLocal konto = kHome.findByPrimaryKey("ali");

         System.out.println("-> searching wetten...");

         v.addAll(home.findAll());

         System.out.println("-> found " + v.size() + " elements; linking");

         konto.setWetten(v);

         return true;
      }
      catch (Exception e)
      {
         warn("ERROR: " + e);
         throw new EJBException(e.toString());
      }
   }

   /**
    * Method testUserdataChange.
    * 
    * This method is a hardcoded test-client which tests the intern
    * communication via MDB with a Queue.
    * 
    * @param   kundennummer
    * @return  boolean
    * @throws  EJBException
    */
   public boolean testUserdataChange(int kundennummer) throws EJBException
   {
      log("testUserdataChange(" + kundennummer + ")");
      try
      {
         log("-> searching home...");
         KundeLocalHome home = (KundeLocalHome) env.getHome("entities/KundeLocal");

         log("-> searching entity...");
         KundeLocal kunde = home.findByPrimaryKey(new Integer(kundennummer));
         log("-> found: " + kunde.getVorname() + " " + kunde.getName());

         KundeLightVO kundeLight = kunde.getLightValue();

         log("-> Kunde:" + kundeLight);

         log("-> connecting Queue...");
         UserdataChangeStub stub = new UserdataChangeStub(logger, "queue/A");

         kundeLight.setAnrede("Prof. Doc.");
         stub.changeUserdata(kundeLight);
         log("-> done");

         return true;
      }
      catch (Exception e)
      {
         warn("ERROR: " + e);
         throw new EJBException(e.toString());
      }
   }
}
