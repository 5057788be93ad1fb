/*
 * Encodes and decodes ServiceManagerException for CORBA streams and Any values. Its stream form is
 * the id() string and then msg, and read will not build an instance unless that id matches. insert
 * and extract reuse write and read through the Any's own streams. type() lazily creates and caches
 * the exception TypeCode that extract compares against.
 */
package com.novell.utility.servicemanager.ServiceManagerPackage;

abstract public class ServiceManagerExceptionHelper
{
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }
  public static void insert (org.omg.CORBA.Any any, ServiceManagerException that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    // Reading the encoded bytes back into the Any, tagged with type(), is what stores the
    // exception inside it.
    any.read_value(out.create_input_stream(), type());
  }

  public static ServiceManagerException extract (org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
    throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The member array must list msg as the only field, matching the order and kinds that write
      // produces.
      _type = _orb().create_exception_tc(com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerExceptionHelper.id(), "ServiceManagerException", new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null)});
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:servicemanager/ServiceManager/ServiceManagerException:1.0";
  }

  public static ServiceManagerException read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    if (!istream.read_string().equals(id()))
    throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    ServiceManagerException value = new ServiceManagerException();
    value.msg = istream.read_string();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ServiceManagerException value)
  {
    // write the repository ID
    ostream.write_string(id());
    ostream.write_string(value.msg);
  }

}
