/*
 * Converts between generic CORBA object references and SemaphoreManager. Narrowing wraps a
 * matching reference in a _st_SemaphoreManager stub, the bind overloads fill in null names and
 * options and ask the ORB for an object by repository id, and read, write, insert and extract move
 * references through streams and Any values. The TypeCode is created on first call to type() and
 * reused afterwards.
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

public abstract class SemaphoreManagerHelper {

	private static TypeCode _type;

	public static SemaphoreManager narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	private static SemaphoreManager narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof SemaphoreManager)
			return (SemaphoreManager) obj;
		// bind and read pass is_a true and skip the remote _is_a check; the public narrow checks
		// and returns null on a mismatch.
		if (!is_a && !obj._is_a(id()))
			return null;
		_st_SemaphoreManager stub = new _st_SemaphoreManager();
		// The stub and the object from its _this share the source delegate, so the returned
		// reference talks to the same remote servant.
		stub._set_delegate(((ObjectImpl) obj)._get_delegate());
		((ObjectImpl) stub._this())._set_delegate(((ObjectImpl) obj)._get_delegate());
		return stub._this();
	}

	public static SemaphoreManager bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static SemaphoreManager bind(org.omg.CORBA.ORB orb, String s)
	{
		return bind(orb, s, null, null);
	}
	
	public static SemaphoreManager bind(org.omg.CORBA.ORB orb, String s, String s1, BindOptions options)
	{
		return narrow(orb.bind(id(), s, s1, options), true);
	}

	private static org.omg.CORBA.ORB _orb()
	{
		org.omg.CORBA.ORB orb = ORB.init();
		return orb;
	}

	public static SemaphoreManager read(InputStream input)
	{
		return narrow(input.read_Object(), true);
	}

	public static void write(OutputStream output, SemaphoreManager manager)
	{
		output.write_Object(manager);
	}

	public static void insert(Any a, SemaphoreManager manager)
	{
		OutputStream out = a.create_output_stream();
		write(out, manager);
		// The round trip through the Any's own streams stores the reference with the
		// SemaphoreManager TypeCode attached.
		a.read_value(out.create_input_stream(), type());
	}

	public static SemaphoreManager extract(Any a)
	{
		// extract accepts only an Any whose TypeCode equals this one, otherwise BAD_TYPECODE.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		else
			return read(a.create_input_stream());
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = _orb();
			_type = orb.create_interface_tc(id(), "SemaphoreManager");
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:synchronization/SemaphoreManager:1.0";
	}

}
