/*
 * Converts IMatheserver references to and from CORBA Any values and streams, and narrows generic
 * CORBA objects to the interface. insert and extract go through write and read, which pass the
 * object reference over the stream, and read hands its result to narrow. The type code is built
 * once from the repository id and then reused.
 */
package DOTNET.CORBA;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class IMatheserverHelper
{
  public IMatheserverHelper() {}
  
  public static void insert(Any any, IMatheserver server)
  {
    OutputStream out = any.create_output_stream();
    any.type(type());
    write(out, server);
    // Reloads the Any from the bytes just written and tags them with the interface type code.
    any.read_value(out.create_input_stream(), type());
  }
  
  public static IMatheserver extract(Any any)
  {
    return read(any.create_input_stream());
  }
  
  private static TypeCode __typeCode = null;
  private static String _id = "IDL:DOTNET/CORBA/IMatheserver:1.0";
  
  public static synchronized TypeCode type()
  {
    if (__typeCode == null) {
      // Built lazily under the class lock, so concurrent callers share one instance.
      __typeCode = ORB.init().create_interface_tc(id(), "IMatheserver");
    }
    return __typeCode;
  }
  
  public static String id()
  {
    return _id;
  }
  
  public static IMatheserver read(InputStream in)
  {
    return narrow(in.read_Object(_IMatheserverStub.class));
  }
  
  public static void write(OutputStream out, IMatheserver server)
  {
    out.write_Object(server);
  }
  
  public static IMatheserver narrow(org.omg.CORBA.Object object)
  {
    if (object == null) {
      return null;
    }
    if (object instanceof IMatheserver) {
      return (IMatheserver)object;
    }
    // Asks the object, possibly by a remote call, whether it supports this repository id; an
    // object of a different type is rejected with BAD_PARAM.
    if (!object._is_a(id())) {
      throw new BAD_PARAM();
    }
    // Wraps the existing delegate in a new stub, so calls on the stub reach the same remote
    // object.
    Delegate delegate = ((ObjectImpl)object)._get_delegate();
    _IMatheserverStub stub = new _IMatheserverStub();
    stub._set_delegate(delegate);
    return stub;
  }
}
