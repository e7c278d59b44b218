/*
 * Holds a category's number and label as a serializable value object, with a flag per field that
 * records whether a constructor or setter has assigned it. The number is also the primary key:
 * every path that writes the number copies it into the separate key field, so both read the same
 * value. equals needs an assigned number on both sides and then compares both fields, and hashCode
 * is built from the same two fields.
 */
package telvoDor.chap11.valueObjects;

import java.io.Serializable;

public class KategorieVO implements Serializable {
  private java.lang.Integer nummer;
  /**
   * Becomes true on any assignment, even of null; hasIdentity reads it to decide whether equals
   * can match at all.
   */
  private boolean nummerHasBeenSet = false;

  private java.lang.String bezeichnung;
  private boolean bezeichnungHasBeenSet = false;

  /**
   * Mirrors nummer; stays null after the no-arg constructor until a setter runs.
   */
  private java.lang.Integer pk;

  public KategorieVO() {
  }

  public KategorieVO(java.lang.Integer nummer, java.lang.String bezeichnung) {
    this.nummer = nummer;
    nummerHasBeenSet=true;

    this.bezeichnung = bezeichnung;
    bezeichnungHasBeenSet=true;

    // The key is read back from the number just stored, so a null number gives a null key.
    pk = getNummer();
  }

  /**
   * The flags become true here even if the source never had its fields set, so a copy of an empty
   * object has identity.
   */
  public KategorieVO(KategorieVO otherValue) {
    this.nummer = otherValue.nummer;
    nummerHasBeenSet=true;

    this.bezeichnung = otherValue.bezeichnung;
    bezeichnungHasBeenSet=true;

    pk = getNummer();
  }

  public java.lang.Integer getPrimaryKey() {
    return pk;
  }

  public void setPrimaryKey(java.lang.Integer pk) {
    this.pk=pk;
    // Going through setNummer keeps nummer, pk and the flag in step; pk ends up assigned twice
    // with the same value.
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

  public java.lang.String getBezeichnung() {
    return bezeichnung;
  }

  public void setBezeichnung(java.lang.String bezeichnung) {
    this.bezeichnung = bezeichnung;
    bezeichnungHasBeenSet=true;
  }

  public boolean bezeichnungHasBeenSet() {
    return bezeichnungHasBeenSet;
  }

  //========================
  // general methods
  //------------------------

  public String toString() {
    StringBuffer buffer = new StringBuffer("{");

    buffer.append("nummer=" + getNummer() + " " + "bezeichnung=" + getBezeichnung());

    buffer.append('}');

    return buffer.toString();
  }

  protected boolean hasIdentity() {
    return (nummerHasBeenSet);
  }

  public boolean equals(Object other) {
    if (this==other)
      return true;

    // Without an assigned number nothing else compares equal, so an object from the no-arg
    // constructor equals only itself.
    if (!hasIdentity())
      return false;

    if (other instanceof KategorieVO) {
      final KategorieVO that = (KategorieVO) other;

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
    if (other instanceof KategorieVO) {
      final KategorieVO that = (KategorieVO) other;
      boolean lEquals = true;
      // Null on one side matches only null on the other, which avoids calling equals on null.
      if(this.nummer==null) {
        lEquals = lEquals && (that.nummer==null);
      }
      else {
        lEquals = lEquals && (this.nummer.equals(that.nummer));
      }

      if(this.bezeichnung==null) {
        lEquals = lEquals && (that.bezeichnung==null);
      }
      else {
        lEquals = lEquals && (this.bezeichnung.equals(that.bezeichnung));
      }

      return lEquals;
    }
    return false;
  }

  public int hashCode() {
    int result = 17;
    // Example: nummer 1 and bezeichnung null give 17*37+1 = 630, then 630*37+0 = 23310.
    result = 37*result + (nummer!=null ? nummer.hashCode() : 0);
    result = 37*result + (bezeichnung!=null ? bezeichnung.hashCode() : 0);
    return result;
  }
}
