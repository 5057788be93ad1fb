/*
 * Converts ServiceData to and from CORBA streams and Any values, and supplies the struct TypeCode
 * that describes it. read and write handle the ten fields in one fixed order, which is also the
 * member order built in type(). insert depends on that match when it loads the written bytes into
 * the Any under type(). extract checks the Any's TypeCode before reading the fields back. The
 * TypeCode is built once and cached in a static field.
 */
package com.novell.utility.servicemanager;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ServiceDataHelper
{
  /**
   * ORB.init with no arguments returns the shared singleton ORB, which is enough for creating
   * TypeCodes.
   */
  private static ORB _orb()
  {
    return ORB.init ();
  }

  private static TypeCode _type;

/**
 * The fields must be read in exactly the order write emits them, because the stream holds no field
 * names; reordering either method breaks every exchange.
 */
public static ServiceData read (InputStream _in)
  {
    ServiceData result = new ServiceData ();
    result.serviceName = _in.read_string ();
    result.className = _in.read_string ();
    result.params = ParamListHelper.read (_in);
    result.propList = PropertiesListHelper.read (_in);
    result.loadType = _in.read_short ();
    result.serviceType = _in.read_short ();
    result.restartOption = _in.read_short ();
    result.state = _in.read_short ();
    result.loadSequence = _in.read_short ();
    result.extendedControls = _in.read_boolean ();
    return result;
  }

  public static void write (OutputStream _out, ServiceData s)
  {
    _out.write_string (s.serviceName);
    _out.write_string (s.className);
    ParamListHelper.write (_out, s.params);
    PropertiesListHelper.write (_out, s.propList);
    _out.write_short (s.loadType);
    _out.write_short (s.serviceType);
    _out.write_short (s.restartOption);
    _out.write_short (s.state);
    _out.write_short (s.loadSequence);
    _out.write_boolean (s.extendedControls);
  }

  /**
   * The value is marshalled into a scratch stream, then re-read into the Any together with type(),
   * so the Any carries both data and TypeCode.
   */
  public static void insert (Any any, ServiceData s)
  {
    OutputStream _out = any.create_output_stream ();
	write (_out, s);	
	any.read_value(_out.create_input_stream(), type());
  }

  public static ServiceData extract (Any any) 
  {
    // An Any holding any other type, including the ServiceList alias, is rejected with
    // BAD_TYPECODE before reading starts.
    if (!any.type ().equal (type () ) )
      throw new BAD_TYPECODE ();
    return ServiceDataHelper.read (any.create_input_stream () );
  }

  public static TypeCode type ()
  {
    // Built lazily on first call and reused afterwards, so each later call returns the same
    // TypeCode object.
    if (_type == null)
    {
    	StructMember[] _members = new StructMember[10];
    	TypeCode _tcOf_members0 = null;
    	_tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_string);
    	_members[0] = new StructMember ("serviceName", _tcOf_members0, null);
    	TypeCode _tcOf_members1 = null;
    	_tcOf_members1 = _orb().get_primitive_tc (TCKind.tk_string);
    	_members[1] = new StructMember ("className", _tcOf_members1, null);
    	TypeCode _tcOf_members2 = null;
    	_tcOf_members2 = _orb().get_primitive_tc (TCKind.tk_string);
    	// A sequence bound of 0 means unbounded in CORBA, so params may hold any number of
    	// strings; propList below is declared the same way.
    	_tcOf_members2 = _orb().create_sequence_tc (0, _tcOf_members2);
    	_members[2] = new StructMember ("params", _tcOf_members2, null);
    	TypeCode _tcOf_members3 = null;
    	_tcOf_members3 = _orb().get_primitive_tc (TCKind.tk_string);
    	_tcOf_members3 = _orb().create_sequence_tc (0, _tcOf_members3);
    	_members[3] = new StructMember ("propList", _tcOf_members3, null);
    	TypeCode _tcOf_members4 = null;
    	_tcOf_members4 = _orb().get_primitive_tc (TCKind.tk_short);
    	_members[4] = new StructMember ("loadType", _tcOf_members4, null);
    	TypeCode _tcOf_members5 = null;
    	_tcOf_members5 = _orb().get_primitive_tc (TCKind.tk_short);
    	_members[5] = new StructMember ("serviceType", _tcOf_members5, null);
    	TypeCode _tcOf_members6 = null;
    	_tcOf_members6 = _orb().get_primitive_tc (TCKind.tk_short);
    	_members[6] = new StructMember ("restartOption", _tcOf_members6, null);
    	TypeCode _tcOf_members7 = null;
    	_tcOf_members7 = _orb().get_primitive_tc (TCKind.tk_short);
    	_members[7] = new StructMember ("state", _tcOf_members7, null);
    	TypeCode _tcOf_members8 = null;
    	_tcOf_members8 = _orb().get_primitive_tc (TCKind.tk_short);
    	_members[8] = new StructMember ("loadSequence", _tcOf_members8, null);
    	TypeCode _tcOf_members9 = null;
    	_tcOf_members9 = _orb().get_primitive_tc (TCKind.tk_boolean);
    	_members[9] = new StructMember ("extendedControls", _tcOf_members9, null);
    	// The struct TypeCode is keyed by the repository id from id(), and extract compares
    	// TypeCodes against it.
    	_type = _orb().create_struct_tc (ServiceDataHelper.id (), "ServiceData", _members);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:servicemanager/ServiceData:1.0";
  }

}
