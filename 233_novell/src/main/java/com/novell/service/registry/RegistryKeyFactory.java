/*
 * Opens registry keys by wrapping each request in a new NativeRegistryKey, and includes a console
 * test run that exercises the RegistryKey operations. main calls the test methods one after
 * another in a fixed order. Apart from testRoot, each test opens a key from the same numeric
 * handle and access number, creates a child "FOO" beneath it, exercises one operation, closes
 * child handles, deletes "FOO" and closes the key. Results go to standard output. A failed check
 * only prints a message, but any RegistryException a test does not catch ends the whole run.
 */
package com.novell.service.registry;

import java.util.Enumeration;

public class RegistryKeyFactory implements Constants {


  /**
   * Builds a new key from a raw numeric parent handle on every call, with nothing cached. Any
   * RegistryException from the NativeRegistryKey constructor reaches the caller unchanged.
   */
  public static RegistryKey getRegistryKey( int parent, int samDesired )
                                       throws RegistryException {
    return (new NativeRegistryKey( parent, samDesired ));
  }


  public static RegistryKey getRegistryKey( int parent,
                                            String name,
                                            int samDesired )
                                       throws RegistryException {
    return (new NativeRegistryKey( parent, name, samDesired ));
  }

  /**
   * The parent is cast to NativeRegistryKey, so any other RegistryKey implementation passed here
   * fails with a ClassCastException before a key is opened.
   */
  public static RegistryKey getRegistryKey( RegistryKey parent,
                                            String name,
                                            int samDesired )
                                       throws RegistryException {
    return (new NativeRegistryKey( (NativeRegistryKey)parent, name, samDesired ));
  }

  /**
   * Gives the sample payload stored for each type number by testEnumSetValue. Types 1 and 2 get a
   * String, 7 gets a String array, 4 gets an Integer, and 0, 3, 5, 6, 8, 9 and 10 get a 15-byte
   * array. Any other number falls through to null.
   */
  private static Object newObj( int type ) {
    switch( type ) {
      case 1:
      case 2:
        return ("This is a test string");

      case 3:
        byte b[] = new byte[ 15 ];
        for( int i = 0; i < b.length; i++ ) {
          // Bytes hold 1 through 15, so Value.toString later prints them as "01 02 ... 0F".
          b[ i ] = (byte)( i + 1 );
        }
        return (b);

      case 7:
        String str[] = new String[ 10 ];
        for( int i = 0; i < str.length; i++ ) {
          // Entries are "1" through "10", which Value.toString joins as "1; 2; ...; 10".
          str[ i ] = String.valueOf( i + 1 );
        }
        return (str);

      case 5:
      case 0:
      case 8:
      case 9:
      case 10:
      case 6:
        byte d[] = new byte[ 15 ];
        for( int i = 0; i < d.length; i++ ) {
          d[ i ] = (byte)( i + 1 );
        }
        return (d);

      case 4:
        return (new Integer( 12345678 ));
    }
    return (null);
  }


  /**
   * Every call on this key except close is expected to throw. Each check leaves its result
   * variable null when the call throws, so a non-null result means no exception. Opening and
   * closing the key are not guarded and must succeed, or the exception ends main.
   */
  public static void testRoot() throws RegistryException {
    System.out.println( "Testing HKEY_ROOT..." );

    RegistryKey key = RegistryKeyFactory.getRegistryKey( Integer.MIN_VALUE, 63 );

    Enumeration list = null;
    try {
      list = key.list();
    }
    catch( RegistryException e ) {
      System.out.println( "caught expected exception calling list()" );
    }
    if( list != null ) {
      System.out.println( "error: no exception calling list()" );
    }

    RegistryKey child = null;
    try {
      child = key.create( "FOO", 63 );
    }
    catch( RegistryException e ) {
      System.out.println( "caught expected exception calling create()" );
    }
    if( child != null ) {
      System.out.println( "error: no exception calling create()" );
    }

    child = null;
    try {
      child = key.lookup( "HKEY_LOCAL_MACHINE", 63 );
    }
    catch( RegistryException e ) {
      System.out.println( "caught expected exception calling lookup()" );
    }
    if( child != null ) {
      System.out.println( "error: no exception calling lookup()" );
    }

    RegistryKey setKey = null;
    try {
      key.setValue( new Value( 1, "FOO_VALUE", "This is a String" ) );
      // setValue returns nothing, so setKey is assigned only when setValue returned normally; that
      // assignment is what the check below detects.
      setKey = key;
    }
    catch( RegistryException e ) {
      System.out.println( "caught expected exception calling setValue()" );
    }
    if( setKey != null ) {
      System.out.println( "error: no exception calling setValue()" );
    }

    Value value = null;
    key.close();
    System.out.println( "success testing HKEY_ROOT\n" );
  }

  /**
   * The child handle is closed before the parent deletes "FOO", so no handle to the deleted key is
   * left open.
   */
  public static void testCreateDelete() throws RegistryException {
    System.out.println( "Testing create and delete..." );
    RegistryKey key = RegistryKeyFactory.getRegistryKey( -2147483646, 63 );
    RegistryKey c2 = key.create( "FOO", 0 );
    c2.close();
    key.delete( "FOO" );
    key.close();
    System.out.println( "success testing create and delete\n" );
  }

  /**
   * Checks that a lookup of "FOO" sees the same number of values as the handle returned by create.
   * num goes up once per value of the first enumeration and down once per value of the second, so
   * zero means equal counts. For example, two values on each side gives 2 - 2 = 0. Only the counts
   * are compared, not the contents.
   */
  public static void testLookup() throws RegistryException {
    System.out.println( "Testing lookup..." );
    RegistryKey key = RegistryKeyFactory.getRegistryKey( -2147483646, 63 );
    RegistryKey c2 = key.create( "FOO", 0 );
    Enumeration vals = c2.values();
    RegistryKey c3 = key.lookup( "FOO" );
    Enumeration vals2 = c3.values();

    int num = 0;
    while( vals.hasMoreElements() ) {
      num++;
      vals.nextElement();
    }
    while( vals2.hasMoreElements() ) {
      num--;
      vals2.nextElement();
    }

    if( num != 0 ) {
      System.out.println( "error: values of lookup() don't match orig." );
    }
    c3.close();
    c2.close();
    key.delete( "FOO" );
    key.close();
    System.out.println( "success testing lookup\n" );
  }

  public static void testGetInfo() throws RegistryException {
    System.out.println( "Testing getKeyInfo..." );
    RegistryKey key = RegistryKeyFactory.getRegistryKey( -2147483646, 63 );
    RegistryKey c2 = key.create( "FOO", 0 );
    // One subkey and one value are added so the printed counts have something to report. The
    // figures are printed only, not checked.
    RegistryKey c3 = c2.create( "FOO2", 0 );
    c3.close();
    c2.setValue( new Value( 1, "FOO_VALUE_NAME", "THIS IS A TEST" ) );

    Information info = c2.getKeyInfo();
    System.out.println( "subKeyCount: " + info.subKeyCount );
    System.out.println( "maxSubKeyNameLength: " + info.maxSubKeyNameLength );
    System.out.println( "valueCount: " + info.valueCount );
    System.out.println( "maxValueNameLength: " + info.maxValueNameLength );
    System.out.println( "maxValueSize: " + info.maxValueSize );
    System.out.println( "lastWriteTime: " + info.lastWriteTime );

    c2.close();
    key.delete( "FOO" );
    key.close();
    System.out.println( "success testing getKeyInfo\n" );
  }

  /**
   * Prints value counts for the opened key, then stores eleven values on the grandchild "FOO2" and
   * lists them. "FOO2" itself is never deleted here; only "FOO" is deleted at the end.
   */
  public static void testEnumSetValue() throws RegistryException {
    System.out.println( "Testing get and set value..." );
    RegistryKey key = RegistryKeyFactory.getRegistryKey( -2147483646, 63 );
    RegistryKey keyCreated = key.create( "FOO", 0 );
    RegistryKey key3 = keyCreated.create( "FOO2", 0 );

    Enumeration names = key.valueNames();
    int len = 0;
    while( names.hasMoreElements() ) {
      names.nextElement();
      len++;
    }
    System.out.println( "value names of 'key': " + len );

    Enumeration vals = key.values();
    len = 0;
    while( vals.hasMoreElements() ) {
      vals.nextElement();
      len++;
    }
    System.out.println( "values of 'key': " + len );


    // add value objects
    int i;
    // i runs 0 to 10, so every case of newObj is used. For example, i = 4 stores Integer 12345678
    // under the name "Value 4" with type 4.
    for( i = 0; i < 11; i++ ) {
      key3.setValue( new Value( i, ( "Value " + i ), newObj( i ) ) );
    }

    vals = key3.values();
    len = 0;
    while( vals.hasMoreElements() ) {
      vals.nextElement();
      len++;
    }
    System.out.println( "value names of 'key3': " + len );

    System.out.println( "values of 'key3':" );
    vals = key3.values();
    int num = 0;
    while( vals.hasMoreElements() ) {
      // num is the zero-based position in the enumeration, followed by the Value.toString text.
      System.out.println( ( num++ ) + ": " + vals.nextElement() );
    }

    // Handles are closed innermost first, before their parent deletes "FOO".
    key3.close();
    keyCreated.close();
    key.delete( "FOO" );
    key.close();
    System.out.println( "success testing get and set value\n" );
  }

  public static void testSaveKey() throws RegistryException {
    System.out.println( "Testing save..." );
    RegistryKey key = RegistryKeyFactory.getRegistryKey( -2147483646, 63 );
    RegistryKey c2 = key.create( "FOO", 0 );
    RegistryKey c3 = c2.create( "FOO2", 0 );
    c3.close();
    c2.setValue( new Value( 1, "FOO_VALUE_NAME", "THIS IS A TEST" ) );
    // The save runs while c2 is still open and after its subkey and value are written, so both are
    // in place when the save happens.
    c2.save( "TEST.REG", 0 );
    c2.close();
    key.delete( "FOO" );
    key.close();
    System.out.println( "success testing save\n" );
  }

  public static void testGetValue() throws RegistryException {
    System.out.println( "Testing getValue..." );
    RegistryKey key = RegistryKeyFactory.getRegistryKey( -2147483646, 63 );
    RegistryKey c2 = key.create( "FOO", 0 );
    c2.setValue( new Value( 1, "FOO_VALUE_NAME", "THIS IS A TEST" ) );

    Value value = c2.getValue( "FOO_VALUE_NAME" );
    // Printed through Value.toString, in the form "value: <value> (<class name>,<type>)".
    System.out.println( value );
    c2.close();
    key.delete( "FOO" );
    key.close();
    System.out.println( "success testing getValue\n" );
  }

  public static void testGetSetDefaultValue() throws RegistryException {
    System.out.println( "Testing getDefaultValue..." );
    RegistryKey key = RegistryKeyFactory.getRegistryKey( -2147483646, 63 );
    RegistryKey c2 = key.create( "FOO", 0 );
    // Stores and reads the default value with no name given; the result is printed, not compared.
    c2.setDefaultValue( "THIS IS A TEST" );
    Object obj = c2.getDefaultValue();
    System.out.println( "value: " + obj );
    c2.close();
    key.delete( "FOO" );
    key.close();
    System.out.println( "success testing getDefaultValue\n" );
  }


  /**
   * Stores five type-1 strings, then asks for three of them by name. The loop expects them back in
   * request order, and cnt picks the expected text for each position.
   */
  public static void testGetValues() throws RegistryException {
    System.out.println( "Testing multiple values..." );
    RegistryKey key = RegistryKeyFactory.getRegistryKey( -2147483646, 63 );
    RegistryKey c2 = key.create( "FOO", 0 );
    c2.setValue( new Value( 1, "FOO1", "THIS IS A TEST1" ) );
    c2.setValue( new Value( 1, "FOO2", "THIS IS A TEST2" ) );
    c2.setValue( new Value( 1, "FOO3", "THIS IS A TEST3" ) );
    c2.setValue( new Value( 1, "FOO4", "THIS IS A TEST4" ) );
    c2.setValue( new Value( 1, "FOO5", "THIS IS A TEST5" ) );


    Enumeration e =
        c2.values( new String[]{
            "FOO1", "FOO3", "FOO5"
        } );

    int cnt = 0;
    while( e.hasMoreElements() ) {
      cnt++;
      // Each element is cast to Value, so an enumeration yielding anything else throws
      // ClassCastException.
      Object obj = ( (Value)e.nextElement() ).value;
      // A match continues to the next element. A mismatch breaks out of the switch only, and the
      // break after it then ends the loop. For example, if the second element is not "THIS IS A
      // TEST3", "failed on attr 2" is printed and the loop stops. A fourth element reaches
      // default.
      switch( cnt ) {
        case 1:
          if( !obj.equals( "THIS IS A TEST1" ) ) {
            System.out.println( "obj: " + obj );
            System.out.println( "failed on attr 1" );
            break;
          }
          continue;

        case 2:
          if( !obj.equals( "THIS IS A TEST3" ) ) {
            System.out.println( "obj: " + obj );
            System.out.println( "failed on attr 2" );
            break;
          }
          continue;

        case 3:
          if( !obj.equals( "THIS IS A TEST5" ) ) {
            System.out.println( "obj: " + obj );
            System.out.println( "failed on attr 3" );
            break;
          }
          continue;
        default:
          System.out.println( "failed because too many values" );
      }
      break;
    }
    c2.close();
    key.delete( "FOO" );
    key.close();
    System.out.println( "success testing multiple values\n" );
  }

  public static void testGetStringValue() throws RegistryException {
    System.out.println( "Testing getStringValue..." );
    RegistryKey key = RegistryKeyFactory.getRegistryKey( -2147483646, 63 );
    RegistryKey c2 = key.create( "FOO", 0 );
    c2.setValue( new Value( 1, "FOO_TEST_VALUE", "THIS" ) );
    String str = c2.getStringValue( "FOO_TEST_VALUE" );
    System.out.println( "value(string): " + str );
    // The same name is overwritten with type 3 and four raw bytes, so getStringValue is tried on
    // binary data as well as on a type-1 string.
    c2.setValue( new Value( 3, "FOO_TEST_VALUE", new byte[]{
        'T', 'H', 'I', 'S'
    } ) );
    str = c2.getStringValue( "FOO_TEST_VALUE" );
    System.out.println( "value(binary): " + str );
    c2.close();
    key.delete( "FOO" );
    key.close();
    System.out.println( "success testing getStringValue\n" );
  }

  /**
   * Reads binary values of one to four bytes through getIntValue and prints each result in hex.
   * Only the 3-byte read is inside a try, where an exception is expected. A throw for the 1, 2 or
   * 4-byte case ends main.
   */
  public static void testGetIntValue() throws RegistryException {
    System.out.println( "Testing getIntValue..." );
    RegistryKey key = RegistryKeyFactory.getRegistryKey( -2147483646, 63 );
    RegistryKey c2 = key.create( "FOO", 0 );
    c2.setValue( new Value( 3, "FOO_TEST_VALUE", new byte[]{
        (byte)0x01
    } ) );
    int num = c2.getIntValue( "FOO_TEST_VALUE" );
    System.out.println( "value: 0x" + Integer.toString( num, 16 ) );
    c2.setValue( new Value( 3, "FOO_TEST_VALUE", new byte[]{
        (byte)0x01, (byte)0x02
    } ) );
    num = c2.getIntValue( "FOO_TEST_VALUE" );
    System.out.println( "value: 0x" + Integer.toString( num, 16 ) );
    try {
      c2.setValue( new Value( 3, "FOO_TEST_VALUE",
          new byte[]{
              (byte)0x01, (byte)0x02, (byte)0x03
          } ) );
      num = c2.getIntValue( "FOO_TEST_VALUE" );
      System.out.println( "value: 0x" + Integer.toString( num, 16 ) );
    }
    catch( RegistryException e ) {
      // Both the setValue and the read are inside the try, so an exception from either one prints
      // this message.
      System.out.println( "caught expected 3-byte exception" );
    }
    c2.setValue( new Value( 3, "FOO_TEST_VALUE",
        new byte[]{
            (byte)0x01, (byte)0x02, (byte)0x03, (byte)0x04
        } ) );
    num = c2.getIntValue( "FOO_TEST_VALUE" );
    System.out.println( "value: 0x" + Integer.toString( num, 16 ) );
    c2.close();
    key.delete( "FOO" );
    key.close();
    System.out.println( "success testing getIntValue\n" );
  }

  public static void testGetBinaryValue() throws RegistryException {
    System.out.println( "Testing getBinaryValue..." );
    RegistryKey key = RegistryKeyFactory.getRegistryKey( -2147483646, 63 );
    RegistryKey c2 = key.create( "FOO", 0 );
    c2.setValue( new Value( 1, "FOO_VALUE_TEST", "THIS IS A TEST" ) );
    // Wrapping the result as type 3 makes Value.toString print it as space-separated hex bytes,
    // whatever type was stored.
    Value val = new Value( 3, "FOO_VALUE_TEST",
        c2.getBinaryValue( "FOO_VALUE_TEST" ) );
    System.out.println( "value: " + val );
    c2.setValue( new Value( 4, "FOO_VALUE_TEST",
        new Integer( 0x12345678 ) ) );
    val = new Value( 3, "FOO_VALUE_TEST",
        c2.getBinaryValue( "FOO_VALUE_TEST" ) );
    System.out.println( "value: " + val );
    c2.close();
    key.delete( "FOO" );
    key.close();
    System.out.println( "success testing getBinaryValue\n" );
  }

  /**
   * Alternates a plain setValue of type 4, 2 or 3 with setStringValue on the same name. It prints
   * after each step, so the class and type shown after setStringValue can be set against those
   * before it.
   */
  public static void testSetStringValue() throws RegistryException {
    System.out.println( "Testing setStringValue..." );
    RegistryKey key = RegistryKeyFactory.getRegistryKey( -2147483646, 63 );
    RegistryKey c2 = key.create( "FOO", 0 );
    c2.setValue( new Value( 4, "FOO_VALUE_TEST", new Integer( 0x0e ) ) );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    c2.setStringValue( "FOO_VALUE_TEST", "THIS IS A TEST" );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    c2.setValue( new Value( 2, "FOO_VALUE_TEST", "TESTING" ) );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    c2.setStringValue( "FOO_VALUE_TEST", "THIS IS A TEST" );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    c2.setValue( new Value( 3, "FOO_VALUE_TEST",
        new byte[]{
            'T', 'H', 'I', 'S'
        } ) );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    c2.setStringValue( "FOO_VALUE_TEST", "THIS IS A TEST" );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );

    c2.close();
    key.delete( "FOO" );
    key.close();
    System.out.println( "success testing setStringValue\n" );
  }

  public static void testSetIntValue() throws RegistryException {
    System.out.println( "Testing setIntValue..." );
    RegistryKey key = RegistryKeyFactory.getRegistryKey( -2147483646, 63 );
    RegistryKey c2 = key.create( "FOO", 0 );
    c2.setValue( new Value( 4, "FOO_VALUE_TEST", new Integer( 0x0e ) ) );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    c2.setIntValue( "FOO_VALUE_TEST", 0x0e );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    c2.setValue( new Value( 1, "FOO_VALUE_TEST", "TESTING" ) );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    c2.setIntValue( "FOO_VALUE_TEST", 0x2a );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    // These four bytes match the int 0x12345678 passed to setIntValue below, so the two printouts
    // show the same number in binary and int form.
    c2.setValue( new Value( 3, "FOO_VALUE_TEST",
        new byte[]{
            (byte)0x12, (byte)0x34,
            (byte)0x56, 0x78
        } ) );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    c2.setIntValue( "FOO_VALUE_TEST", 0x12345678 );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    c2.close();
    key.delete( "FOO" );
    key.close();
    System.out.println( "success testing setIntValue\n" );
  }

  /**
   * Same pattern as the other set tests, using setBinaryValue. The binary writes replace an
   * Integer, a String and a String array in turn.
   */
  public static void testSetBinaryValue() throws RegistryException {
    System.out.println( "Testing setIntValue..." );
    RegistryKey key = RegistryKeyFactory.getRegistryKey( -2147483646, 63 );
    RegistryKey c2 = key.create( "FOO", 0 );
    c2.setValue( new Value( 4, "FOO_VALUE_TEST", new Integer( 0x0e ) ) );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    c2.setBinaryValue( "FOO_VALUE_TEST", new byte[]{
        (byte)'B', (byte)'B'
    } );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    c2.setValue( new Value( 1, "FOO_VALUE_TEST", "TESTING" ) );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    // Only indices 0 to 3 are set, so b[4] keeps Java's default of zero and the array ends in one
    // zero byte.
    byte b[] = new byte[ 5 ];
    b[ 0 ] = 'T';
    b[ 1 ] = 'H';
    b[ 2 ] = 'I';
    b[ 3 ] = 'S';
    c2.setBinaryValue( "FOO_VALUE_TEST", b );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    String strs[] = new String[ 2 ];
    strs[ 0 ] = "NOW";
    strs[ 1 ] = "NOW";
    c2.setValue( new Value( 7, "FOO_VALUE_TEST", strs ) );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    // Java zero-fills new arrays, so indices 4, 9 and 10 are zero. That gives "THIS", a zero,
    // "THIS", then two zero bytes.
    byte b2[] = new byte[ 11 ];
    b2[ 0 ] = (byte)'T';
    b2[ 1 ] = (byte)'H';
    b2[ 2 ] = (byte)'I';
    b2[ 3 ] = (byte)'S';
    /*
    string null stop byte here
    */
    b2[ 5 ] = (byte)'T';
    b2[ 6 ] = (byte)'H';
    b2[ 7 ] = (byte)'I';
    b2[ 8 ] = (byte)'S';
    /*
    string null stop byte here
    */
    c2.setBinaryValue( "FOO_VALUE_TEST", b2 );
    System.out.println( c2.getValue( "FOO_VALUE_TEST" ) );
    c2.close();
    key.delete( "FOO" );
    key.close();
    System.out.println( "success testing setIntValue\n" );
  }


  /**
   * The tests run in this fixed order and share the key name "FOO". Each test deletes "FOO" before
   * returning, so the next test can create it again. An uncaught exception skips all later tests.
   */
  public static void main( String args[] ) throws Exception {

    testRoot();

    testCreateDelete();

    testLookup();

    testGetInfo();

    testEnumSetValue();

    testSaveKey();

    testGetValue();

    testGetSetDefaultValue();

    testGetValues();

    testGetStringValue();

    testGetIntValue();

    testGetBinaryValue();

    testSetStringValue();

    testSetIntValue();

    testSetBinaryValue();
  }
}
