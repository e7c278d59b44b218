package telvoDor.chap11.valueObjects;

import telvoDor.chap11.interfaces.TippPK;

import java.io.Serializable;

/**
 *  schließt einen Tipp auf ein bestimmtes Wettereignis ein.
 *  Sie kapselt darüber hinaus die Einsatzhöhe und das Ergebnis des Tipps.
 */
public class TippVO
       implements Serializable
{
   /**
  * Primärschlüssel
  */
  private java.lang.Integer wetteFK;
  private boolean wetteFKHasBeenSet = false;

  
  /**
  * Primärschlüssel
  */
  private java.lang.String kontoFK;
  private boolean kontoFKHasBeenSet = false;

  
  /**
  * liefert den abgegebenen Wetttipp, eine interne Codierung wird verwendet um Serientipps nicht unnötig aufzubauen
  */
  private java.lang.Integer tipp;
  private boolean tippHasBeenSet = false;

  
  /**
  * speichert das eingetretene Wetteignis als Codierung
  */
  private java.lang.Integer ergebnis;
  private boolean ergebnisHasBeenSet = false;

  
  /**
  * liefert die Einsatzhöhe in Euro-Cent
  */
  private java.lang.Integer einsatz;
  private boolean einsatzHasBeenSet = false;

  
  /**
  * hält fest, ob bereits eine Gutschrift für den Tipp vorgenommen wurde
  */
  private java.lang.Boolean abgerechnet;
  private boolean abgerechnetHasBeenSet = false;

  
  private telvoDor.chap11.valueObjects.WetteVO Wette;
  private boolean WetteHasBeenSet = false;

  
  private TippPK pk;

  

  
  public TippVO()
  {
    // The key object must exist before any setter runs, because setWetteFK and setKontoFK write
    // through to it.
    pk = new TippPK();
    
  }

  

  
  /**
   * Wette is not a parameter here, so WetteHasBeenSet stays false after this constructor.
   */
  public TippVO(java.lang.Integer wetteFK, java.lang.String kontoFK, java.lang.Integer tipp, java.lang.Integer ergebnis, java.lang.Integer einsatz, java.lang.Boolean abgerechnet)
  {
 
    this.wetteFK = wetteFK;
    wetteFKHasBeenSet = true;
 
    this.kontoFK = kontoFK;
    kontoFKHasBeenSet = true;
 
    this.tipp = tipp;
    tippHasBeenSet = true;
 
    this.ergebnis = ergebnis;
    ergebnisHasBeenSet = true;
 
    this.einsatz = einsatz;
    einsatzHasBeenSet = true;
 
    this.abgerechnet = abgerechnet;
    abgerechnetHasBeenSet = true;
    
    // impose a pk if possible
      pk = new TippPK(getWetteFK(), getKontoFK());

    
  }

  

  
  /**
   * Every HasBeenSet flag becomes true, even those unset on otherValue. Wette refers to the same
   * WetteVO instance as otherValue, not a new one.
   */
  public TippVO(
                 
                telvoDor.chap11.valueObjects.TippVO otherValue)
  {
    
    this.wetteFK = otherValue.wetteFK;
    wetteFKHasBeenSet = true;
    
    this.kontoFK = otherValue.kontoFK;
    kontoFKHasBeenSet = true;
    
    this.tipp = otherValue.tipp;
    tippHasBeenSet = true;
    
    this.ergebnis = otherValue.ergebnis;
    ergebnisHasBeenSet = true;
    
    this.einsatz = otherValue.einsatz;
    einsatzHasBeenSet = true;
    
    this.abgerechnet = otherValue.abgerechnet;
    abgerechnetHasBeenSet = true;
    
    this.Wette = otherValue.Wette;
    WetteHasBeenSet = true;
    
      
      // impose a pk if possible
      pk = new TippPK(getWetteFK(), getKontoFK());

    
  }

  
 public TippPK getPrimaryKey()
 {
    return pk;
 }
 /**
  * This assigns the new key first, so the two setters below write its own values back into it. A
  * null pk throws when its fields are read.
  */
 public void setPrimaryKey(TippPK pk)
 {
    this.pk = pk;
    setWetteFK(pk.wetteFK);
    setKontoFK(pk.kontoFK);
 }

 
  /**
   Primärschlüssel
   */
  public java.lang.Integer getWetteFK()
  {
    return this.wetteFK;
  }
  
  /**
   * This also updates the key object, so getPrimaryKey always reflects the current wetteFK.
   */
  public void setWetteFK(java.lang.Integer wetteFK)
  {
    this.wetteFK = wetteFK;
    wetteFKHasBeenSet = true;
    pk.setWetteFK(wetteFK);
    
  }
  
  public boolean wetteFKHasBeenSet()
  {
    return wetteFKHasBeenSet;
  }
   
   
  /**
   Primärschlüssel
   */
  public java.lang.String getKontoFK()
  {
    return this.kontoFK;
  }
  
  /**
   * This also updates the key object, so getPrimaryKey always reflects the current kontoFK.
   */
  public void setKontoFK(java.lang.String kontoFK)
  {
    this.kontoFK = kontoFK;
    kontoFKHasBeenSet = true;
    pk.setKontoFK(kontoFK);
    
  }
  
  public boolean kontoFKHasBeenSet()
  {
    return kontoFKHasBeenSet;
  }
   
   
  /**
   liefert den abgegebenen Wetttipp, eine interne Codierung wird verwendet um Serientipps nicht unnötig aufzubauen
   */
  public java.lang.Integer getTipp()
  {
    return this.tipp;
  }
  
  public void setTipp(java.lang.Integer tipp)
  {
    this.tipp = tipp;
    tippHasBeenSet = true;
    
  }
  
  public boolean tippHasBeenSet()
  {
    return tippHasBeenSet;
  }
   
   
  /**
   speichert das eingetretene Wetteignis als Codierung
   */
  public java.lang.Integer getErgebnis()
  {
    return this.ergebnis;
  }
  
  public void setErgebnis(java.lang.Integer ergebnis)
  {
    this.ergebnis = ergebnis;
    ergebnisHasBeenSet = true;
    
  }
  
  public boolean ergebnisHasBeenSet()
  {
    return ergebnisHasBeenSet;
  }
   
   
  /**
   liefert die Einsatzhöhe in Euro-Cent
   */
  public java.lang.Integer getEinsatz()
  {
    return this.einsatz;
  }
  
  public void setEinsatz(java.lang.Integer einsatz)
  {
    this.einsatz = einsatz;
    einsatzHasBeenSet = true;
    
  }
  
  public boolean einsatzHasBeenSet()
  {
    return einsatzHasBeenSet;
  }
   
   
  /**
   hält fest, ob bereits eine Gutschrift für den Tipp vorgenommen wurde
   */
  public java.lang.Boolean getAbgerechnet()
  {
    return this.abgerechnet;
  }
  
  public void setAbgerechnet(java.lang.Boolean abgerechnet)
  {
    this.abgerechnet = abgerechnet;
    abgerechnetHasBeenSet = true;
    
  }
  
  public boolean abgerechnetHasBeenSet()
  {
    return abgerechnetHasBeenSet;
  }
   
   
  public telvoDor.chap11.valueObjects.WetteVO getWette()
  {
    return this.Wette;
  }
  
  public void setWette(telvoDor.chap11.valueObjects.WetteVO Wette)
  {
    this.Wette = Wette;
    WetteHasBeenSet = true;
    
  }
   
  /**
   * This outputs the class as a String.
   */
  public String toString()
  {
    StringBuffer str = new StringBuffer("{");
    str.append("wetteFK=" + getWetteFK() + " " + "kontoFK=" + getKontoFK() + " " + "tipp=" + getTipp()
        + " " + "ergebnis=" + getErgebnis() + " " + "einsatz=" + getEinsatz() + " " + "abgerechnet=" + getAbgerechnet());
    str.append('}');

    return str.toString();
  }

  /**
   * hasIdentity returns true if all primary key fields have been set.
   */
  protected boolean hasIdentity()
  {
    boolean ret = true;
        ret = ret && wetteFKHasBeenSet;
        ret = ret && kontoFKHasBeenSet; 
    return ret;
  }
   
  /**
   * hashCode returns a hashcode based on all columns
   */
  public int hashCode()
  {
    int result = 17;
    result = 37*result +
             ((this.wetteFK != null) ? this.wetteFK.hashCode():0);
         result = 37*result +
             ((this.kontoFK != null) ? this.kontoFK.hashCode():0);
         result = 37*result +
             ((this.tipp != null) ? this.tipp.hashCode():0);
         result = 37*result +
             ((this.ergebnis != null) ? this.ergebnis.hashCode():0);
         result = 37*result +
             ((this.einsatz != null) ? this.einsatz.hashCode():0);
         result = 37*result +
             ((this.abgerechnet != null) ? this.abgerechnet.hashCode():0);
         result = 37*result +
             ((this.Wette != null) ? this.Wette.hashCode():0);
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
    if (other instanceof TippVO)
    {
      TippVO that = (TippVO) other;
      if(!(that.hasIdentity()))
      {
        return false;
      }
      boolean lEquals = true;
      
          if(this.wetteFK == null)
          {
            lEquals  = lEquals && (that.wetteFK == null);
          }
          else
          { // NON null Object
            lEquals = lEquals && (this.wetteFK.equals(that.wetteFK));
          }
          
          if(this.kontoFK == null)
          {
            lEquals  = lEquals && (that.kontoFK == null);
          }
          else
          { // NON null Object
            lEquals = lEquals && (this.kontoFK.equals(that.kontoFK));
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
    if (other instanceof TippVO)
    {
      TippVO that = (TippVO) other;
      boolean lEquals = true;

          if(this.tipp == null)
          {
            lEquals  = lEquals && (that.tipp == null);
          }
          else
          { // NON null Object
            lEquals = lEquals && (this.tipp.equals(that.tipp));
          }
          
          if(this.ergebnis == null)
          {
            lEquals  = lEquals && (that.ergebnis == null);
          }
          else
          { // NON null Object
            lEquals = lEquals && (this.ergebnis.equals(that.ergebnis));
          }
          
          if(this.einsatz == null)
          {
            lEquals  = lEquals && (that.einsatz == null);
          }
          else
          { // NON null Object
            lEquals = lEquals && (this.einsatz.equals(that.einsatz));
          }
          
          if(this.abgerechnet == null)
          {
            lEquals  = lEquals && (that.abgerechnet == null);
          }
          else
          { // NON null Object
            lEquals = lEquals && (this.abgerechnet.equals(that.abgerechnet));
          }
          
          if(this.Wette == null)
          {
            lEquals  = lEquals && (that.Wette == null);
          }
          else
          { // NON null Object
            lEquals = lEquals && (this.Wette.equals(that.Wette));
          }
          
      return lEquals;
    }
    else
    {
      return false;
    }
  }
}
