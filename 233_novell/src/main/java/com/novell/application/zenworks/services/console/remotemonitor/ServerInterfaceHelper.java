/*
 * Converts generic CORBA object references, stream data and Any values to and from
 * ServerInterface. It supplies the interface's repository id and type code. The stub class is
 * loaded once in the static initializer and can be swapped with setStubClass. createStub
 * instantiates whichever stub class is current.
 */
package com.novell.application.zenworks.services.console.remotemonitor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class ServerInterfaceHelper {
	private static Class _stubClass;
	private static TypeCode _type;

	public ServerInterfaceHelper() {
	}

	static {
		resetStubClass();
	}

	/**
	 * Loads the stub class only on the first call and reuses the cached copy after that; a missing
	 * class surfaces as NoClassDefFoundError.
	 */
	public static void resetStubClass() {
		_stubClass = _st_ServerInterfaceClass != null ? _st_ServerInterfaceClass : (_st_ServerInterfaceClass = loadClass("com.novell.application.zenworks.services.console.remotemonitor._st_ServerInterface"));
	}

	public static void setStubClass(Class c) {
		_stubClass = c;
	}

	public static Class getStubClass() {
		return _stubClass;
	}

	/**
	 * Any reflection failure during instantiation is rethrown as the CORBA UNKNOWN exception.
	 */
	public static ServerInterface createStub() {
		try {
			return (ServerInterface)_stubClass.newInstance();
		} catch (Exception e) {
			throw new UNKNOWN(e.toString());
		}
	}
	public static ServerInterface narrow(org.omg.CORBA.Object object) {
		return narrow(object, false);
	}

	/**
	 * Returns null for a null reference. An object that already implements ServerInterface is
	 * returned unchanged. Otherwise the remote type is checked unless is_a is true, as on the read
	 * path, and a mismatch gives null. A match gets a new stub sharing the object's delegate.
	 */
	private static ServerInterface narrow(org.omg.CORBA.Object object, boolean is_a) {
		if (object == null)
			return null;
		if (object instanceof ServerInterface)
			return (ServerInterface)object;
		if (!is_a && !object._is_a(id()))
			return null;
		_st_ServerInterface result = (_st_ServerInterface)createStub();
		result._set_delegate(((ObjectImpl)object)._get_delegate());
		((ObjectImpl)result._this())._set_delegate(((ObjectImpl)object)._get_delegate());
		return result._this();
	}

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static ServerInterface read(InputStream _input) {
		return narrow(_input.read_Object(), true);
	}

	public static void write(OutputStream _output, ServerInterface value) {
		_output.write_Object(value);
	}

	/**
	 * Writes the reference to a temporary stream and loads it back into the Any with this
	 * interface's type code.
	 */
	public static void insert(Any any, ServerInterface value) {
		OutputStream _output = any.create_output_stream();
		write(_output, value);
		any.read_value(_output.create_input_stream(), type());
	}

	/**
	 * Rejects an Any of any other type with BAD_TYPECODE before unmarshalling.
	 */
	public static ServerInterface extract(Any any) {
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		else
			return read(any.create_input_stream());
	}

	/**
	 * Created lazily from the default ORB on first use and cached afterwards.
	 */
	public static TypeCode type() {
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "ServerInterface");
		return _type;
	}

	public static String id() {
		return "IDL:com/novell/application/zenworks/common/remotemonitor/ServerInterface:1.0";
	}

	static Class	loadClass(String className)
	{
		try
		{
			return(Class.forName(className));
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	static  Class _st_ServerInterfaceClass;
}
