/*
 * Marshals Semaphore arrays to and from CORBA streams and Any values as a length-prefixed
 * sequence, with each element encoded by SemaphoreHelper. insert writes into a fresh stream and
 * loads it into the Any under this type's TypeCode, and extract checks that TypeCode before
 * reading. The TypeCode is built on first use and cached.
 */
package com.novell.utility.synchronization.SemaphoreManagerPackage;

import com.novell.utility.synchronization.Semaphore;
import com.novell.utility.synchronization.SemaphoreHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Array of Semaphores

 */
public abstract class SMSArrayHelper
{
  private static TypeCode _type;

  private static ORB _orb()
    {
      // return the default ORB for this process
      return ORB.init();
    }

  static public Semaphore[] read(InputStream _in)
  {
    // The count comes first, matching what write emits, so an element count of 3 is followed by
    // three Semaphore encodings.
    int _len0 = _in.read_long();
    Semaphore[] value = new Semaphore[_len0];
    for (int _o1=0;_o1 < value.length;++_o1)
      value[_o1] = SemaphoreHelper.read(_in);
    return value;
  }

  static public void write(OutputStream _out, 
      Semaphore[] _value)
  {
    _out.write_long(_value.length);
    for (int _i0=0;_i0 < _value.length;++_i0)
	SemaphoreHelper.write(_out, _value[_i0]);
  }

  public static void insert(Any any, 
			    Semaphore[] _value)
  {
    OutputStream out = any.create_output_stream();
    write(out, _value);
    any.read_value(out.create_input_stream(), type ());
  }

  public static Semaphore[] extract(Any any)
  {
    // The TypeCode check keeps extract from decoding an Any that holds some other type.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
      return read(any.create_input_stream());
  }

  public static TypeCode type ()
    {
      if (_type == null)
        {
         // The sequence bound of 0 makes the sequence unbounded, and the alias gives it the
         // repository id from id().
         _type = _orb().create_alias_tc (SMSArrayHelper.id(), "SMSArray", _orb ().create_sequence_tc (0, SemaphoreHelper.type()));
        }
      return _type;
    }

  public static String id()
  {
    return "IDL:synchronization/SemaphoreManager/SMSArray:1.0";
  }
}
