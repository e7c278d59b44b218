/*
 * Stateful session bean that keeps the two operands set in ejbCreate and adds or subtracts them on
 * request.
 */
package telvoDor.chap10;

import javax.ejb.CreateException;

public class StatefulMatheserviceBean
  extends MasterSessionBean
{
  /**
   * a and b keep their values for the whole life of the session.
   */
  private int a;
  private int b;
  
  public StatefulMatheserviceBean() {}
  
  public void ejbCreate(int first, int second)
    throws CreateException
  {
    log("ejbCreate(" + first + ", " + second + ")");
    this.a = first;
    this.b = second;
  }
  
  public int addiere()
  {
    log("addiere()");
    return this.a + this.b;
  }
  
  public int subtrahiere()
  {
    log("subtrahiere()");
    // For example, a session created with 2 and 4 returns -2 here.
    return this.a - this.b;
  }
}
