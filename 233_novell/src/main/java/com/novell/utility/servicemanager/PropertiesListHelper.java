package com.novell.utility.servicemanager;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : PropertiesList
 *
 */
public abstract class PropertiesListHelper {
 
  	/**
  	 * Cached TypeCode, built on the first call to type().
  	 */
  	private static TypeCode _type;

  	private static org.omg.CORBA.ORB  _orb() {
    	return org.omg.CORBA.ORB.init();
  	}

  /**
   * Reads an instance of java.lang.String[] 
   * from the InputStream.
   * @param istream the input stream to read the value from
   * @return the value read from the stream
   */
  public static java.lang.String[] read (org.omg.CORBA.portable.InputStream istream) {
    String result[] = null;
    // Sequence length comes first; the array is allocated from it directly, so a negative length
    // throws.
    int _len0 = istream.read_long();
    result = new java.lang.String[_len0];
    for (int _o1 = 0; _o1 < result.length; ++_o1)
      result[_o1] = istream.read_string();
    return result;
  }

  /**
   * Writes an instance of java.lang.String[] 
   * into the OutputStream.
   * @param ostream the output stream to write the value into
   * @param value the values to write to the stream
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, java.lang.String[] value) {
    // value must not be null; each element is written with write_string.
    ostream.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      ostream.write_string(value[_i0]);
  }

  /**
   * Inserts an instance of java.lang.String[] 
   * into an Any.
   * @param any the Any to insert the value into
   * @param value the value to insert into the Any
   */
  public static void insert (org.omg.CORBA.Any any, java.lang.String[] value) {
    org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
    write (ostream, value);
    // Round-trips through a stream so the Any holds the value tagged with the PropertiesList
    // TypeCode.
    any.read_value(ostream.create_input_stream(), type());
  }

  /**
   * Extracts an instance of java.lang.String[] 
   * from an Any.
   * @param any the Any to extract the value from
   * @return the contained value
   */
  public static java.lang.String[] extract (org.omg.CORBA.Any any) {
    // Only an Any whose TypeCode equals PropertiesList's is accepted; anything else raises
    // BAD_TYPECODE.
    if ( !any.type().equal(type() ) )
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read (any.create_input_stream());
  }

  /**
   * The TypeCode for this IDL Type.
   * @return the TypeCode for the IDL Type
   */
  public static org.omg.CORBA.TypeCode type () {
    if (_type == null) {
      // Alias of an unbounded string sequence (bound 0), named PropertiesList.
      TypeCode sequenceType = _orb().create_sequence_tc(
          0, 
          _orb().get_primitive_tc(TCKind.tk_string));
      _type = _orb().create_alias_tc( 
          id(),
          "PropertiesList", 
          sequenceType);
    }
    return _type;
  }

  /**
   * The type id for this IDL Type.
   * @return the type id for this IDL Type
   */
  public static String id () {
    return  "IDL:servicemanager/PropertiesList:1.0";
  }

}
