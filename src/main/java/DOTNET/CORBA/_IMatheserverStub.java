/*
 * Client-side proxy that sends add calls through the ORB delegate set on it, normally by
 * IMatheserverHelper.narrow. Each call writes both ints as IDL longs, invokes the request and
 * reads back the int result, and the reply is released on every path. Java serialization stores
 * the object as a stringified reference and resolves it again through a newly initialised ORB.
 */
package DOTNET.CORBA;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _IMatheserverStub
  extends ObjectImpl
  implements IMatheserver
{
  public _IMatheserverStub() {}
  
  public int add(int first, int second)
  {
    InputStream in = null;
    try
    {
      // true asks for a reply, because the call returns a value.
      OutputStream out = _request("add", true);
      out.write_long(first);
      out.write_long(second);
      in = _invoke(out);
      // An IDL long is 32 bits, so it maps directly to a Java int.
      return in.read_long();
    }
    catch (ApplicationException applicationException)
    {
      in = applicationException.getInputStream();
      String id = applicationException.getId();
      // Every application exception is reported as MARSHAL carrying its repository id.
      throw new MARSHAL(id);
    }
    catch (RemarshalException remarshalException)
    {
      // the ORB asks for the request to be sent again
      return add(first, second);
    }
    finally
    {
      // Runs after success, exception and retry alike; in is still null if the request failed
      // before any reply arrived.
      _releaseReply(in);
    }
  }
  
  private static String[] __ids = { "IDL:DOTNET/CORBA/IMatheserver:1.0" };
  
  public String[] _ids()
  {
    // Returns a copy, so callers cannot change the shared id array.
    return __ids.clone();
  }
  
  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    // Reads the stringified reference that writeObject stored.
    String str = stream.readUTF();
    String[] args = null;
    Properties props = null;
    org.omg.CORBA.Object object = ORB.init(args, props).string_to_object(str);
    Delegate delegate = ((ObjectImpl)object)._get_delegate();
    _set_delegate(delegate);
  }
  
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    String[] args = null;
    Properties props = null;
    String str = ORB.init(args, props).object_to_string(this);
    stream.writeUTF(str);
  }
}
