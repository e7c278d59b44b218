package DOTNET.CORBA;

public abstract interface IMatheserverOperations
{
  /**
   * Both arguments and the result travel as 32-bit IDL longs.
   */
  public abstract int add(int first, int second);
}
