/*
 * Carries an account's user id, password and balance as a serializable value object, with a flag
 * per field that records whether it was assigned. The user id is the primary key; the data
 * constructors, setUid and setPrimaryKey all keep the key field equal to uid. equals first
 * requires both sides to have an assigned uid and then delegates to isIdentical, which compares
 * all three fields null-safely. hashCode combines the same three fields, so objects that equals
 * accepts hash alike.
 */
package telvoDor.chap11.valueObjects;

import java.io.Serializable;

public class KontoVO implements Serializable {
  private java.lang.String uid;
  private boolean uidHasBeenSet = false;

  private java.lang.String pwd;
  private boolean pwdHasBeenSet = false;

  private java.lang.Integer saldo;
  private boolean saldoHasBeenSet = false;

  /**
   * Equals uid once a data constructor, setUid or setPrimaryKey has run; null after the no-arg
   * constructor.
   */
  private java.lang.String pk;

  public KontoVO() {
  }

  public KontoVO(java.lang.String uid, java.lang.String pwd, java.lang.Integer saldo) {
    this.uid = uid;
    uidHasBeenSet=true;

    this.pwd = pwd;
    pwdHasBeenSet=true;

    this.saldo = saldo;
    saldoHasBeenSet=true;

    // pk is read back through getUid after assignment, so a null uid yields a null key.
    pk = getUid();
  }

  /**
   * All three flags are set to true whatever the source's flags were.
   */
  public KontoVO(KontoVO otherValue) {
    this.uid = otherValue.uid;
    uidHasBeenSet=true;

    this.pwd = otherValue.pwd;
    pwdHasBeenSet=true;

    this.saldo = otherValue.saldo;
    saldoHasBeenSet=true;

    pk = getUid();
  }

  public java.lang.String getPrimaryKey() {
    return pk;
  }

  public void setPrimaryKey(java.lang.String pk) {
    this.pk=pk;
    // Delegating raises the uid flag as well; pk is assigned twice with the same value.
    setUid(pk);
  }

  public java.lang.String getUid() {
    return uid;
  }

  public void setUid(java.lang.String uid) {
    this.uid = uid;
    uidHasBeenSet=true;

    pk = uid;
  }

  public boolean uidHasBeenSet() {
    return uidHasBeenSet;
  }

  public java.lang.String getPwd() {
    return pwd;
  }

  public void setPwd(java.lang.String pwd) {
    this.pwd = pwd;
    pwdHasBeenSet=true;
  }

  public boolean pwdHasBeenSet() {
    return pwdHasBeenSet;
  }

  public java.lang.Integer getSaldo() {
    return saldo;
  }

  public void setSaldo(java.lang.Integer saldo) {
    this.saldo = saldo;
    saldoHasBeenSet=true;
  }

  public boolean saldoHasBeenSet() {
    return saldoHasBeenSet;
  }

  //========================
  // general methods
  //------------------------

  public String toString() {
    StringBuffer buffer = new StringBuffer("{");

    // Fields appear in declaration order, and null fields print as "null" through string
    // concatenation.
    buffer.append("uid=" + getUid() + " " + "pwd=" + getPwd() + " " + "saldo=" + getSaldo());

    buffer.append('}');

    return buffer.toString();
  }

  protected boolean hasIdentity() {
    return (uidHasBeenSet);
  }

  public boolean equals(Object other) {
    if (this==other)
      return true;

    // An account whose uid was never assigned is equal only to itself.
    if (!hasIdentity())
      return false;

    if (other instanceof KontoVO) {
      final KontoVO that = (KontoVO) other;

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
   * Compares field values only and ignores the flags, so it can return true for objects that
   * equals rejects.
   */
  public boolean isIdentical(Object other) {
    if (other instanceof KontoVO) {
      final KontoVO that = (KontoVO) other;
      boolean lEquals = true;
      if(this.uid==null) {
        lEquals = lEquals && (that.uid==null);
      }
      else {
        lEquals = lEquals && (this.uid.equals(that.uid));
      }

      if(this.pwd==null) {
        lEquals = lEquals && (that.pwd==null);
      }
      else {
        lEquals = lEquals && (this.pwd.equals(that.pwd));
      }

      if(this.saldo==null) {
        lEquals = lEquals && (that.saldo==null);
      }
      else {
        lEquals = lEquals && (this.saldo.equals(that.saldo));
      }

      return lEquals;
    }
    return false;
  }

  public int hashCode() {
    int result = 17;
    // Example: uid null, pwd null and saldo 5 give 17*37 = 629, then 629*37 = 23273, then
    // 23273*37+5 = 861106.
    result = 37*result + (uid!=null ? uid.hashCode() : 0);
    result = 37*result + (pwd!=null ? pwd.hashCode() : 0);
    result = 37*result + (saldo!=null ? saldo.hashCode() : 0);
    return result;
  }
}
