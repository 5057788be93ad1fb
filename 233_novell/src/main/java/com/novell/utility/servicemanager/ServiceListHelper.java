/*
 * Marshals ServiceData arrays as a CORBA sequence: a long length followed by each element written
 * or read by ServiceDataHelper. type() wraps an unbounded sequence of the ServiceData TypeCode in
 * the ServiceList alias and caches it.
 */
package com.novell.utility.servicemanager;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ServiceListHelper
{
  private static ORB _orb()
  {
    return ORB.init ();
  }

  private static TypeCode _type;


  public static ServiceData[] read (InputStream _in)
  {
    ServiceData result[] = null;
    int length = _in.read_long ();
    // The array is sized straight from the length read from the stream; a length of 0 yields an
    // empty array.
    result = new ServiceData[length];
    for (int i = 0; i < result.length; ++i)
      result[i] = ServiceDataHelper.read (_in);
    return result;
  }

  public static void write (OutputStream _out, ServiceData[] s)
  {
    _out.write_long (s.length);
    for (int i = 0; i < s.length; ++i)
      ServiceDataHelper.write (_out, s[i]);
  }

  public static void insert (Any any, ServiceData[] s)
  {
    OutputStream _out = any.create_output_stream ();
	write (_out, s);	
	any.read_value(_out.create_input_stream(), type());
  }

  public static ServiceData[] extract (Any any)
  {
    if (!any.type().equal( type ())) 
      throw new BAD_TYPECODE ();
    return ServiceListHelper.read (any.create_input_stream ());
  }

  public static TypeCode type ()
  {
    if (_type == null)
    {
		_type = _orb().create_sequence_tc (0, ServiceDataHelper.type ());
		// Because of the alias, extract rejects an Any whose type is a bare, unaliased sequence of
		// ServiceData.
		_type = _orb().create_alias_tc (ServiceListHelper.id (), "ServiceList", _type);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:servicemanager/ServiceList:1.0";
  }

}
