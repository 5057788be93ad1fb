package com.novell.application.zenworks.nal.common.lib.config;

import com.novell.application.zenworks.common.admin.util.TypedName;

import java.io.InputStream;
import java.util.Vector;

/**
 * DataSet represents a set of attributes which can be retrieved or updated. A
 * DataSet instance can be used as a handle to a data cache or a database row.
 * <P>
 * There are both single and multi-valued attribute set/get methods. The
 * attribute value is specified by the key attribute name. Most multi-valued
 * attributes are carried as a Vector of values.
 * 
 * @see DataSetAttribute
 * @see DataSetValue
 * @see DataSource
 */
public class DataSet
{
    /**
     * Constructs a new dataset instance
     * 
     * @param ds		The DataSource for this DataSet
     * @param dsName	The name of the DataSet
     * @param dsHandle	The DataSource specific handle
     */
    public DataSet (DataSource ds, String dsName, Object dsHandle)
    {
    	m_source = ds;
    	m_name = dsName;
    	m_handle = dsHandle;
        m_dsCache = null;
    }

    /**
     * Sets the cache for the DataSet
     * 
     * @param cache		The cache for the DataSet
     * 
     * @return			false if the cache already uses this DataSet as its cache
     */
    public boolean setCache(DataSet cache)
    {
        if(cache == null || cache.getCache() != this)
        {
            m_dsCache = cache;
            return true;
        }
        return false;
    }
    
    public DataSet getCache()
    {
        return m_dsCache;
    }

    /**
     * Retrieves the DataSet's name
     * 
     * @return		The name of the DataSet
     */
    public String getDataSetName ()	{ return m_name; }

	/**
     * Queries whether a value exists for the given attribute
     * 
     * @param attr		The attribute whose existence is in question
	 * 
     * @return 			true if the entry exists, false otherwise
	 */
    public boolean exists (DataSetAttribute attr) 
    	throws DataSourceException, TypeMismatchException
    {
        // Exists if either the source or the cache has a value; getValue already consults the
        // cache, so the second lookup only repeats it.
        if(getValue(attr) == null)
        {
            if(m_dsCache == null || m_dsCache.getValue(attr) == null)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Persists the current state to the corresponding storage
     */
    public void commit ()
        throws DataSourceException
	{
        // The source is committed first; a failure there throws before the cache is committed.
        m_source.commitDataSet(this);
        
        if ( m_dsCache != null)
        {
        	// Commits recurse down the cache chain.
        	m_dsCache.commit();
        }

    }

    /**
     * Retrieves a data set value from the source
     * 
     * @param attr			The attribute to retrieve
	 * 
     * @return				The value, or null if there is none
	 */
    public DataSetValue getValue (DataSetAttribute attr) 
		throws DataSourceException, TypeMismatchException
	{
        DataSetValue val = null;
        try
        {
            // Any failure from the source is swallowed when a cache exists and the cached value is
            // returned instead; with no cache, val stays null and null is returned, so the error
            // is never rethrown.
            val = m_source.getDataSetValue (m_handle, attr);
        }
        catch(Exception e)
        {
            if(m_dsCache != null)
                return m_dsCache.getValue(attr);
        }

        // A null from the source is treated as missing, not deleted: the cache keeps its value and
        // answers instead.
        if (val == null)
        {
            //If we receive NULL, then don't update the cache, otherwise we will lose the cached value.
            if(m_dsCache != null)
                val = m_dsCache.getValue(attr);
        }
        else
        {
            // A value found in the source refreshes the cache, so later source failures can fall
            // back to it.
            if(m_dsCache != null)
                m_dsCache.setValue(val);
        }
        
        return val;
    }

	/**
	 * Sets a value in the source and in the cache.
	 * 
	 * @param value		The value to set
	 */
    public void setValue (DataSetValue value)
		throws DataSourceException, TypeMismatchException
    {
        // The source is written first; if it throws, the cache is left unchanged.
        m_source.setDataSetValue (m_handle, value);
        if(m_dsCache != null)
            m_dsCache.setValue(value);
    }

	/**
	 * Deletes an attribute from the data set.
	 * 
	 * @param attrName		The name of the attribute to delete.
	 * 
	 * @return				true if the attribute was successfully deleted.
	 */
    public boolean deleteAttribute (String attrName)
		throws DataSourceException
	{
        // The cache copy is removed only when the source reports the delete succeeded.
        boolean val = m_source.deleteDataSetAttribute(m_handle, attrName);
        if(val && m_dsCache != null)
            m_dsCache.deleteAttribute (attrName);
        return val;
    }
    
    /**
     * Returns the handle to the data source
     * 
     * @return		The handle to the data source
     */
    Object getHandle() { return m_handle; }

    //////////////////////////////////////////////////////////////////////////////
    //	Primitive attribute set/gets
    //
    //	Syntax ids: 0 integer, 1 long, 2 boolean, 3 string, 4 locale string,
    //	5 typed name, 6 network address, 7 blob, 8 e-mail address,
    //	9 case exact string, 10 distinguished name, 11 input stream
    //////////////////////////////////////////////////////////////////////////////

	/**
	 * Gets an integer from the value.
	 * 
	 * @param attrName		The name of the attribute to retrieve.
	 * @param def			The default value to return
	 * 
	 * @return				A single integer
	 */
    public int getInt(String attrName, int def) 
		throws DataSourceException, TypeMismatchException
	{
		int result = def;
		// Each typed getter builds an attribute with the syntax id from the table above; the cast
		// below throws ClassCastException if the stored data is of another type. A missing value
		// yields def.
		DataSetAttribute dsa = new DataSetAttribute(attrName, 0, false);
		DataSetValue tmp = getValue(dsa);
		if (tmp != null)
			result = ((Integer) tmp.getData()).intValue();
		return result;
	}
	
	/**
	 * Sets an integer into the value
	 * 
	 * @param attrName		The name of the attribute to set
	 * @param intValue		The integer to set
	 */
    public void setInt(String attrName, int intValue)
		throws DataSourceException, TypeMismatchException
    {
        DataSetAttribute dsa = new DataSetAttribute(attrName, 0, false);
        setValue(new DataSetValue(dsa, new Integer(intValue)));
    }

	/**
	 * Retrieves an array of integers from the value
	 * 
	 * @param attrName			The name of the attribute to retrieve
	 * @param def				The default array of integers to return
	 * 
	 * @return					The array of integers
	 */
	public int[] getInts(String attrName, int[] def)
		throws DataSourceException, TypeMismatchException
    {
		int[] result = def;
		// Multi-valued getters expect a Vector; an empty Vector returns def rather than an empty
		// array.
		DataSetAttribute dsa = new DataSetAttribute(attrName, 0, true);
		DataSetValue valueObj = getValue(dsa);
		if (valueObj != null)
		{
			Vector c = (Vector) valueObj.getData();
			if (c.size() > 0)
			{
				result = new int[c.size()];
				for (int i = 0; i < result.length; i++)
					result[i] = ((Integer)c.elementAt(i)).intValue();
			}
		}
        return result;
    }

	/**
	 * Writes an array of integers into the value
	 * 
	 * @param attrName			The name of the attribute to set
	 * @param intArray			The array of integers to write
	 */
	public void setInts(String attrName, int[] intArray)
		throws DataSourceException, TypeMismatchException
	{
        DataSetAttribute attr = new DataSetAttribute(attrName, 0, true);
		Vector c = new Vector();
		// A null array throws NullPointerException before anything is written.
		for (int i = 0; i < intArray.length; i++)
			c.addElement(new Integer(intArray[i]));
        setValue(new DataSetValue(attr, c));
	}
	
	/**
	 * Retrieves a long from the value
	 * 
	 * @param attrName			The name of the attribute to retrieve
	 * @param def				The default long value
	 * 
	 * @return					The long value retrieved
	 */
    public long getLong(String attrName, long def) 
		throws DataSourceException, TypeMismatchException
	{
        long result = def;
        DataSetAttribute attr = new DataSetAttribute(attrName, 1, false);
        DataSetValue valObj = getValue(attr);
        if (valObj != null)
			result = ((Long) valObj.getData()).longValue();
        return result;
    }

	/**
	 * Sets a long into the value
	 * 
	 * @param attrName		The name of the attribute to set
	 * @param longValue		The value to set
	 */
    public void setLong(String attrName, long longValue)
		throws DataSourceException, TypeMismatchException
    {
        DataSetAttribute attr = new DataSetAttribute(attrName, 1, false);
        setValue(new DataSetValue(attr, new Long(longValue)));
    }

	/**
	 * Retrieves an array of longs from the value
	 * 
	 * @param attrName			The name of the attribute to retrieve
	 * @param def				The default array of longValues
	 * 
	 * @return					The longs values
	 */
	public long[] getLongs(String attrName, long[] def)
		throws DataSourceException, TypeMismatchException
    {
		long[] result = def;
		DataSetAttribute dsa = new DataSetAttribute(attrName, 1, true);
		DataSetValue valueObj = getValue(dsa);
		if (valueObj != null)
		{
			Vector c = (Vector) valueObj.getData();
			if (c.size() > 0)
			{
				result = new long[c.size()];
				for (int i = 0; i < result.length; i++)
					result[i] = ((Long)c.elementAt(i)).longValue();
			}
		}
        return result;
    }

	/**
	 * Writes an array of longs into the value
	 * 
	 * @param attrName			The name of the attribute to set
	 * @param longArray			The array of longs to write
	 */
	public void setLongs(String attrName, long[] longArray)
		throws DataSourceException, TypeMismatchException
	{
        DataSetAttribute attr = new DataSetAttribute(attrName, 1, true);
		Vector c = new Vector();
		for (int i = 0; i < longArray.length; i++)
			c.addElement(new Long(longArray[i]));
        setValue(new DataSetValue(attr, c));
	}

	/**
	 * Retrieves a boolean from the value
	 * 
	 * @param attrName			The name of the attribute whose state is in question
	 * @param def				The default boolean state
	 * 
	 * @return					true if conditional state is true, false otherwise
	 */
    public boolean getBoolean(String attrName, boolean def) 
		throws DataSourceException, TypeMismatchException
	{
		boolean result = def;
		DataSetAttribute attr = new DataSetAttribute(attrName, 2, false);
		DataSetValue valObj = getValue(attr);
        if (valObj != null)
			result = ((Boolean) valObj.getData()).booleanValue();
        return result;
    }

	/**
	 * Sets the specified boolean value
	 * 
	 * @param attrName			The name of the attribute whose state is in question	
	 * @param booleanValue		The boolean value to set
	 */
    public void setBoolean(String attrName, boolean booleanValue) 
		throws DataSourceException, TypeMismatchException
    {
		DataSetAttribute attr = new DataSetAttribute(attrName, 2, false);
		setValue(new DataSetValue(attr, new Boolean(booleanValue)));
    }

	/**
	 * Retrieves a string from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default String value
	 * 
	 * @return				The String retrieved
	 */
    public String getString(String attrName, String def)
		throws DataSourceException, TypeMismatchException
	{
		String result = def;
		DataSetAttribute attr = new DataSetAttribute(attrName,
			3, false);
		DataSetValue valObj = getValue(attr);
		if (valObj != null)
			result = (String) valObj.getData();
		return result;
    }

	/**
	 * Writes a string to the value
	 * 
	 * @param attrName		The name of the attribute to set
	 * @param stringValue	The String value to set
	 */
    public void setString(String attrName, String stringValue)
		throws DataSourceException, TypeMismatchException
    {
		DataSetAttribute attr = new DataSetAttribute(attrName,
			3, false);
        setValue(new DataSetValue(attr, stringValue));
    }

	/**
	 * Retrieves an array of String from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default String array
	 * 
	 * @return				The String array
	 */
    public String[] getStrings(String attrName, String[] def)
		throws DataSourceException, TypeMismatchException
    {
        String[] result = def;
        DataSetAttribute attr = new DataSetAttribute(attrName,
			3, true);
        DataSetValue valObj = getValue(attr);
        if (valObj != null)
        {
            Vector c = (Vector) valObj.getData();
            if (c.size() > 0)
            {
                result = new String[c.size()];
                for (int i = 0; i < result.length; i++)
                    result[i] = (String) c.elementAt(i);
            }
        }
        return result;
    }

    /**
	 * Writes an array of String into the value
	 * 
	 * @param attrName			The name of the attribute to set
	 * @param strings			The array of strings to write
	 */
	public void setStrings(String attrName, String[] strings)
		throws DataSourceException, TypeMismatchException
	{
        DataSetAttribute attr = new DataSetAttribute(attrName,
			3, true);
		Vector c = new Vector();
		for (int i = 0; i < strings.length; i++)
			c.addElement(strings[i]);
        setValue(new DataSetValue(attr, c));
	}
    
    //
    // Locale specific functions
    //
    
	/**
	 * Retrieves a locale string from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default String value
	 * 
	 * @return				The String retrieved
	 */
    public String getLocalString(String attrName, String def)
		throws DataSourceException, TypeMismatchException
	{
		String result = def;
		DataSetAttribute attr = new DataSetAttribute(attrName,
			4, false);
		DataSetValue valObj = getValue(attr);
		if (valObj != null)
			result = (String) valObj.getData();
		return result;
    }

	/**
	 * Writes a locale string to the value
	 * 
	 * @param attrName		The name of the attribute to set
	 * @param stringValue	The String value to set
	 */
    public void setLocalString(String attrName, String stringValue)
		throws DataSourceException, TypeMismatchException
    {
		DataSetAttribute attr = new DataSetAttribute(attrName,
			4, false);
        setValue(new DataSetValue(attr, stringValue));
    }

	/**
	 * Retrieves an array of locale String from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default String array
	 * 
	 * @return				The String array
	 */
    public String[] getLocalStrings(String attrName, String[] def)
		throws DataSourceException, TypeMismatchException
    {
        String[] result = def;
        DataSetAttribute attr = new DataSetAttribute(attrName,
			4, true);
        DataSetValue valObj = getValue(attr);
        if (valObj != null)
        {
            Vector c = (Vector) valObj.getData();
            if (c.size() > 0)
            {
                result = new String[c.size()];
                for (int i = 0; i < result.length; i++)
                    result[i] = (String) c.elementAt(i);
            }
        }
        return result;
    }


    /**
	 * Writes an array of locale String into the value
	 * 
	 * @param attrName			The name of the attribute to set
	 * @param localeStrings		The array of locale strings to write
	 */
	public void setLocalStrings(String attrName, String[] localeStrings)
		throws DataSourceException, TypeMismatchException
	{
        // Uses syntax 4, the locale string id, matching getLocalStrings.
        DataSetAttribute attr = new DataSetAttribute(attrName,
			4, true);
		Vector c = new Vector();
		for (int i = 0; i < localeStrings.length; i++)
			c.addElement(localeStrings[i]);
        setValue(new DataSetValue(attr, c));
	}
	

	/**
	 * Retrieves a case exact string from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default String value
	 * 
	 * @return				The String retrieved
	 */
    public String getCaseExactString(String attrName, String def)
		throws DataSourceException, TypeMismatchException
	{
		String result = def;
		DataSetAttribute attr = new DataSetAttribute(attrName,
			9, false);
		DataSetValue valObj = getValue(attr);
		if (valObj != null)
			result = (String) valObj.getData();
		return result;
    }

	/**
	 * Writes a case exact string to the value
	 * 
	 * @param attrName		The name of the attribute to set
	 * @param stringValue	The String value to set
	 */
    public void setCaseExactString(String attrName, String stringValue)
		throws DataSourceException, TypeMismatchException
    {
		DataSetAttribute attr = new DataSetAttribute(attrName,
			9, false);
        setValue(new DataSetValue(attr, stringValue));
    }

	/**
	 * Retrieves an array of case exact String from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default String array
	 * 
	 * @return				The String array
	 */
    public String[] getCaseExactStrings(String attrName, String[] def)
		throws DataSourceException, TypeMismatchException
    {
        String[] result = def;
        DataSetAttribute attr = new DataSetAttribute(attrName,
			9, true);
        DataSetValue valObj = getValue(attr);
        if (valObj != null)
        {
            Vector c = (Vector) valObj.getData();
            if (c.size() > 0)
            {
                result = new String[c.size()];
                for (int i = 0; i < result.length; i++)
                    result[i] = (String) c.elementAt(i);
            }
        }
        return result;
    }

    /**
	 * Writes an array of case exact String into the value
	 * 
	 * @param attrName			The name of the attribute to set
	 * @param caseExactStrings	The array of case exact string to write
	 */
	public void setCaseExactStrings(String attrName, String[] caseExactStrings)
		throws DataSourceException, TypeMismatchException
	{
        DataSetAttribute attr = new DataSetAttribute(attrName,
			9, true);
		Vector c = new Vector();
		for (int i = 0; i < caseExactStrings.length; i++)
			c.addElement(caseExactStrings[i]);
        setValue(new DataSetValue(attr, c));
	}
	
	/**
	 * Retrieves a TypedName from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default TypeName value
	 * 
	 * @return				The TypeName retrieved
	 */
	public TypedName getTypedName(String attrName, TypedName def) 
		throws DataSourceException, TypeMismatchException
	{
		TypedName result = def;
		DataSetAttribute attr = new DataSetAttribute(attrName, 5, false);
		DataSetValue valObj = getValue(attr);
        if (valObj != null)
			result = (TypedName) valObj.getData();
        return result;
	}

	/**
	 * Writes a TypedName to the value
	 * 
	 * @param attrName		The name of the attribute to set
	 * @param nameValue		The typed name to set
	 */
    public void setTypedName(String attrName, TypedName nameValue) 
    	throws DataSourceException, TypeMismatchException
    {
		DataSetAttribute attr = new DataSetAttribute(attrName, 5, false);
		setValue(new DataSetValue(attr, nameValue));
    }

	/**
	 * Retrieves an array of TypedNames from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default TypedName array
	 * 
	 * @return				The TypedName array
	 */
	public TypedName[] getTypedNames(String attrName, TypedName[] def) 
		throws DataSourceException, TypeMismatchException
	{
		TypedName[] result = def;
		DataSetAttribute attr = new DataSetAttribute(attrName, 5, true);
		DataSetValue valObj = getValue(attr);
        if (valObj != null)
        {
            Vector c = (Vector) valObj.getData();
            if (c.size() > 0)
            {
                result = new TypedName[c.size()];
                for (int i = 0; i < result.length; i++)
                    result[i] = (TypedName) c.elementAt(i);
            }
        }
        return result;
	}

	/**
	 * Writes an array of TypedName into the value
	 * 
	 * @param attrName			The name of the attribute to set
	 * @param nameValues		The TypedName to write
	 */
	public void setTypedNames(String attrName, TypedName[] nameValues) 
		throws DataSourceException, TypeMismatchException
	{
		DataSetAttribute attr = new DataSetAttribute(attrName, 5, true);
		Vector c = new Vector();
		for (int i = 0; i < nameValues.length; i++)
			c.addElement(nameValues[i]);
		setValue(new DataSetValue(attr, c));
	}
    
	/**
	 * Retrieves a distName from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default distName value
	 * 
	 * @return				The distName retrieved
	 */
	public String getDistName(String attrName, String def) 
		throws DataSourceException, TypeMismatchException
	{
		String result = def;
		DataSetAttribute attr = new DataSetAttribute(attrName, 10, false);
		DataSetValue valObj = getValue(attr);
        if (valObj != null)
			result = (String) valObj.getData();
        return result;
	}

	/**
	 * Writes a distName to the value
	 * 
	 * @param attrName		The name of the attribute to set
	 * @param stringValue	The distinguished name to set
	 */
    public void setTypedName(String attrName, String stringValue) 
    	throws DataSourceException, TypeMismatchException
    {
		DataSetAttribute attr = new DataSetAttribute(attrName, 10, false);
		setValue(new DataSetValue(attr, stringValue));
    }

	/**
	 * Retrieves an array of distNames from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default distName array
	 * 
	 * @return				The distName array
	 */
	public String[] getDistNames(String attrName, String[] def) 
		throws DataSourceException, TypeMismatchException
	{
		String[] result = def;
		DataSetAttribute attr = new DataSetAttribute(attrName, 10, true);
		DataSetValue valObj = getValue(attr);
        if (valObj != null)
        {
            Vector c = (Vector) valObj.getData();
            if (c.size() > 0)
            {
                result = new String[c.size()];
                for (int i = 0; i < result.length; i++)
                    result[i] = (String) c.elementAt(i);
            }
        }
        return result;
	}

	/**
	 * Writes an array of distNames into the value
	 * 
	 * @param attrName			The name of the attribute to set
	 * @param distNames			The distNames to write
	 */
	public void setDistNames(String attrName, String[] distNames) 
		throws DataSourceException, TypeMismatchException
	{
		DataSetAttribute attr = new DataSetAttribute(attrName, 10, true);
		Vector c = new Vector();
		for (int i = 0; i < distNames.length; i++)
			c.addElement(distNames[i]);
		setValue(new DataSetValue(attr, c));
	}

	/**
	 * Retrieves a network address from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default network address value
	 * 
	 * @return				The network address retrieved
	 */
	public String getNetAddress(String attrName, String def)
		throws DataSourceException, TypeMismatchException
	{
		String result = def;
		DataSetAttribute attr = new DataSetAttribute(attrName,
			6, false);
		DataSetValue valObj = getValue(attr);
		if (valObj != null)
			result = (String) valObj.getData();
		return result;
	}

	/**
	 * Writes a network address to the value
	 * 
	 * @param attrName		The name of the attribute to set
	 * @param stringValue	The network address to set
	 */
	public void setNetAddress(String attrName, String stringValue)
		throws DataSourceException, TypeMismatchException
	{
		DataSetAttribute attr = new DataSetAttribute(attrName,
			6, false);
		setValue(new DataSetValue(attr, stringValue));
	}

	/**
	 * Retrieves an array of network addresses from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default network address array
	 * 
	 * @return				The network address array
	 */
	public String[] getNetAddresses(String attrName, String[] def)
		throws DataSourceException, TypeMismatchException
	{
		String[] result = def;
		DataSetAttribute attr = new DataSetAttribute(attrName,
			6, true);
		DataSetValue valObj = getValue(attr);
		if (valObj != null)
		{
			Vector c = (Vector) valObj.getData();
			if (c.size() > 0)
			{
				result = new String[c.size()];
				for (int i = 0; i < result.length; i++)
					result[i] = (String) c.elementAt(i);
			}
		}
		return result;
	}

	/**
	 * Writes an array of network address into the value
	 * 
	 * @param attrName			The name of the attribute to set
	 * @param netAddresses		The network address to write
	 */
	public void setNetAddresses(String attrName, String[] netAddresses)
		throws DataSourceException, TypeMismatchException
	{
		DataSetAttribute attr = new DataSetAttribute(attrName,
			6, true);
		Vector c = new Vector();
		for (int i = 0; i < netAddresses.length; i++)
			c.addElement(netAddresses[i]);
		setValue(new DataSetValue(attr, c));
	}

	/**
	 * Retrieves a blob from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default blob value
	 * 
	 * @return				The blob retrieved
	 */
    public byte[] getBlob(String attrName, byte[] def)
		throws DataSourceException, TypeMismatchException
	{
		byte[] result = def;
		DataSetAttribute attr = new DataSetAttribute(attrName,
			7, false);
		DataSetValue valObj = getValue(attr);
		if (valObj != null)
			result = (byte[]) valObj.getData();
		return result;
    }

	/**
	 * Writes a blob to the value
	 * 
	 * @param attrName		The name of the attribute to set
	 * @param blobValue		The blob to set
	 */
    public void setBlob(String attrName, byte[] blobValue)
		throws DataSourceException, TypeMismatchException
    {
		DataSetAttribute attr = new DataSetAttribute(attrName,
			7, false);
        setValue(new DataSetValue(attr, blobValue));
    }

	/**
	 * Retrieves an array of blobs from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default blob array
	 * 
	 * @return				The blob array
	 */
    public byte[][] getBlobs(String attrName, byte[][] def)
		throws DataSourceException, TypeMismatchException
    {
        byte[][] result = def;
        DataSetAttribute attr = new DataSetAttribute(attrName,
			7, true);
        DataSetValue valObj = getValue(attr);
        if (valObj != null)
            result = (byte[][]) valObj.getData();
        return result;
    }
    
	/**
	 * Retrieves a eMail address from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default eMail address value
	 * 
	 * @return				The eMaill address retrieved
	 */
    public String getEMailAddress(String attrName, String def)
		throws DataSourceException, TypeMismatchException
	{
		String result = def;
		DataSetAttribute attr = new DataSetAttribute(attrName,
			8, false);
		DataSetValue valObj = getValue(attr);
		if (valObj != null)
			result = (String) valObj.getData();
		return result;
    }

	/**
	 * Writes a eMaill address to the value
	 * 
	 * @param attrName		The name of the attribute to set
	 * @param stringValue	The eMaill address to set
	 */
    public void setEMailAddress(String attrName, String stringValue)
		throws DataSourceException, TypeMismatchException
    {
		DataSetAttribute attr = new DataSetAttribute(attrName,
			8, false);
        setValue(new DataSetValue(attr, stringValue));
    }

	/**
	 * Retrieves an array of eMail addresses from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default eMail address array
	 * 
	 * @return				The eMail address array
	 */
    public String[] getEMailAddresses(String attrName, String[] def)
		throws DataSourceException, TypeMismatchException
    {
        String[] result = def;
        DataSetAttribute attr = new DataSetAttribute(attrName,
			8, true);
        DataSetValue valObj = getValue(attr);
        if (valObj != null)
        {
            Vector c = (Vector) valObj.getData();
            if (c.size() > 0)
            {
                result = new String[c.size()];
                for (int i = 0; i < result.length; i++)
                    result[i] = (String) c.elementAt(i);
            }
        }
        return result;
    }

	/**
	 * Writes an array of eMail address into the value
	 * 
	 * @param attrName			The name of the attribute to set
	 * @param eMailAddresses	The eMail address to write
	 */
	public void setEMailAddresses(String attrName, String[] eMailAddresses)
		throws DataSourceException, TypeMismatchException
	{
        DataSetAttribute attr = new DataSetAttribute(attrName,
			8, true);
		Vector c = new Vector();
		for (int i = 0; i < eMailAddresses.length; i++)
			c.addElement(eMailAddresses[i]);
        setValue(new DataSetValue(attr, c));
	}
	
	/**
	 * Retrieves an InputStream from the value
	 * 
	 * @param attrName		The name of the attribute to retrieve
	 * @param def			The default InputStream value
	 * 
	 * @return				The InputStream retrieved
	 */
	public InputStream getInputStream(String attrName, InputStream def) 
		throws DataSourceException, TypeMismatchException
	{
		InputStream result = def;
		DataSetAttribute attr = new DataSetAttribute(attrName, 11, false);
		DataSetValue valObj = getValue(attr);
        // The stream object is returned as stored, so callers holding the same value share one
        // stream position.
        if (valObj != null)
			result = (InputStream) valObj.getData();
        return result;
	}

	/**
	 * Sets an InputStream
	 * 
	 * @param attrName		The name of the attribute to set
	 * @param intValue		The InputStream to set
	 */
    public void setInputStream(String attrName, InputStream intValue)
    	throws DataSourceException, TypeMismatchException
    {
        DataSetAttribute attr = new DataSetAttribute(attrName, 11, false);
        setValue(new DataSetValue(attr, intValue));
    }
    
    
    //////////////////////////////////////////////////////////////////////////////
	//	Private members
	//////////////////////////////////////////////////////////////////////////////

	// Local copies
	private DataSource m_source;
	/**
	 * Name and handle are fixed at construction; the handle is what the source uses to locate this
	 * set's values.
	 */
	private String m_name;
	private Object m_handle;
	
	//	The cache of DataSet for this DataSet.
	private DataSet m_dsCache;
	
}
