/*
 * Converts between generic CORBA object references and Semaphore. Narrowing wraps a matching
 * reference in a _st_Semaphore stub, bind asks the ORB for an object by repository id, and read,
 * write, insert and extract carry references through streams and Any values. The interface
 * TypeCode is built on first use and cached in a static field.
 */
package com.novell.utility.synchronization;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class SemaphoreHelper
{
	private static TypeCode _type;
	public static Semaphore narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}
	
	private static Semaphore narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof Semaphore)
			return (Semaphore) obj;
		// With is_a true, as bind and read pass, the remote _is_a check is skipped; otherwise an
		// object that does not report this id yields null.
		if (!is_a && !obj._is_a(id()))
			return null;
		_st_Semaphore stub = new _st_Semaphore();
		// Both the stub and the object its _this returns get the source reference's delegate, so
		// calls on the result reach the same remote target.
		stub._set_delegate(((ObjectImpl) obj)._get_delegate());
		((ObjectImpl) stub._this())._set_delegate(((ObjectImpl) obj)._get_delegate());
		return stub._this();
	}

	public static Semaphore bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}
	
	public static Semaphore bind(org.omg.CORBA.ORB orb, String s)
	{
		return bind(orb, s, null, null);
	}
	
	public static Semaphore bind(org.omg.CORBA.ORB orb, String s, String s1, BindOptions options)
	{
		return narrow(orb.bind(id(), s, s1, options), true);
	}
	
	private static org.omg.CORBA.ORB  _orb()
	{
		// Each call goes through ORB.init(); only type() uses it, to build the TypeCode.
		org.omg.CORBA.ORB orb = ORB.init();
		return orb;
	}

	public static Semaphore read(InputStream input)
	{
		return narrow(input.read_Object(), true);
	}
	
	public static void write(OutputStream output, Semaphore s)
	{
		output.write_Object(s);
	}
	
	public static void insert(Any any, Semaphore s)
	{
		OutputStream out = any.create_output_stream();
		write(out, s);
		// Writing the reference and reading it back through the Any's own streams stores it in the
		// Any with the Semaphore TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

public static Semaphore extract(Any any)
	{
		// A mismatched TypeCode throws BAD_TYPECODE instead of returning null.
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		else
			return read(any.create_input_stream());
	}
	
	public static TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = _orb();
			_type = orb.create_interface_tc(id(), "Semaphore");
		}
		return _type;
	}

public static String id()
	{
		String s = "IDL:synchronization/Semaphore:1.0";
		return s;
	}
}
