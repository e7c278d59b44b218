/*
 * Declares the one remote operation, adding two integers, which both the interface and the stub
 * carry.
 */
package DOTNET.CORBA;

public interface IMatheserverOperations
{
  public int add(int first, int second);
}
