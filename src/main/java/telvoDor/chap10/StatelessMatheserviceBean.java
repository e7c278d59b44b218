/*
 * Stateless session bean offering integer addition and subtraction. Each business call and
 * ejbCreate writes a line through the inherited log before answering, and the results wrap on
 * overflow as int arithmetic does.
 */
package telvoDor.chap10;

import javax.ejb.CreateException;

public class StatelessMatheserviceBean
  extends MasterSessionBean
{
  public StatelessMatheserviceBean() {}

  public void ejbCreate()
    throws CreateException
  {
    log("ejbCreate()");
  }

  public int addiere(int first, int second)
  {
    log("addiere(" + first + ", " + second + ")");
    return first + second;
  }

  public int subtrahiere(int first, int second)
  {
    log("subtrahiere(" + first + ", " + second + ")");
    return first - second;
  }
}
