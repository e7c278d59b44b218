/*
 * Holds a numbered odds record with home-win, draw and away-win values as a serializable value
 * object, with a flag per field recording assignment. The number is also the primary key and is
 * copied into the key field by the data constructors, setNummer and setPrimaryKey. Unlike the
 * sibling value objects, equals compares the number itself and leaves only the three odds fields
 * to isIdentical, so isIdentical alone treats records with different numbers as matching. hashCode
 * mixes the number and the three odds in that order.
 */
package telvoDor.chap11.valueObjects;

import java.io.Serializable;

public class QuoteVO implements Serializable {
  private java.lang.Integer nummer;
  private boolean nummerHasBeenSet = false;

  private java.lang.Integer siegHeim;
  private boolean siegHeimHasBeenSet = false;

  private java.lang.Integer unentschieden;
  private boolean unentschiedenHasBeenSet = false;

  private java.lang.Integer siegGast;
  private boolean siegGastHasBeenSet = false;

  /**
   * Mirror of nummer; null until a number is written.
   */
  private java.lang.Integer pk;

  public QuoteVO() {
  }

  /**
   * Every flag is raised, including for odds passed as null.
   */
  public QuoteVO(java.lang.Integer nummer, java.lang.Integer siegHeim, java.lang.Integer unentschieden, java.lang.Integer siegGast) {
    this.nummer = nummer;
    nummerHasBeenSet=true;

    this.siegHeim = siegHeim;
    siegHeimHasBeenSet=true;

    this.unentschieden = unentschieden;
    unentschiedenHasBeenSet=true;

    this.siegGast = siegGast;
    siegGastHasBeenSet=true;

    // Read back from the stored number, so key and number start equal.
    pk = getNummer();
  }

  /**
   * Copies all four values and raises all four flags, whatever the source's flags were.
   */
  public QuoteVO(QuoteVO otherValue) {
    this.nummer = otherValue.nummer;
    nummerHasBeenSet=true;

    this.siegHeim = otherValue.siegHeim;
    siegHeimHasBeenSet=true;

    this.unentschieden = otherValue.unentschieden;
    unentschiedenHasBeenSet=true;

    this.siegGast = otherValue.siegGast;
    siegGastHasBeenSet=true;

    pk = getNummer();
  }

  public java.lang.Integer getPrimaryKey() {
    return pk;
  }

  public void setPrimaryKey(java.lang.Integer pk) {
    this.pk=pk;
    // Routing through setNummer raises the number flag and keeps pk equal to nummer.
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

  public java.lang.Integer getSiegHeim() {
    return siegHeim;
  }

  public void setSiegHeim(java.lang.Integer siegHeim) {
    this.siegHeim = siegHeim;
    siegHeimHasBeenSet=true;
  }

  public boolean siegHeimHasBeenSet() {
    return siegHeimHasBeenSet;
  }

  public java.lang.Integer getUnentschieden() {
    return unentschieden;
  }

  public void setUnentschieden(java.lang.Integer unentschieden) {
    this.unentschieden = unentschieden;
    unentschiedenHasBeenSet=true;
  }

  public boolean unentschiedenHasBeenSet() {
    return unentschiedenHasBeenSet;
  }

  public java.lang.Integer getSiegGast() {
    return siegGast;
  }

  public void setSiegGast(java.lang.Integer siegGast) {
    this.siegGast = siegGast;
    siegGastHasBeenSet=true;
  }

  public boolean siegGastHasBeenSet() {
    return siegGastHasBeenSet;
  }

  //========================
  // general methods
  //------------------------

  public String toString() {
    StringBuffer buffer = new StringBuffer("{");

    // Null values print as "null", e.g. {nummer=2 siegHeim=null unentschieden=null siegGast=null}.
    buffer.append("nummer=" + getNummer() + " " + "siegHeim=" + getSiegHeim() + " " + "unentschieden=" + getUnentschieden() + " " + "siegGast=" + getSiegGast());

    buffer.append('}');

    return buffer.toString();
  }

  protected boolean hasIdentity() {
    return (nummerHasBeenSet);
  }

  public boolean equals(Object other) {
    if (this==other)
      return true;

    // Without an assigned number a record equals only itself.
    if (!hasIdentity())
      return false;

    if (other instanceof QuoteVO) {
      final QuoteVO that = (QuoteVO) other;

      // check for the same identity
      if ( !that.hasIdentity())
        return false;

      boolean lEquals = true;

      // check nummer, then the remaining values
      if(this.nummer==null) {
        // The number is checked here because isIdentical skips it; null matches only null.
        lEquals = lEquals && (that.nummer==null);
      }
      else {
        lEquals = lEquals && (this.nummer.equals(that.nummer));
      }

      // Short-circuit evaluation skips isIdentical once the numbers already differ.
      lEquals = lEquals && isIdentical(that);

      return lEquals;
    }
    return false;
  }

  /**
   * Compares only siegHeim, unentschieden and siegGast, ignoring both nummer and the flags.
   */
  public boolean isIdentical(Object other) {
    if (other instanceof QuoteVO) {
      final QuoteVO that = (QuoteVO) other;
      boolean lEquals = true;
      if(this.siegHeim==null) {
        lEquals = lEquals && (that.siegHeim==null);
      }
      else {
        lEquals = lEquals && (this.siegHeim.equals(that.siegHeim));
      }

      if(this.unentschieden==null) {
        lEquals = lEquals && (that.unentschieden==null);
      }
      else {
        lEquals = lEquals && (this.unentschieden.equals(that.unentschieden));
      }

      if(this.siegGast==null) {
        lEquals = lEquals && (that.siegGast==null);
      }
      else {
        lEquals = lEquals && (this.siegGast.equals(that.siegGast));
      }

      return lEquals;
    }
    return false;
  }

  public int hashCode() {
    int result = 17;
    // Example: nummer 2, siegHeim 1, unentschieden 0 and siegGast 3 give 17*37+2 = 631, 631*37+1 =
    // 23348, 23348*37+0 = 863876, then 863876*37+3 = 31963415.
    result = 37*result + (nummer!=null ? nummer.hashCode() : 0);

    result = 37*result + (siegHeim!=null ? siegHeim.hashCode() : 0);
    result = 37*result + (unentschieden!=null ? unentschieden.hashCode() : 0);
    result = 37*result + (siegGast!=null ? siegGast.hashCode() : 0);
    return result;
  }
}
