package com.novell.admin.snapins.WmPolicies;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.IOException;

/**
 * This class represents a registry value.
 * It may be supplied with the constructor, set via the Setters,
 * or filled during parsing / reading.
 */
public class AdmRegistryValue implements RegistryValue {
	
	protected static String DELETE_VALUE_PREFIX = "**del.";
	protected static String DELETE_ALL_VALUES_PREFIX = "**delvals.";
	protected static String ZEN_VALUE_PREFIX = "**zenpol.";
	
	// Type of value. 'type=0' indicates uninitialized state.
	protected int type;

	// value of type 'REG_DWORD'
	protected long ival;
	
	// value of type 'REG_SZ'
	protected String sval;
	
	/**
	 * Name of value
	 */
	protected String valueName;
	
	/**
	 * Uninitialized value ctor
	 */
	public AdmRegistryValue() {
		this.ival = 0;
		this.type = 0;
	}
	
	/**
	 * Create from a fully formed adm file line.
	 * @param	tokenizer		Tokenizer positioned at the value name.
	 */
	public AdmRegistryValue( AdmTokenizer tokenizer ) throws IOException, AdmSyntaxException {
		try{
			valueName = tokenizer.nextAdmToken();
			tokenizer.nextAdmToken(); // discard the separator
			String token = tokenizer.nextAdmToken();
			if( token.toUpperCase().equals( "NUMERIC" ) ) {
				type = 2;
				// The value is parsed as an int, so NUMERIC values above the int range throw
				// NumberFormatException here.
				ival = Integer.parseInt( tokenizer.nextAdmToken() );
			} else if( token.toUpperCase().equals( "DELETE" ) ) {
				type = 3;
			} else {
				type = 1;
				sval = token;
			}
		}
		catch( EOFException e ) {
			// Premature end of input is a syntax error
			throw new AdmSyntaxException( tokenizer, "Unexpected EOF" );
		}
	}
	
	/**
	 * JIT Setter for value = int
	 */
	public AdmRegistryValue( String s, int i ) {
		this.valueName = s;
		setValue( i );
	}
	
	/**
	 * From serialized data
	 */
	public AdmRegistryValue( String s, AdmTokenizer tokenizer )
	throws IOException, AdmSyntaxException {
		this.valueName = s;
		String token = tokenizer.nextAdmToken();
		if( token.toUpperCase().equals( "NUMERIC" ) ) {
			type = 2;
			// The serialized form accepts the full long range.
			ival = Long.parseLong( tokenizer.nextAdmToken() );
		} else if( token.toUpperCase().equals( "DELETE" ) ) {
			type = 3;
		} else {
			type = 1;
			sval = token;
		}
	}
	
	/**
	 * JIT Setter for value = string
	 */
	public AdmRegistryValue( String s1, String s2 ) {
		this.valueName = s1;
		setValue( s2 );
	}
	
	void debugDump() {
		System.out.print( new StringBuffer("V").append( valueName ).append( "\r\n" ).toString() );
		if( type == 1 )
			System.out.print( new StringBuffer(String.valueOf( '"' )).append( sval )
							.append( "\"\r\n" ).toString() );
		else if( type == 2 )
			System.out.print( new StringBuffer( String.valueOf( Long.toString( ival ) ) )
							.append( "\r\n" ).toString() );
	}
	
	/**
	 * Getter for type
	 */
	public int getType() {
		return type;
	}
	
	/**
	 * Getter for int value
	 */
	public int getValueAsInt() {
		// A string value goes through a numeric parse and throws NumberFormatException if it is
		// not a number.
		if( type == 1 )
			return new Integer( sval ).intValue();
		else return (int) ival;
	}
	
	public long getValueAsLong() {
		if( type == 1 )
			return new Long( sval ).longValue();
		else return ival;
	}
	
	/**
	 * Getter for value as <code>String</code>
	 */
	public String getValueAsString() {
		if( type == 2 )
			return Long.toString( ival );
		else return sval;
	}
	
	/**
	 * Getter for value
	 */
	public String getValueName() {
		return valueName;
	}
	
	/**
	 * Deserialization
	 */	
	protected void read( BufferedReader reader ) throws IOException {
		valueName = reader.readLine();
		String line = reader.readLine();
		int idx;
		
		if( line.charAt( 0 ) == '"' ) {
			type = 1;
			sval = "";
			// A string that spans lines is read until a line holding a quote; lines are joined
			// without their line breaks.
			line = line.substring( 1 );
			while( (idx = line.lastIndexOf( '"' )) == -1 ) {
				sval += line;
				line = reader.readLine();
			} sval += line.substring( 0, idx );
		}
		else{
			type = 2;
			// read() parses numbers in the long range, as write() may emit them.
			ival = Long.parseLong( line );
		}
	}

	/**
	 * Noop. There really is no place for this method
	 */
	public void setType( int i ) {
	}
	
	/**
	 * Setter for int value.
	 */ 
	public void setValue( long value ) {
		type = 2;
		ival = value;
	}
	
	/**
	 * Setter for string value.
	 */ 
	public void setValue( String value ) {
		type = 1;
		sval = value;
	}
	
	/**
	 * Setter for registry value name
	 */
	public void setValueName( String s ) {
		valueName = s;
	}
	
	/**
	 * Serialization
	 */	
	protected void write( BufferedWriter writer ) throws IOException {
		String s;
		
		s = new StringBuffer( "V\"" ).append( valueName )
		  		.append( "\"\n" ).toString();
		writer.write( s, 0, s.length() );
		if( type == 1 ) {
			writer.write( new StringBuffer( String.valueOf( '"' ) )
							.append( sval )
					  		.append( "\"" ).toString(), 0, sval.length() + 2 );
			writer.write( 10 );
		} else if( type == 2 ) {
			writer.write( Long.toString( ival ), 0, Long.toString( ival ).length() );
			writer.write( 10 );
		}
	}
	
} // class AdmRegistryValue
