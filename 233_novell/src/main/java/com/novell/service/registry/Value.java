package com.novell.service.registry;

/**
 * A typed, named registry value with public mutable fields. The constructor stores its arguments
 * as given.
 */
public class Value {

  /**
   * Type of this value.
   */
  public int type;

  /**
   * Name of this value.
   */
  public String name;

  /**
   * Value object.
   */
  public Object value;

  /**
   * Creates a new <code>Value</code> instance.
   *
   * @param type a <code>int</code> value
   * @param name a <code>String</code> value
   * @param value an <code>Object</code> value
   */
  public Value( int type, String name, Object value ) {
    this.type = type;
    this.name = name;
    this.value = value;
  }

  /**
   * The value must not be null, because the suffix reads its class. Output looks like "value: 01
   * 0F (…,3)".
   */
  public String toString() {
    StringBuffer buf = new StringBuffer( "value: " );
    if( value instanceof byte[] ) {
      byte bval[] = (byte[])value;
      for( int i = 0; i < bval.length; i++ ) {
        if( i > 0 ) {
          buf.append( ' ' );
        }
        // Rebuilds the unsigned byte. For example, -1 gives 0x7F | 0x80 = 0xFF, which prints as
        // "FF".
        int tmp = bval[ i ] & 0x7f;
        if( bval[ i ] < 0 ) {
          tmp |= 0x80;
        }
        String hex = Integer.toString( tmp, 16 ).toUpperCase();
        // Pads single digits so that every byte prints as two hex characters, for example 5 as
        // "05".
        if( hex.length() < 2 ) {
          buf.append( '0' );
        }
        buf.append( hex );
      }
    }
    else {
      // A String array prints with its elements joined by "; ".
      if( value instanceof String[] ) {
        String sval[] = (String[])value;
        for( int i = 0; i < sval.length; i++ ) {
          if( i > 0 ) {
            buf.append( "; " );
          }
          buf.append( sval[ i ] );
        }
      }
      else {
        buf.append( value );
      }
    }

    buf.append( " (" );
    buf.append( value.getClass().getName() );
    buf.append( ',' );
    buf.append( type );
    buf.append( ')' );


    return (buf.toString());
  }
}
