/*
 * CORBA helper for ClientInterface. It narrows generic references by building a stub of the
 * configured class that shares the reference's delegate, and marshals references through streams
 * and Any values. It also supplies the repository id and a lazily built TypeCode. The stub class
 * and TypeCode are static and shared by all callers.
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

public abstract class ClientInterfaceHelper
{
	/**
	 * This null initializer runs before the static block because static initializers run in
	 * textual order, so the class set by resetStubClass is kept.
	 */
	private static Class  _stubClass = null;
	private static TypeCode _type = null;
	static
	{
		resetStubClass();
	}
	static Class stubClassCache;
	
	public static void resetStubClass()
	{
		// The stub class is loaded by name once and cached in stubClassCache; setStubClass can
		// replace it until resetStubClass restores the cached one.
		_stubClass = (stubClassCache != null)?stubClassCache: 
			(stubClassCache = classForName("com.novell.application.zenworks.services.console.remotemonitor._st_ClientInterface"));
	}
	
	public static void setStubClass(Class c)
	{
		_stubClass = c;
	}
	
	public static Class getStubClass()
	{
		return _stubClass;
	}
	
	public static ClientInterface createStub() 
	{
		try
		{
			return (ClientInterface) _stubClass.newInstance();
		}
		catch (Exception e)
		{
			// Any failure to instantiate the stub class is rethrown as a CORBA UNKNOWN carrying
			// the original message.
			throw new UNKNOWN(e.toString());
		}
	}
	
	public static ClientInterface narrow(org.omg.CORBA.Object object)
	{
		return narrow(object, false);
	}
	
	private static ClientInterface narrow(org.omg.CORBA.Object object, boolean is_a) 
	{
		// Null stays null and an object already of this type is returned as is; otherwise, unless
		// is_a is true, the remote object is asked whether it supports id() and null is returned
		// if not. read passes true to skip that remote check.
		if (object == null)
			return null;
		else if (object instanceof ClientInterface)
			return (ClientInterface) object;
		else if (!is_a && !object._is_a(id()))
			return null;
		else
		{
			// The delegate is set on both the stub and its _this() result so calls through the
			// returned object reach the same remote reference.
			_st_ClientInterface result = (_st_ClientInterface) createStub();
			result._set_delegate(((ObjectImpl)object)._get_delegate());
			((ObjectImpl)result._this())._set_delegate(((ObjectImpl)object)._get_delegate());
      
			return result._this();
		}
	}
	
	private static ORB  _orb()
	{
		return ORB.init();
	}
	
	public static ClientInterface read(InputStream _input) 
	{
		return narrow(_input.read_Object() , true);
	}
	
	public static void write(OutputStream _output, ClientInterface value)
	{
		_output.write_Object(value);
	}
	
	public static void insert(Any any, ClientInterface value)
	{
		OutputStream output = any.create_output_stream();
		write(output, value);
		// The reference is written out and read back into the Any with the interface TypeCode;
		// extract rejects an Any of any other type with BAD_TYPECODE.
		any.read_value(output.create_input_stream(), type());
	}
	
	public static ClientInterface extract(Any any)
	{
		if(!any.type().equal(type()))
			throw new BAD_TYPECODE();
		else
			return read(any.create_input_stream());
	}
	
	public static TypeCode type()
	{
		if (_type == null)
		{ 
			// Built from the ORB on first use and cached for later calls.
			_type = _orb().create_interface_tc(id(), "ClientInterface");
		}   
		return _type;
	}
	
	public static String id()
	{
		return "IDL:com/novell/application/zenworks/common/remotemonitor/ClientInterface:1.0";
	}

	static Class classForName(String className)
	{
		try
		{
			return(Class.forName(className));
		}
		catch(ClassNotFoundException forName)
		{
			throw new NoClassDefFoundError(forName.getMessage());
		}
	}
}
