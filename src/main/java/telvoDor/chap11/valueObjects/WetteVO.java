package telvoDor.chap11.valueObjects;

import java.io.Serializable;

/**
 *  Instanzen dieses Beans verbinden möglcihe potenzielle Ausgänge eines Spiels mit dem Ereignisfall
 */
public class WetteVO
       implements Serializable
{
   /**
  * liefert den Primärschlüssel, beinhaltet eine eindeutige Nummer, mit deren Hilfe nicht nur ein Tipp
            * abgegeben werden kann, sondern auch die Auswertung durchgrführt werden kann
  */
  private java.lang.Integer nummer;
  private boolean nummerHasBeenSet = false;

  
  /**
  * liefert das Bezeichnungsfeld
  */
  private java.lang.String bezeichnung;
  private boolean bezeichnungHasBeenSet = false;

  
  private telvoDor.chap11.valueObjects.KategorieVO Kategorie;
  private boolean KategorieHasBeenSet = false;

  
  private telvoDor.chap11.valueObjects.QuoteVO Quote;
  private boolean QuoteHasBeenSet = false;

  
  /**
   * This mirrors nummer. The default constructor leaves it null until nummer or the primary key is
   * set.
   */
  private java.lang.Integer pk;

  

  
  public WetteVO()
  {
    
  }

  

  
  /**
   * Kategorie and Quote are not parameters here, so their flags stay false.
   */
  public WetteVO(java.lang.Integer nummer, java.lang.String bezeichnung)
  {
 
    this.nummer = nummer;
    nummerHasBeenSet = true;
 
    this.bezeichnung = bezeichnung;
    bezeichnungHasBeenSet = true;
    
    // impose a pk if possible
      pk = getNummer();

    
  }

  

  
  /**
   * Every HasBeenSet flag becomes true, even those unset on otherValue. Kategorie and Quote refer
   * to the same instances as otherValue.
   */
  public WetteVO(
                 
                telvoDor.chap11.valueObjects.WetteVO otherValue)
  {
    
    this.nummer = otherValue.nummer;
    nummerHasBeenSet = true;
    
    this.bezeichnung = otherValue.bezeichnung;
    bezeichnungHasBeenSet = true;
    
    this.Kategorie = otherValue.Kategorie;
    KategorieHasBeenSet = true;
    
    this.Quote = otherValue.Quote;
    QuoteHasBeenSet = true;
    
      
      // impose a pk if possible
      pk = getNummer();

    
  }

  
 public java.lang.Integer getPrimaryKey()
 {
    return pk;
 }
 /**
  * setNummer assigns pk again with the same value, so pk and nummer stay equal.
  */
 public void setPrimaryKey(java.lang.Integer pk)
 {
    this.pk = pk;
    setNummer(pk);
 }

 
  /**
   liefert den Primärschlüssel, beinhaltet eine eindeutige Nummer, mit deren Hilfe nicht nur ein Tipp
            * abgegeben werden kann, sondern auch die Auswertung durchgrführt werden kann
   */
  public java.lang.Integer getNummer()
  {
    return this.nummer;
  }
  
  /**
   * This keeps pk in step with nummer. Without it, getPrimaryKey would return a stale key.
   */
  public void setNummer(java.lang.Integer nummer)
  {
    this.nummer = nummer;
    nummerHasBeenSet = true;
    
    pk = nummer;
    
  }
  
  public boolean nummerHasBeenSet()
  {
    return nummerHasBeenSet;
  }
   
   
  /**
   liefert das Bezeichnungsfeld
   */
  public java.lang.String getBezeichnung()
  {
    return this.bezeichnung;
  }
  
  public void setBezeichnung(java.lang.String bezeichnung)
  {
    this.bezeichnung = bezeichnung;
    bezeichnungHasBeenSet = true;
    
  }
  
  public boolean bezeichnungHasBeenSet()
  {
    return bezeichnungHasBeenSet;
  }
   
   
  public telvoDor.chap11.valueObjects.KategorieVO getKategorie()
  {
    return this.Kategorie;
  }
  
  public void setKategorie(telvoDor.chap11.valueObjects.KategorieVO Kategorie)
  {
    this.Kategorie = Kategorie;
    KategorieHasBeenSet = true;
    
  }
  
  
  public telvoDor.chap11.valueObjects.QuoteVO getQuote()
  {
    return this.Quote;
  }
  
  public void setQuote(telvoDor.chap11.valueObjects.QuoteVO Quote)
  {
    this.Quote = Quote;
    QuoteHasBeenSet = true;
    
  }
  
   
  /**
   * This outputs the class as a String.
   */
  public String toString()
  {
    StringBuffer str = new StringBuffer("{");
    str.append("nummer=" + getNummer() + " " + "bezeichnung=" + getBezeichnung());
    str.append('}');

    return str.toString();
  }

  /**
   * hasIdentity returns true if the primary key field has been set.
   */
  protected boolean hasIdentity()
  {
    boolean ret = true;
        ret = ret && nummerHasBeenSet;
     return ret;
  }
   
  /**
   * hashCode returns a hashcode based on all columns
   */
  public int hashCode()
  {
    int result = 17;
    result = 37*result +
             ((this.nummer != null) ? this.nummer.hashCode():0);
         result = 37*result +
             ((this.bezeichnung != null) ? this.bezeichnung.hashCode():0);
         result = 37*result +
             ((this.Kategorie != null) ? this.Kategorie.hashCode():0);
         result = 37*result +
             ((this.Quote != null) ? this.Quote.hashCode():0);
     return result;
  }


  /**
   * equals returns true if both objects have an identity and all their
   * columns, primary key included, are identical
   */
  public boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }
    if(!(this.hasIdentity()))
    {
      return false;
    }
    if (other instanceof WetteVO)
    {
      WetteVO that = (WetteVO) other;
      if(!(that.hasIdentity()))
      {
        return false;
      }
      boolean lEquals = true;
      
          if(this.nummer == null)
          {
            lEquals  = lEquals && (that.nummer == null);
          }
          else
          { // NON null Object
            lEquals = lEquals && (this.nummer.equals(that.nummer));
          }
          
          lEquals = lEquals && isIdentical(that);
      return lEquals;
    }
    else
    {
      return false;
    }
  }
  /**
   * We compare here only the non primary keys, we omit the already compared pk's
   * identical returns true if this and the passed object have all identical columns,
   * with exeption of the primary key columns
   */
  public boolean isIdentical(Object other)
  {
    if (other instanceof WetteVO)
    {
      WetteVO that = (WetteVO) other;
      boolean lEquals = true;

          if(this.bezeichnung == null)
          {
            lEquals  = lEquals && (that.bezeichnung == null);
          }
          else
          { // NON null Object
            lEquals = lEquals && (this.bezeichnung.equals(that.bezeichnung));
          }
          
          if(this.Kategorie == null)
          {
            lEquals  = lEquals && (that.Kategorie == null);
          }
          else
          { // NON null Object
            lEquals = lEquals && (this.Kategorie.equals(that.Kategorie));
          }
          
          if(this.Quote == null)
          {
            lEquals  = lEquals && (that.Quote == null);
          }
          else
          { // NON null Object
            lEquals = lEquals && (this.Quote.equals(that.Quote));
          }
          
      return lEquals;
    }
    else
    {
      return false;
    }
  }
}
