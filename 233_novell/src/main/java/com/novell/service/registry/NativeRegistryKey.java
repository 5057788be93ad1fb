package com.novell.service.registry;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Registry key implemented via native access using JNI.
 *
 * Object finalization ensures that any native resources (handles and pointers)
 * are freed.
 *
 */
public class NativeRegistryKey implements RegistryKey, Constants
{

	// whether the native handle still has to be closed
	boolean  open = true;

	/**
	 * Load the library that defines the native methods on this class.
	 */
	static
	{
		// A load failure is not caught here, so the class fails to initialize and cannot be used
		// at all.
		System.loadLibrary ("RegJNI");
	}

	/*
	 * This key's native handle.  Used as parameter specifying key
	 * for native methods.
	 */
	int		hKey;

	/*
	 * This key's access flags.
	 */
	int		accessFlags;


	/**
	 * Construct without opening; only the internal handle is set.
	 * Only to be used by the open or create methods to create
	 * a handle to a new key.
	 */
	private NativeRegistryKey(int hkey, int access, boolean opn)
	{
		hKey = hkey;
		accessFlags = access;
		// open decides whether close() calls closeKey; create passes true so its new handle gets
		// released.
		open = opn;
	}


	/**
	 * Construct without opening; only the internal handle is set.
	 * The handle is not closed by this object.
	 */
	public NativeRegistryKey(int hkey, int access)
		throws RegistryException
	{
		// With open false, close() and finalize() never close this handle, so a root such as one
		// of the HKEY_ constants can be wrapped.
		this( hkey, access, false );
	}


	/**
	 * Construct a registry key handle by opening the key
	 * specified by this root key and subkey.
	 */
	public NativeRegistryKey(int rootKey, String subKey, int access)
		throws RegistryException
	{
		// open keeps its initializer value true, so close() will call closeKey for a key opened
		// here.
		accessFlags = access;
		int ccode = openKey(rootKey, subKey, access);
		if (ccode != 0)
			throw (new RegistryException(ccode));
	}


	/**
	 * Construct a registry key handle by opening the key
	 * specified by the root key and subkey, using the root key's access.
	 */
	public NativeRegistryKey(NativeRegistryKey rootKey, String subKey)
		throws RegistryException
	{
		// The subkey is opened with the parent's access flags and through the parent's handle.
		accessFlags = rootKey.accessFlags;
		int ccode = openKey(rootKey.hKey, subKey, rootKey.accessFlags);
		if (ccode != 0)
			throw (new RegistryException(ccode));
	}


	/**
	 * Construct a registry key handle by opening the key
	 * specified by the root key and subkey.
	 */
	public NativeRegistryKey(NativeRegistryKey rootKey, String subKey, int access)
		throws RegistryException
	{
		accessFlags = access;
		int ccode = openKey(rootKey.hKey, subKey, access);
		if (ccode != 0)
			throw (new RegistryException(ccode));
	}


	/**
	 * In case the key itself didn't get closed...
	 */
	protected void finalize() throws Exception
	{
		// The open flag keeps this from closing a key again after an explicit close().
		close();
	}


	/**
	 * Opens the specified key handle with the specified rights.
	 */
	native private int openKey(int rootKey, String subKey, int access);

	native private int closeKey();

	native private int regCreateKeyEx(int rootKey, String subKey,
						int options, int access, int[] hKey_out);

	native private int regDeleteKey(int rootKey, String subKey);

	native private int regDeleteValue(int rootKey, String valueName);

	native private int regEnumKeyEx(int rootKey, int index, String[] subKey_out);

	native private int regEnumValue(int rootKey, int index, boolean retrieveData,
						String[] valueName_out, int[] type_out,
						Object[] value_out);

	native private int regQueryInfoKey(int rootKey, Information info);

	native private int regQueryMultipleValues(int rootKey, String[] valueNames,
						int[] type_out, Object[] value_out);

	native private int regQueryValue(int rootKey, String[] value_out);

	native private int regQueryValueEx(int rootKey, String valueName,
						int[] type_out, Object[] value_out);

	native private int regQueryValueBinary(int rootKey, String valueName,
						byte[][] value_out);

	native private int regSaveKey(int rootKey, String fileName, int flags);

	native private int regSetValue(int rootKey, String value);

	native private int regSetValueEx(int rootKey, String valueName, int type,
						Object value);
	
	native private int regSetValueBinary(int rootKey, String valueName,
						int type, byte[] value);


	/**
	 * Close the registry key.
	 * @throws RegistryException
	 */
	public void close() throws RegistryException
	{
		if( open )
		{
			int ccode = closeKey();
			// Cleared before the result is checked, so a failed close is not retried by a later
			// close() or finalize().
			open = false;
			if (ccode != 0)
				throw (new RegistryException(ccode));
		}
	}

	/**
	 * Enumerates the subkey names of this key, fetching one name ahead.
	 */
	class SubKeyNameEnumerator implements Enumeration
	{
		int subKeyIndex;

		public SubKeyNameEnumerator() throws RegistryException
		{
		}

		/**
		 * This initializer fetches the first name before the empty constructor body runs; it can
		 * throw RegistryException, so the constructor must keep declaring it.
		 */
		String next = fetchNextSubKeyName();

		public boolean hasMoreElements()
		{
			if( next == null ) return false;
			return true;
		}

		public Object nextElement() throws NoSuchElementException
		{
			try
			{
				if( next == null ) throw new NoSuchElementException();
				String ret = next;
				next = fetchNextSubKeyName();
				return ret;
			}
			catch(RegistryException e)
			{
				// Enumeration cannot throw checked exceptions, so the ccode is lost and only the
				// message survives.
				throw new NoSuchElementException( e.getMessage() );
			}
		}

		private String fetchNextSubKeyName() throws RegistryException
		{
			String ret[] = new String[1];
			// A nonzero ccode aborts; ccode 0 with ret[0] left null marks the end.
			int ccode = regEnumKeyEx(hKey, subKeyIndex, ret );
			if( ccode != 0 )
				throw new RegistryException(ccode);
			if( ret[0] == null ) return null; // end of items
			subKeyIndex++;
			return ret[0];
		}
	}

	/**
	 * Return an Enumeration of the subkey names from this key.
	 * @throws RegistryException
	 */
	public Enumeration list() throws RegistryException
	{
		// The first name is fetched here, so an immediate failure surfaces as RegistryException
		// rather than from nextElement.
		return new SubKeyNameEnumerator();
	}


	/**
	 * Open the named subkey with this key's access.
	 * @throws RegistryException
	 */
	public RegistryKey lookup(String name) throws RegistryException
	{
		// The returned key is open and should be closed by the caller.
		return new NativeRegistryKey( this, name );
	}


	/**
	 * Open the named subkey with the specified access.
	 * @throws RegistryException
	 */
	public RegistryKey lookup(String name, int access)
		throws RegistryException
	{
		return new NativeRegistryKey( this, name, access );
	}


	/**
	 * Create a new subkey under this key with the default access.
	 * @throws RegistryException
	 */
	public RegistryKey create(String name, int options)
		throws RegistryException
	{
		// The default access is the one this key was opened or created with.
		return create(name, options, accessFlags);
	}


	/**
	 * Create a new subkey under this key with the specified access.
	 * @throws RegistryException
	 */
	public RegistryKey create(String name, int options, int access)
		throws RegistryException
	{
		int ccode;
		int newKey[] = new int[1];
		if ((ccode = regCreateKeyEx (hKey, name, options, access, newKey)) != 0)
			throw (new RegistryException (ccode));
		// The new key owns its handle and should be closed by the caller.
		return (new NativeRegistryKey (newKey[0], access, true));
	}


	/**
	 * Delete the named subkey.  The native result is ignored.
	 * @throws RegistryException
	 */
	public void delete(String name) throws RegistryException
	{
		regDeleteKey(hKey, name);
	}


	/**
	 * Return an Information describing this key.
	 * @throws RegistryException
	 */
	public Information getKeyInfo() throws RegistryException
	{
		int ccode;
		Information info = new Information();
		if ((ccode = regQueryInfoKey (hKey, info)) != 0)
			throw (new RegistryException (ccode));
		return (info);
	}


	/**
	 * Enumerates the values (or only their names) of this key, fetching
	 * one entry ahead.
	 */
	class ValueEnumerator implements Enumeration
	{
		int valueIndex;
		Object next;
		boolean includeValues;

		public ValueEnumerator( boolean includeValues ) throws RegistryException
		{
			this.includeValues = includeValues;
			// The first entry is fetched up front, so errors on it surface from values() or
			// valueNames().
			next = fetchNextValue();
		}

		public boolean hasMoreElements()
		{
			if( next == null ) return false;
			return true;
		}

		public Object nextElement() throws NoSuchElementException
		{
			try
			{
				if( next == null ) throw new NoSuchElementException();
				Object ret = next;
				next = fetchNextValue();
				return ret;
			}
			catch( RegistryException e )
			{
				throw new NoSuchElementException( e.getMessage() );
			}
		}

		private Object fetchNextValue() throws RegistryException
		{
			int ccode;
			String retName[] = new String[1];
			int retType[] = new int[1];
			Object retData[] = new Object[1];
			ccode = regEnumValue(hKey, valueIndex, includeValues, retName, retType, retData );
			if( ccode != 0)
				throw new RegistryException( ccode );
			if( retName[0] == null ) return null; // end of items
			valueIndex++;
			// Elements are Value objects when data is requested, otherwise bare name Strings.
			if( includeValues )
				return new Value( retType[0], retName[0], retData[0] );
			else
				return retName[0];
		}
	}


	/**
	 * Return an Enumeration of the Values for this key.
	 * @throws RegistryException
	 */
	public Enumeration values() throws RegistryException
	{
		return new ValueEnumerator( true );
	}


	/**
	 * Return an Enumeration of the Value names for this key.
	 * @throws RegistryException
	 */
	public Enumeration valueNames() throws RegistryException
	{
		return new ValueEnumerator( false );
	}


	/**
	 * Return an Enumeration of the Values for this key and specified names.
	 * @throws RegistryException
	 */
	public Enumeration values(String names[]) throws RegistryException
	{
		// Types and data come back in arrays parallel to names, so element i describes names[i]; a
		// null names throws NullPointerException first.
		int retType[] = new int[names.length];
		Object retData[] = new Object[names.length];
		int ccode;
		ccode = regQueryMultipleValues(hKey, names, retType, retData );
		if( ccode != 0)
			throw new RegistryException( ccode  );

		// It would be nice to have some sort of ArrayEnumerator
		Vector ret = new java.util.Vector();
		for( int i=0; i< names.length; ++i )
		{
			Value v = new Value( retType[i], names[i], retData[i]);
			ret.addElement( v );
		}
		return ret.elements();
	}


	/**
	 * Get a value from this key.
	 * @throws RegistryException
	 */
	public Value getValue( String name ) throws RegistryException
	{
		int retType[] = new int[1];
		Object retData[] = new Object[1];
		int ccode;
		ccode = regQueryValueEx(hKey, name, retType, retData );
		if( ccode != 0)
			throw new RegistryException( ccode );

		return new Value( retType[0], name, retData[0] );
	}


	/**
	 * Return the default value for this registry key.
	 * @throws RegistryException
	 */
	public String getDefaultValue() throws RegistryException
	{
		int ccode;
		String args[] = new String[1];
		ccode = regQueryValue(hKey, args );
		if( ccode != 0)
			throw new RegistryException(ccode);
		return args[0];
	}


	/**
	 * Get a REG_SZ, REG_EXPAND_SZ or REG_BINARY value with the specified name
	 * as a string.
	 * @throws RegistryException if the value is of another type.
	 */
	public String getStringValue( String name ) throws RegistryException
	{
		Value v = getValue( name );
		if( v.type==REG_SZ || v.type==REG_EXPAND_SZ )
			return (String)v.value;
		else
		if( v.type==REG_BINARY )
			return new String((byte[])v.value,0);
		else
			throw new RegistryException();
	}


	/**
	 * Get a REG_DWORD value, or a 1, 2 or 4 byte REG_BINARY value,
	 * with the specified name.
	 * @throws RegistryException if the value is of another type or size.
	 */
	public int getIntValue( String name ) throws RegistryException
	{
		Value v = getValue( name );
		if( v.type==REG_DWORD )
			return ((Integer)v.value).intValue();
		else
		if( v.type == REG_BINARY	)
		{
			byte data[] = (byte[])v.value;
				int len = data.length;
				// An empty array passes this check and yields 0.
				if( len == 3 || 	// not an integer size
					len > 4 )
				throw new RegistryException();
			int i = 0;
			int n = 0;
			while( i < len )
			{
				// Combine the bytes, least significant first, as unsigned values.
				int byteVal = (data[i] & 0x7f);
				// Together with the 0x7f mask this equals data[i] & 0xff: byte -1 gives 0x7f |
				// 0x80 = 255.
				if (data[i] < 0) // Check for sign bit
				{
					byteVal = (byteVal | 0x80);
				}
				// For {0x01, 0x02}: n = 0x01, then 0x01 + (0x02 << 8) = 513. Four bytes with a last
				// byte of 0x80 or more give a negative int.
				n = n + (byteVal << (i*8));
				i++;
			}
			return n;
		}
		else
			throw new RegistryException();
	}


	/**
	 * Get a REG_BINARY value with the specified name.
	 * @throws RegistryException
	 */
	public byte[] getBinaryValue( String name ) throws RegistryException
	{
		int ccode;
		byte retValue[][] = new byte[1][];
		ccode = regQueryValueBinary(hKey, name, retValue );
		if( ccode != 0)
			throw new RegistryException(ccode);
		return retValue[0];
	}


	/**
	 * Set a Value for this key.
	 * @throws RegistryException
	 */
	public void setValue( Value v ) throws RegistryException
	{
		int ccode;
		ccode = regSetValueEx(hKey, v.name, v.type, v.value );
		if( ccode != 0)
			throw new RegistryException(ccode);
	}


	/**
	 * Set a Value for the default name of this registry key.
	 * @throws RegistryException
	 */
	public void setDefaultValue( String value ) throws RegistryException
	{
		int ccode;
		ccode = regSetValue(hKey, value );
		if( ccode != 0)
			throw new RegistryException(ccode);
	}


	/**
	 * Set a REG_SZ value with the specified name.
	 * If a REG_EXPAND_SZ or REG_BINARY value is already in place,
	 * it is overwritten keeping its type.
	 * @throws RegistryException
	 */
	public void setStringValue( String name, String value ) throws RegistryException
	{
		Value v = null;
		try
		{
			// Any failure, a missing value included, is swallowed and leaves v null, so the value
			// is then written as REG_SZ.
			v = getValue( name );
		} catch( RegistryException e) {}

		if( v!=null && (v.type==REG_EXPAND_SZ || v.type==REG_BINARY))
		{
			switch( v.type)
			{
			case REG_EXPAND_SZ:
				setValue( new Value( REG_EXPAND_SZ, name, value ));
				break;
			case REG_BINARY:
				byte a[] = new byte[value.length()];
				// This getBytes keeps only the low 8 bits of each char, giving one byte per char:
				// 'A' becomes 0x41.
				value.getBytes(0, value.length(), a, 0);
				setValue( new Value( REG_BINARY, name, a ));
				break;
			}
		}
		else
			setValue( new Value( REG_SZ, name, value ));
	}


   /**
    * Set a REG_DWORD value with the specified name.  An existing 1, 2 or
    * 4 byte REG_BINARY value is overwritten keeping its type.
	* @throws RegistryException
    */
	public void setIntValue( String name, int value ) throws RegistryException
	{
		Value v = null;
		try
		{
			v = getValue( name );
		} catch( RegistryException e){}

		if( v!=null && v.type==REG_BINARY )
		{
			byte data[] = (byte[])v.value;
			// Other lengths fall through and the value is replaced with a REG_DWORD.
			if( data.length==1 || data.length==2 || data.length==4 )
			{
				for( int i=0; i<data.length; ++i )
					data[i] = (byte)((value >>> (i*8))&0xff);
				setValue( new Value( REG_BINARY, name, data ));
				return;
			}
		}
		setValue( new Value( REG_DWORD, name, new Integer(value)));

	}


   /**
    * Set a REG_BINARY value with the specified name.
	* @throws RegistryException
    */
	public void setBinaryValue( String name, byte value[] ) throws RegistryException
	{
	    Value v = null;
	    try
	    {
	        v = getValue( name );
		} catch( RegistryException e){}

		// A missing value is created as REG_BINARY; an existing one keeps its current type, passed
		// on to regSetValueBinary.
		if(v == null)
		{
		    setValue( new Value( REG_BINARY, name, value ));
		}
		else
		{
		    int ccode = regSetValueBinary(hKey, name, v.type, value );
		    if( ccode != 0)
		    	throw new RegistryException(ccode);
		}
	}


   /**
    * Delete a value from this key.  The native result is ignored.
	* @throws RegistryException
    */
	public void deleteValue( String name ) throws RegistryException
	{
		regDeleteValue(hKey, name);
	}


   /**
    * Loading is not supported; always throws.
	* @throws RegistryException
    */
	public void load( String fileName ) throws RegistryException
	{
		throw new RegistryException();
	}


   /**
    * Save this registry key out to a file.
	* @throws RegistryException
    */
	public void save( String fileName, int binaryFormat ) throws RegistryException
	{
		int ccode;
		// binaryFormat goes to the native call as its flags argument.
		ccode = regSaveKey( hKey, fileName, binaryFormat );

		if( ccode != 0 )
			throw new RegistryException(ccode);
	}

}
