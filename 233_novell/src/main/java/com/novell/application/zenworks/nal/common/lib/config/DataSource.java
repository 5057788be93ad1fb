package com.novell.application.zenworks.nal.common.lib.config;

import com.novell.application.zenworks.common.admin.util.TypedName;

import java.util.ResourceBundle;

/**
 * This class is the abstract base class for all Configuration data sources.  It
 * provides the API for accessing a data source.  Concrete subclasses are supplied
 * for the specific underlying data source technology.  Examples would be subclasses
 * that communicate using the NetWare and NDS API, or that communicate using LDAP.
 */
public abstract class DataSource
{
    //
    // Data source types.
    //
    public static final int SRC_NDS_JNDI = 0;
    /**
     * The source type IDs are plain ints; getDataSource builds an object only for SRC_NDS_JNDI,
     * and every other ID, including these, yields null.
     */
    public static final int SRC_NDS_JCLIENT = 1; 
    public static final int SRC_NDS_LDAP = 2;
    public static final int SRC_FILE = 3;
    public static final int SRC_CORBA = 4;

    //
    // Data syntaxes.
    //
    public static final int SYN_UNKNOWN = -1;
    /**
     * Syntax IDs select the conversion branch in the mapping methods and are reported in
     * TypeMismatchException; changing a value changes what existing callers and stored attribute
     * definitions mean.
     */
    public static final int SYN_INTEGER = 0;
    public static final int SYN_LONG = 1;
    public static final int SYN_BOOLEAN = 2;
    public static final int SYN_STRING = 3;
    public static final int SYN_STRING_LOCAL = 4;
    public static final int SYN_TYPED_NAME = 5;
    public static final int SYN_NET_ADDRESS = 6;
    public static final int SYN_BLOB = 7;
    public static final int SYN_EMAIL_ADDRESS = 8;
    public static final int SYN_CE_STRING = 9;
    public static final int SYN_DIST_NAME = 10;
    public static final int SYN_STREAM = 11;

    // Locale-specific resources.
    static ResourceBundle g_res = ResourceBundle.getBundle("com.novell.application.zenworks.nal.common.lib.config.Res");


    /**
     * Returns the appropriate subclass which represents the specified data source.
     *
     * @param dataSourceId - the ID of the desired data source type
     * @param options - data source specific options that are required to create and/or
     * use the data source
     * @return the data source, or null if the type is not supported
     */
    public static DataSource getDataSource(int dataSourceId, Object options)
    {
        // Stays null for any ID without a case below, so callers must check for null before use.
        DataSource ds = null;

        // Only the JNDI source is wired up; adding a source type needs a case here as well as a
        // subclass.
        switch (dataSourceId)
        {
            case SRC_NDS_JNDI:
                // The options object is passed through unchecked; this subclass casts it to a
                // String tree name, so other types fail with a ClassCastException.
                ds = new NdsJndiDataSource(options);
                break;
        }

        return ds;
    }


    /**
     * Authenticates to this data source using the specified name and password.
     *
     * @param name - data source specific name represented as an Object
     * @param password - data source specific password represented as an Object
     * @return true if authentication succeeded
     */
    public abstract boolean authenticate(
        Object name, Object password)
        throws DataSourceException;


    /**
     * Returns the specified data set of this data source.
     *
     * @param dataSetName - the name of the desired data set
     * @return the desired data set
     */
    public abstract DataSet getDataSet(String dataSetName)
        throws DataSourceException;
	   

	/**
     * Returns the specified data set of this data source, optionally looked up
     * relative to the specified context.
     *
     * @param dataSetName - the name of the desired data set
     * @param context - data source specific context to look the data set up in, or null
     * @return the desired data set
     */
    public abstract DataSet getPrivateDataSet(String dataSetName, Object context)
        throws DataSourceException ;



    /**
     * Returns the specified data set of this data source, waiting for it to become
     * available if necessary.
     * <p>
     * This is a lengthy operation which may block for an extended period of time
     * while waiting for the data set to be retrieved.  Callers can expect
     * to eventually receive either the retrieved data set or an exception.
     *
     * @param dataSetName - the name of the desired data set
     * @return the desired data set
     */
    public abstract DataSet getDataSetWait(String dataSetName)
        throws DataSourceException;


    /**
     * Returns the value of the specified attribute for the specified object.
     *
     * @param sourceData - the data source object which contains the attribute to read
     * @param attribute - identifies the attribute to read
     * @return the attribute value
     */
    public abstract DataSetValue getDataSetValue(
		Object sourceData,
		DataSetAttribute attribute)
        throws DataSourceException, TypeMismatchException;


    /**
     * Sets the value of the specified attribute for the specified object.
     *
     * @param sourceData - the data source object which contains the attribute to write
     * @param value - the value to write
     */
    public abstract void setDataSetValue(
		Object sourceData,
        DataSetValue value)
        throws DataSourceException, TypeMismatchException;


    /**
     * Removes the specified attribute from the underlying data set.
     *
     * @param sourceData - the data source object which contains the attribute to delete
     * @param attributeName - identifies the attribute to delete
     * @return true if the attribute was sucessfully deleted
     */
    public abstract boolean deleteDataSetAttribute(Object sourceData, String attributeName)
        throws DataSourceException;
	    
    
    /**
     * Commits all data to the specified data set.
     *
     * @param dataSet - the desired data set
     */
    public abstract void commitDataSet(DataSet dataSet)
        throws DataSourceException;


    /**
     * Returns the parent name portion of the specified name.  For example,
     * given the name <i>User1.Sales.Org</i>, this method
     * will return <i>Sales.Org</i>.
     *
     * @param dataSetName - the name of the object whose parent name is desired
     * @return the parent name portion of specified name, or null if the name represents the
     * root object, or has no parents
     */
    public abstract String getParentName(String dataSetName);


    /**
     * Returns the names of the objects contained in the specified object which have specified base class.
     *
     * @param objectName - the name of the object to search
     * @param baseClass - the desired base class of the contained objects
     * @return an array of the complete names of the contained objects
     */
    public abstract String[] getChildObjectNames(String objectName, String baseClass)
        throws DataSourceException;



    /**
     * Returns the matching syntax ID for the specified object.
     */
    protected int getSyntaxOfObject(Object obj)
    {
        // Anything not matched below, including null, reports SYN_UNKNOWN.
        int syntaxId = SYN_UNKNOWN;

        // The order of these checks does not matter because the tested types are unrelated; a new
        // supertype check would have to come after its subtypes.
        if (obj instanceof Integer)
        {
            syntaxId = SYN_INTEGER;
        }
        else if (obj instanceof Long)
        {
            syntaxId = SYN_LONG;
        }
        else if (obj instanceof Boolean)
        {
            syntaxId = SYN_BOOLEAN;
        }
        else if (obj instanceof String)
        {
            // Every String reports SYN_STRING, even when the attribute expects SYN_STRING_LOCAL,
            // SYN_CE_STRING or SYN_DIST_NAME, so the actual type in a mismatch is only a rough
            // guide.
            syntaxId = SYN_STRING;
        }
        else if (obj instanceof Byte[])
        {
            syntaxId = SYN_BLOB;
        }
        else if (obj instanceof TypedName)
        {
            syntaxId = SYN_TYPED_NAME;
        }

        // Used only to fill the actual-type field of TypeMismatchException, never to pick a
        // conversion.
        return syntaxId;
    }
}
