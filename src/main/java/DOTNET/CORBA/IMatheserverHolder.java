/*
 * Mutable holder that lets an IMatheserver reference be passed as an out or inout CORBA parameter.
 * It hands stream reads, writes and type lookup to IMatheserverHelper.
 */
package DOTNET.CORBA;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IMatheserverHolder
  implements Streamable
{
  /**
   * Stays null until a constructor or _read sets it.
   */
  public IMatheserver value = null;
  
  public IMatheserverHolder() {}
  
  public IMatheserverHolder(IMatheserver server)
  {
    this.value = server;
  }
  
  public void _read(InputStream in)
  {
    this.value = IMatheserverHelper.read(in);
  }
  
  public void _write(OutputStream out)
  {
    IMatheserverHelper.write(out, this.value);
  }
  
  public TypeCode _type()
  {
    return IMatheserverHelper.type();
  }
}
