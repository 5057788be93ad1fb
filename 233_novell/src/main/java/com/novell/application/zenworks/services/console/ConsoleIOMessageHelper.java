/*
 * Marshals ConsoleIOMessage values over CORBA. write and read move the message string and then the
 * level as a long. insert and extract wrap the same encoding in an Any. type builds the matching
 * struct TypeCode once and reuses it.
 */
package com.novell.application.zenworks.services.console;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class ConsoleIOMessageHelper
{
  private static ORB orb()
  {
    return ORB.init();
  }

  /**
   * The field order must match read and the member order in type: message first, then level.
   */
  public static void write(org.omg.CORBA.portable.OutputStream _out, ConsoleIOMessage value)
  {
    _out.write_string(value.message);
    _out.write_long(value.level);
  }

    public static ConsoleIOMessage read(org.omg.CORBA.portable.InputStream _in)
    {
        ConsoleIOMessage result = new ConsoleIOMessage();
        result.message = _in.read_string();
        result.level = _in.read_long();
        return result;
    }

  public static void insert(Any any, ConsoleIOMessage value)
  {
    org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
    write(_out, value);
    // Reloads the written bytes into the Any and tags them with this struct's TypeCode, so extract
    // can check the type later.
    any.read_value(_out.create_input_stream(), type());
  }

    public static ConsoleIOMessage extract(Any any)
    {
        // An Any holding any other type raises BAD_TYPECODE here instead of being decoded into
        // wrong fields.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        
        return read(any.create_input_stream());
    }

    private static TypeCode typeCode;

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode == null)
      {
	StructMember [] members = new StructMember[2];
	members[0] = new StructMember("message",orb().get_primitive_tc(TCKind.tk_string),null);
	members[1] = new StructMember("level",orb().get_primitive_tc(TCKind.tk_long),null);
	
	typeCode = orb().create_struct_tc(id(), "ConsoleIOMessage", members);
      }
    return typeCode;
  }

  public static String id()
  {
    return "IDL:org.omg/com/novell/application/zenworks/services/console/ConsoleIOMessage:1.0";
  }
}
