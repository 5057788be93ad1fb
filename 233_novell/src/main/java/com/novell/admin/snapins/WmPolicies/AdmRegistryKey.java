/*
 * Keeps a tree of registry keys in which each key has a table of named subkeys and a table of
 * named values, with paths split on backslashes. createSubkey, getSubkey and deleteSubkey each
 * take one path component from a shared StringTokenizer and pass the rest on to the matching
 * child. The policy methods pair each change with values whose names start with "**" and record
 * deletions. read and write use one text form: V starts a value, K starts a quoted key name, and
 * braces hold that key's contents.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A key of the .pol registry tree defined in AdmRegistryHive.
 */
class AdmRegistryKey {
	
	protected static int INITIAL_SUBKEY_CAPACITY = 5;
	protected static int INITIAL_SUBVALUE_CAPACITY = 5;
	
	protected static String USER_ROOT_KEY = "Users";
	protected static String MACHINE_ROOT_KEY = "Computers";
	
	// List of subkeys of this key
	protected Hashtable subkeys;
	// List of values of this key
	protected Hashtable values;
	/**
	 * Set by setPolicyType and read only by write, which skips a child named "Computers" when true
	 * and a child named "Users" when false; every key has its own flag, which starts as false.
	 */
	protected boolean bUserPolicy;

	/**
	 * Name of this key
	 */
	public String keyname;
	
	// ctors
	public AdmRegistryKey() {
		// Leaves keyname null, so it suits a root key whose name is never written.
		subkeys = new Hashtable();
		values = new Hashtable();
	}
	
	public AdmRegistryKey( String name ) {
		keyname = name;
		subkeys = new Hashtable( INITIAL_SUBKEY_CAPACITY );
		values = new Hashtable( INITIAL_SUBVALUE_CAPACITY );
	}
	
	public AdmRegistryKey createSubkey( String path ) {
		return createSubkey( new StringTokenizer( path, "\\", false ) );
	}
	
	/**
	 * For "a\\b\\c", this finds or adds "a", then "b" under it, then "c" under that, and returns
	 * "c". Parts that already exist are reused, so calling it twice gives back the same key.
	 */
	protected AdmRegistryKey createSubkey( StringTokenizer path ) {
			String request = path.nextToken();
			AdmRegistryKey result = (AdmRegistryKey) subkeys.get( request );
			if( result == null ) {
				result = new AdmRegistryKey( request );
				subkeys.put( result.keyname, result );
			}
			if( path.hasMoreTokens() )
				result = result.createSubkey( path );
		return result;
	}
	
	/**
	 * Any value already stored under the same name is replaced.
	 */
	public void createValue( AdmRegistryValue value ) {
		values.remove( value.valueName );
		values.put( value.valueName, value );
	}

	void debugDump() {
		System.out.print( "{\r\n" );
		for( Enumeration enumeration = values.elements(); enumeration.hasMoreElements(); ) {
			AdmRegistryValue value = (AdmRegistryValue) enumeration.nextElement();
			value.debugDump();
		}
	for( Enumeration enumeration = subkeys.elements(); enumeration.hasMoreElements(); ) {	
			AdmRegistryKey subkey = (AdmRegistryKey) enumeration.nextElement();
	 		System.out.print( new StringBuffer("K").append( subkey.keyname ).append( "\r\n" ).toString() );
			subkey.debugDump();
		}
		System.out.print( "}\r\n" );
	}
	
	public void deleteAllValues() {
		values.clear();
	}
	
	public void deleteSubkey( String path ) {
		deleteSubkey( new StringTokenizer( path, "\\", false ) );
	}

	/**
	 * If any part of the path is missing, nothing is removed.
	 */
	protected void deleteSubkey( StringTokenizer path ) {
		String request = path.nextToken();
		AdmRegistryKey result = (AdmRegistryKey) subkeys.get( request );
		if( result != null ) {
			if( path.hasMoreTokens() )
				result.deleteSubkey( path );
			// The named child is removed only when it is the last component of the path.
			else
				subkeys.remove( request );
		}
	}

	public void deleteValue( AdmRegistryValue v ) {
		deleteValue( v.valueName );
	}

	public void deleteValue( String vName ) {
		values.remove( vName );
	}
	
	public Enumeration getAllValues() {
		return values.elements();
	}
	
	public AdmRegistryKey getSubkey( String path ) {
		return getSubkey( new StringTokenizer( path, "\\", false ) );
	}

	/**
	 * Returns null as soon as a part of the path is missing and does not go further.
	 */
	protected AdmRegistryKey getSubkey( StringTokenizer path ) {
		String request = path.nextToken();
		AdmRegistryKey result = (AdmRegistryKey) subkeys.get( request );
		if( result != null && path.hasMoreTokens() )
			result = result.getSubkey( path );
		return result;
	}
	
	public AdmRegistryValue getValue( String vName ) {
		return (AdmRegistryValue) values.get( vName );
	}
	
	/**
	 * For testing purposes only!!!
	 */
	public static void main( String[] argv ) {
		try {
			FileOutputStream out =
					new FileOutputStream( argv[0] );
			BufferedWriter writer = new BufferedWriter( new OutputStreamWriter( out ) );
			System.out.println( out );
			// Test run: ten keys, each holding ten subkeys, each with ten numeric values; then one
			// path four keys deep; then a dump and a write to the file named by argv[0].
			AdmRegistryKey key = new AdmRegistryKey(), outside = new AdmRegistryKey(), inside = new AdmRegistryKey();
			for( int i = 0; i < 10; i++ ) {
				outside = key.createSubkey( String.valueOf( i ) );
				for( int j = 0; j < 10; j++ ) {
					 inside = outside.createSubkey( String.valueOf( j ) );
					for( int k = 0; k < 10; k++ ) {
						inside.createValue( new AdmRegistryValue( String.valueOf(k), k ) );
					}
				}
			}
			key.createSubkey( "hello\\there\\nerdy\\kid" );
			System.out.println( "dumping" );
			key.debugDump();
			System.out.println( "done dumping" );
			
			key.write( writer );
			writer.flush();
			out.close();
			System.exit(0);
		}
		catch( FileNotFoundException e ) {
			System.out.println( "could not one of the specified files" );
		}
		catch( EOFException e ) {
			System.out.println( "Reached EOF" );
		}
		catch( IOException e ) {
			System.out.println( "caught IOException" );
		}
	}
	
	/**
	 * Create the value and remove its pending delete marker; a DELETE
	 * value is turned into a delete marker instead.
	 */
	public void policyCreateValue( AdmRegistryValue value ) {
		// Type 3 marks a DELETE value, so it turns into a deletion marker. Any other value is
		// stored, and its "**del." marker is removed so the value and a deletion of it are never
		// both kept.
		if( value.type == 3 )
			policyDeleteValue( value );
		else {
			createValue( value );
			deleteValue( new StringBuffer( String.valueOf(AdmRegistryValue.DELETE_VALUE_PREFIX) )
			  						.append( value.valueName ).toString() );
		}
	}
	
	/**
	 * Remove all values and add a "delete all values" marker.
	 */
	public void policyDeleteAllValues() {
		deleteAllValues();
		
		// Only values are cleared; subkeys stay. The marker holds the number 0.
		createValue( new AdmRegistryValue( AdmRegistryValue.DELETE_ALL_VALUES_PREFIX, 0 ) );
	}
	
	/**
	 * Remove the value and add a delete marker for it.
	 */
	public void policyDeleteValue( AdmRegistryValue value ) {
		policyDeleteValue( value.valueName );
	}

	/**
	 * Remove the named value and add a delete marker for it.
	 */
	public void policyDeleteValue( String vName ) {
		// For vName "X" the marker is named "**del.X" and stores the number 0.
		String special = new StringBuffer( String.valueOf( AdmRegistryValue.DELETE_VALUE_PREFIX ) )
							.append( vName ).toString();
		
		deleteValue( vName );
		
		createValue( new AdmRegistryValue( special, 0 ) );
	}

	/**
	 * Read the contents of a hive from the specified stream
	 */
	public void read( BufferedReader reader ) throws IOException {
		// Takes one character at a time, and any character without a case here, such as a newline,
		// is skipped. The loop ends at end of stream or at the '}' that closes this key.
		boolean loop = true;
		
		// Remembers the last key read after K, so that the '{' after it fills that key by a
		// recursive read.
		AdmRegistryKey recurse = null;
		AdmRegistryValue val;
		
		while( loop ) {
			switch( reader.read() ) {
				case -1: {
					loop = false;
				} break;
			case 86: {
					val = new AdmRegistryValue();
					val.read( reader );
					// The line holds the name in quotes, and the quotes are stripped. The K case
					// below does the same.
					val.valueName = val.valueName.substring( 1, val.valueName.length() - 1);
					values.put( val.valueName, val );
				} break;
				case 75: {
					recurse = new AdmRegistryKey( reader.readLine() );
					recurse.keyname = recurse.keyname.substring( 1, recurse.keyname.length() - 1);
					subkeys.put( recurse.keyname, recurse );
				} break;
				case 123: { // '{'
					if( recurse != null )
						recurse.read( reader );
				} break;
				case 125: { // '}'
					loop = false;
				} break;
			}
		}
	}
	
	/**
	 * Set whether this key is written as a user policy or a machine policy.
	 */
	public void setPolicyType( boolean bUserPolicy )
	{
		this.bUserPolicy = bUserPolicy;
	}

	/**
	 * Return name of this subkey
	 */
	public String toString() {
		return keyname;
	}
	
	/**
	 * Write the contents of this key (including subkeys) to the specified
	 * BufferedWriter.
	 */
	public void write( BufferedWriter writer ) throws IOException {
		AdmRegistryValue value;
		AdmRegistryKey subkey;
		String s;
		
		Vector valueData = new Vector( 5, 1 );
		Vector specialValues = new Vector( 2, 1 );
		Vector regularValues = new Vector( 3, 1 );

		// organize the values
		for( Enumeration enumeration = values.elements(); enumeration.hasMoreElements(); )
			valueData.add( enumeration.nextElement() );
		
		for( int i = 0; i < valueData.size(); i++ ) {
			value = (AdmRegistryValue) valueData.elementAt( i );
			// The "**" test matches each marker prefix, so markers go to specialValues.
			if( value.valueName.startsWith( "**" ) )
				specialValues.add( value );
			else regularValues.add( value );
		}
		
		// Markers are written before ordinary values; without this the output would follow the
		// Hashtable's unspecified order.
		for( int i = 0; i < specialValues.size(); i++ ) {
			value = (AdmRegistryValue) specialValues.elementAt( i );
			value.write( writer );
		}
		for( int i = 0; i < regularValues.size(); i++ ) {
			value = (AdmRegistryValue) regularValues.elementAt( i );
			value.write( writer );
		}
		
		// write subkeys
		for( Enumeration enumeration = subkeys.elements(); enumeration.hasMoreElements(); ) {
			subkey = (AdmRegistryKey) enumeration.nextElement();
			// True unless the flag is set and the child is "Computers", or the flag is clear and
			// the child is "Users"; so each key writes at most one of the two roots.
			if( !(bUserPolicy 
              && (subkey.keyname.compareTo( MACHINE_ROOT_KEY ) == 0))
              && !(!bUserPolicy
              && (subkey.keyname.compareTo( USER_ROOT_KEY )== 0)))
			{
				// The child's own write adds the closing brace that pairs with the "{" written
				// here.
				s = new StringBuffer( "K\"" ).append( subkey.keyname )
				  		.append( "\"\n{\n" ).toString();
				writer.write( s, 0, s.length() );
				subkey.write( writer );
			}
		}
		// For the root this brace has no opening partner, and read stops at it.
		s = "}\n";
		writer.write( s, 0, s.length() );
	}
		
} // class AdmRegistryKey
