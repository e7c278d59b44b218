/*
 * Holds a customer's number, salutation, first name and name as a serializable value object,
 * recording for each field whether it has been assigned. The number serves as primary key, and
 * each path that writes the number (the two data constructors, setNummer and setPrimaryKey) copies
 * it into the key field. equals demands an assigned number on both sides and then hands off to
 * isIdentical, which checks all four fields with null matching only null. hashCode folds the same
 * four fields in the same order.
 */
package telvoDor.chap11.valueObjects;

import java.io.Serializable;

public class KundeLightVO implements Serializable {
  private java.lang.Integer nummer;
  /**
   * Raised by both data constructors and setNummer; hasIdentity returns it unchanged.
   */
  private boolean nummerHasBeenSet = false;

  private java.lang.String anrede;
  private boolean anredeHasBeenSet = false;

  private java.lang.String vorname;
  private boolean vornameHasBeenSet = false;

  private java.lang.String name;
  private boolean nameHasBeenSet = false;

  /**
   * Mirror of nummer used as the primary key; null until a number is written.
   */
  private java.lang.Integer pk;

  public KundeLightVO() {
  }

  /**
   * Every flag becomes true, including for fields passed as null.
   */
  public KundeLightVO(java.lang.Integer nummer, java.lang.String anrede, java.lang.String vorname, java.lang.String name) {
    this.nummer = nummer;
    nummerHasBeenSet=true;

    this.anrede = anrede;
    anredeHasBeenSet=true;

    this.vorname = vorname;
    vornameHasBeenSet=true;

    this.name = name;
    nameHasBeenSet=true;

    // Reads back the number just stored, so key and number start out identical.
    pk = getNummer();
  }

  /**
   * Copies the four fields by reference; Strings and Integers are immutable, so nothing changed on
   * the source later shows up here. Flags are set true regardless of the source's flags.
   */
  public KundeLightVO(KundeLightVO otherValue) {
    this.nummer = otherValue.nummer;
    nummerHasBeenSet=true;

    this.anrede = otherValue.anrede;
    anredeHasBeenSet=true;

    this.vorname = otherValue.vorname;
    vornameHasBeenSet=true;

    this.name = otherValue.name;
    nameHasBeenSet=true;

    pk = getNummer();
  }

  public java.lang.Integer getPrimaryKey() {
    return pk;
  }

  public void setPrimaryKey(java.lang.Integer pk) {
    this.pk=pk;
    // setNummer raises the number flag and rewrites pk with the same value, so key and number stay
    // equal on this path.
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

  //========================
  // general methods
  //------------------------

  public String toString() {
    StringBuffer buffer = new StringBuffer("{");

    // Null fields show as "null", e.g. {nummer=3 anrede=null vorname=null name=null}.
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

    // No assigned number means no identity, so only the same reference compares equal.
    if (!hasIdentity())
      return false;

    if (other instanceof KundeLightVO) {
      final KundeLightVO that = (KundeLightVO) other;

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

  /**
   * Ignores the assignment flags; two default-constructed objects with all fields null are
   * identical here, though equals returns false for them.
   */
  public boolean isIdentical(Object other) {
    if (other instanceof KundeLightVO) {
      final KundeLightVO that = (KundeLightVO) other;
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

      return lEquals;
    }
    return false;
  }

  public int hashCode() {
    int result = 17;
    // Same field order as isIdentical; each step multiplies the running value by 37 before adding
    // the next field's hash, with 0 for a null field.
    result = 37*result + (nummer!=null ? nummer.hashCode() : 0);
    result = 37*result + (anrede!=null ? anrede.hashCode() : 0);
    result = 37*result + (vorname!=null ? vorname.hashCode() : 0);
    result = 37*result + (name!=null ? name.hashCode() : 0);
    return result;
  }
}
