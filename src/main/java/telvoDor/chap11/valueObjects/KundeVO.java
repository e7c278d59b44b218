/*
 * Holds a customer's number, salutation, names and an attached account value as a serializable
 * value object, with per-field assignment flags. The number is mirrored into the primary key by
 * every writer of the number. equals requires an assigned number on both sides and then compares
 * all five fields through isIdentical, where the account is compared through KontoVO.equals.
 * hashCode covers the same five fields, the account through KontoVO.hashCode.
 */
package telvoDor.chap11.valueObjects;

import java.io.Serializable;

public class KundeVO implements Serializable {
  private java.lang.Integer nummer;
  private boolean nummerHasBeenSet = false;

  private java.lang.String anrede;
  private boolean anredeHasBeenSet = false;

  private java.lang.String vorname;
  private boolean vornameHasBeenSet = false;

  private java.lang.String name;
  private boolean nameHasBeenSet = false;

  /**
   * The account attached to the customer; the four-argument constructor leaves it null, and only
   * the copy constructor and setKonto assign it.
   */
  private KontoVO Konto;
  private boolean KontoHasBeenSet = false;

  private java.lang.Integer pk;

  public KundeVO() {
  }

  /**
   * Sets the four scalar flags to true; the account and its flag are left untouched.
   */
  public KundeVO(java.lang.Integer nummer, java.lang.String anrede, java.lang.String vorname, java.lang.String name) {
    this.nummer = nummer;
    nummerHasBeenSet=true;

    this.anrede = anrede;
    anredeHasBeenSet=true;

    this.vorname = vorname;
    vornameHasBeenSet=true;

    this.name = name;
    nameHasBeenSet=true;

    // The key is taken from the number just stored, so both start equal.
    pk = getNummer();
  }

  public KundeVO(KundeVO otherValue) {
    this.nummer = otherValue.nummer;
    nummerHasBeenSet=true;

    this.anrede = otherValue.anrede;
    anredeHasBeenSet=true;

    this.vorname = otherValue.vorname;
    vornameHasBeenSet=true;

    this.name = otherValue.name;
    nameHasBeenSet=true;

    // Shares the source's KontoVO instance instead of copying it, so later setter calls on that
    // account are seen through both customers.
    this.Konto = otherValue.Konto;
    KontoHasBeenSet=true;

    pk = getNummer();
  }

  public java.lang.Integer getPrimaryKey() {
    return pk;
  }

  public void setPrimaryKey(java.lang.Integer pk) {
    this.pk=pk;
    // setNummer raises the number flag and reassigns pk, keeping key and number equal.
    setNummer(pk);
  }

  public java.lang.Integer getNummer() {
    return nummer;
  }

  public void setNummer(java.lang.Integer nummer) {
    this.nummer = nummer;
    nummerHasBeenSet=true;

    pk = nummer;
  }

  public boolean nummerHasBeenSet() {
    return nummerHasBeenSet;
  }

  public java.lang.String getAnrede() {
    return anrede;
  }

  public void setAnrede(java.lang.String anrede) {
    this.anrede = anrede;
    anredeHasBeenSet=true;
  }

  public boolean anredeHasBeenSet() {
    return anredeHasBeenSet;
  }

  public java.lang.String getVorname() {
    return vorname;
  }

  public void setVorname(java.lang.String vorname) {
    this.vorname = vorname;
    vornameHasBeenSet=true;
  }

  public boolean vornameHasBeenSet() {
    return vornameHasBeenSet;
  }

  public java.lang.String getName() {
    return name;
  }

  public void setName(java.lang.String name) {
    this.name = name;
    nameHasBeenSet=true;
  }

  public boolean nameHasBeenSet() {
    return nameHasBeenSet;
  }


  public KontoVO getKonto() {
    return Konto;
  }

  public void setKonto(KontoVO Konto) {
    this.Konto=Konto;
    KontoHasBeenSet=true;
  }

  //========================
  // general methods
  //------------------------

  public String toString() {
    StringBuffer buffer = new StringBuffer("{");

    // The account is not part of this text, so two customers that differ only in their account
    // print the same.
    buffer.append("nummer=" + getNummer() + " " + "anrede=" + getAnrede() + " " + "vorname=" + getVorname() + " " + "name=" + getName());

    buffer.append('}');

    return buffer.toString();
  }

  protected boolean hasIdentity() {
    return (nummerHasBeenSet);
  }

  public boolean equals(Object other) {
    if (this==other)
      return true;

    // A customer whose number was never assigned equals only itself.
    if (!hasIdentity())
      return false;

    if (other instanceof KundeVO) {
      final KundeVO that = (KundeVO) other;

      // check for the same identity
      if ( !that.hasIdentity())
        return false;

      boolean lEquals = true;

      // now check if the other instance has the same values
      lEquals = lEquals && isIdentical(that);

      return lEquals;
    }
    return false;
  }

  public boolean isIdentical(Object other) {
    if (other instanceof KundeVO) {
      final KundeVO that = (KundeVO) other;
      boolean lEquals = true;
      if(this.nummer==null) {
        lEquals = lEquals && (that.nummer==null);
      }
      else {
        lEquals = lEquals && (this.nummer.equals(that.nummer));
      }

      if(this.anrede==null) {
        lEquals = lEquals && (that.anrede==null);
      }
      else {
        lEquals = lEquals && (this.anrede.equals(that.anrede));
      }

      if(this.vorname==null) {
        lEquals = lEquals && (that.vorname==null);
      }
      else {
        lEquals = lEquals && (this.vorname.equals(that.vorname));
      }

      if(this.name==null) {
        lEquals = lEquals && (that.name==null);
      }
      else {
        lEquals = lEquals && (this.name.equals(that.name));
      }

      // A null account matches only null; otherwise KontoVO.equals decides, which returns false
      // unless that account's uid was assigned or both refer to the same instance.
      if(this.Konto==null) {
        lEquals = lEquals && (that.Konto==null);
      }
      else {
        lEquals = lEquals && (this.Konto.equals(that.Konto));
      }

      return lEquals;
    }
    return false;
  }

  public int hashCode() {
    int result = 17;
    result = 37*result + (nummer!=null ? nummer.hashCode() : 0);
    result = 37*result + (anrede!=null ? anrede.hashCode() : 0);
    result = 37*result + (vorname!=null ? vorname.hashCode() : 0);
    result = 37*result + (name!=null ? name.hashCode() : 0);
    // Example with all five fields null: 17 is multiplied by 37 five times, giving 17*69343957 =
    // 1178847269.
    result = 37*result + (Konto!=null ? Konto.hashCode() : 0);
    return result;
  }
}
