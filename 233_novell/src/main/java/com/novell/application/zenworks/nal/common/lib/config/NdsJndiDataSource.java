package com.novell.application.zenworks.nal.common.lib.config;

import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.application.zenworks.services.ndsutils.NDSUtilsException;
import com.novell.application.zenworks.services.ndsutils.authenticators.AuthenticatorException;
import com.novell.application.zenworks.services.ndsutils.authenticators.NDSAuth;
import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.java.security.KeyManagementException;
import com.novell.java.security.LoginException;
import com.novell.service.nds.NdsBoolean;
import com.novell.service.nds.NdsCaseExactString;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsEMailAddress;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsStream;
import com.novell.service.nds.NdsTypedName;
import com.novell.service.nds.naming.NdsNameClassPair;
import com.novell.service.security.NdsServiceIdentity;
import com.novell.service.session.Authenticatable;
import com.novell.service.session.Session;
import com.novell.service.session.SessionEnv;
import com.novell.service.session.SessionManagerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

/**Config Api DataSource Object */
public class NdsJndiDataSource extends DataSource
{
    /**
     * Tree name from the constructor options; every context and session is opened against it.
     */
    private String m_treeName;
	private String m_authName;
	/**
	 * Kept in memory after authenticate so a NetWare reauthentication can rebuild the identity
	 * from m_authName.
	 */
	private String m_authPassword;
	private String[] m_searchNames;

    // Data source locale-specific resource; this is the subclass
    // resource override of the parent's g_res
    private ResourceBundle m_res = g_res;

    // Name delimiter character
    private char m_delim = '.';
    /**
     * String form of m_delim, used for joining names; keep it in step with m_delim.
     */
    private String m_delimStr = ".";

    /**
     * Address type that marks URL-type network addresses; getDataSetValue keeps only these for
     * "Network Address", and mapJavaToNds tags every written address with it.
     */
    private final static long LONG_NET_ADDR_URL_TYPE = 0x000000000000000dL;

    // Escape character
    private char m_escChar = '\\';

	/**
	 * Constructor.
	 * <p>
	 * This constructor stores the specified tree name.
	 *
	 * @param options - NDS tree name
	 */
	NdsJndiDataSource(Object options)
	{
		// A non-String options object fails here with a ClassCastException.
		m_treeName = (String) options;

	}


	/**
	 * Performs the authentication process at the data source.
	 *
	 * @param name - NDS Distinguished Name
	 * @param password - NDS password
	 * @return - true if authentication is successful
	 */
	public synchronized boolean authenticate(Object name, Object password)
		throws DataSourceException
	{
		// Platforms other than NetWare authenticate with the name and password through NDSAuth; on
		// NetWare the login uses a service identity and the password is not passed.
		if (!System.getProperties().getProperty("os.name").startsWith("NetWare")) 
		{
			// The credentials are stored before trying, so they are kept even when authentication
			// fails.
			m_authName = (String) name;
			m_authPassword = (String) password;

			try
			{
				DirContext ctx = NDSUtils.CreateContext("", m_treeName);
				NDSAuth ndsAuthenticator = new NDSAuth();
				// Failure is reported only by exception, so reaching the return means success.
				ndsAuthenticator.Authenticate(m_treeName, m_authName, m_authPassword);
			}
			catch (NamingException ne)
			{
				throw new DataSourceException(m_res.getString("STR_ERROR_AUTH_NAMING"), ne);
			}
			catch (AuthenticatorException ae)
			{
				throw new DataSourceException(m_res.getString("STR_ERROR_AUTH_AUTH"), ae);
			}
		}
		else 
		{
			// Stored so reauthenticateNetware can rebuild the identity later.
			m_authName = (String) name;
			m_authPassword = (String) password;

			try
			{
				// On NetWare, log in with the service identity built from the name and tree
				Authenticator.login(NdsServiceIdentity.parse(m_authName+m_delimStr+m_treeName));
			}
			catch(KeyManagementException e) 
			{
				throw new DataSourceException(m_res.getString("STR_ERROR_AUTH_KEY"), e);
			}
			catch (LoginException e)
			{
				// A failed login falls back to reauthenticateNetware, which can block for a long
				// time (up to 11 × 30 s and then 21 × 5 min) before giving up.
				if (!reauthenticateNetware())    // Attempt to reauthenticate if we failed before
				{
					// Authentication failed
					throw new DataSourceException(m_res.getString("STR_ERROR_AUTH_LOGIN"), e);
				}
			}
		}

		// Never returns false; every failure is thrown as a DataSourceException.
		return true;
	}


	/**
	 * Returns the specified data set.
	 * <p>
	 * This method does *not* create the data set if it cannot be found at
	 * the data source.
	 *
	 * @param dataSetName - full data set name (NDS Distinguished Name for NDS data source)
	 * @return - the retrieved data set
	 */
	public synchronized DataSet getDataSet(String dataSetName)
		throws DataSourceException
	{
		// Stays null unless a context was created, which decides whether the catch block rethrows.
		DataSet ds = null;

		// Create a context on the object's Distinguished Name attribute
		DirContext ctx;
		NamingException namingException = null;

		try
		{
			ctx = NDSUtils.CreateContext(dataSetName, m_treeName);
			ds = new DataSet(this, dataSetName, ctx);
		}
		catch (NamingException ne)
		{
			// Examine the nature of the naming exception.

			// Session or connection errors may be recovered from by reauthenticating on NetWare
			if (ne.toString().indexOf("0x8910") != -1 || ne.toString().indexOf("0x890a") != -1 || ne.toString().indexOf("-626") != -1 || ne.toString().indexOf("-634") != -1 || ne.toString().indexOf("Session no longer valid") != -1)
			{
				// These codes and the text are treated as a lost session or connection; any other
				// naming error is rethrown at once with no retry.
				NDSUtils.printFullStackTrace(ne);
				// A retry after reauthentication happens only on NetWare; elsewhere the first
				// error is rethrown.
				if (System.getProperties().getProperty("os.name").startsWith("NetWare"))
				{
					if (reauthenticateNetware())    // Attempt to reauthenticate if we failed before
					{
						try 
						{
							ctx = NDSUtils.CreateContext(dataSetName, m_treeName);
							ds = new DataSet(this, dataSetName, ctx);
						}
						catch (NamingException ne2) 
						{
							//  This time we'll actually error out
							NDSUtils.printFullStackTrace(ne2);
							// The retry's failure replaces the first error as the reported cause.
							namingException = ne2;
						}
					}
				}
			}

			// Not something we know how to recover from
			// Throw a data source exception
			if (ds == null)
				throw new DataSourceException(m_res.getString("STR_ERROR_GETDS_NAMING"), namingException != null ? namingException : ne);
		}

		// Never null: every failure path throws.
		return ds;
	}


	/**
	 * Returns the specified data set of this data source.
	 * <p>
	 * If a context is given, the data set is looked up relative to it; otherwise
	 * a new context is created on the tree.
	 *
	 * @param dataSetName - the name of the desired data set
	 * @param context - the DirContext to look the data set up in, or null
	 * @return - the desired data set
	 */
	public synchronized DataSet getPrivateDataSet(String dataSetName, Object context)
		throws DataSourceException
	{
		DataSet ds = null;

		// Create a context on the object's Distinguished Name attribute
		DirContext ctx;
		NamingException namingException = null;

		try
		{
			// With no context the name is resolved from the tree root; otherwise it is looked up
			// relative to the given DirContext, which must not be null.
			if (context == null) {
				ctx = NDSUtils.CreateContext(dataSetName, m_treeName);
			}
			else {
				// A context argument that is not a DirContext fails with a ClassCastException,
				// which is not wrapped.
				ctx = (DirContext)((DirContext)context).lookup(dataSetName);
			}
			ds = new DataSet(this, dataSetName, ctx);
		}
		catch (NamingException ne)
		{
			// Examine the nature of the naming exception.

			// Session or connection errors may be recovered from by reauthenticating on NetWare
			if (ne.toString().indexOf("0x8910") != -1 || ne.toString().indexOf("0x890a") != -1 || ne.toString().indexOf("-626") != -1 || ne.toString().indexOf("-634") != -1 || ne.toString().indexOf("Session no longer valid") != -1)
			{
				NDSUtils.printFullStackTrace(ne);
				if (System.getProperties().getProperty("os.name").startsWith("NetWare"))
				{
					if (reauthenticateNetware())    // Attempt to reauthenticate if we failed before
					{
						try 
						{
							// The retry always opens a new context on the tree, even when a
							// context was given, so the name is then taken from the tree root.
							ctx = NDSUtils.CreateContext(dataSetName, m_treeName);
							ds = new DataSet(this, dataSetName, ctx);
						}
						catch (NamingException ne2) 
						{
							//  This time we'll actually error out
							NDSUtils.printFullStackTrace(ne2);
							namingException = ne2;
						}
					}
				}
			}

			// Not something we know how to recover from
			// Throw a data source exception
			if (ds == null)
				throw new DataSourceException(m_res.getString("STR_ERROR_GETDS_NAMING"), namingException != null ? namingException : ne);
		}

		return ds;
	}


	/**
	 * Returns the specified data set of this data source, retrying until it
	 * becomes available.
	 * <p>
	 * This is a lengthy operation which may block for up to 30 minutes
	 * while waiting for the data set to be retrieved.  Callers can expect
	 * to eventually receive either the retrieved data set or an exception.
	 *
	 * @param dataSetName - the name of the desired data set
	 * @return the desired data set
	 */
	public synchronized DataSet getDataSetWait(String dataSetName)
		throws DataSourceException
	{
		DataSet ds = null;

		// Create a context on the object's Distinguished Name attribute
		DirContext ctx;

		// Max wait of 30 minutes
		long maxTime = System.currentTimeMillis() + (30 * 60000);
		// The delay grows by 30% after each failed pass: 15 s, 19.5 s, 25.35 s, and so on.
		int sleepInterval = 15000;		// Initially 15 seconds
		// Counts failed passes; passes 1, 6, 11, ... reauthenticate on NetWare before retrying.
		int loopCtr = 0;
		// Stays null if the loop never runs, so the final exception can have a null cause.
		NamingException lastException = null;

		// Another pass starts only if the next sleep still ends before the 30-minute deadline, so
		// the total wait can be somewhat shorter than 30 minutes.
		while (System.currentTimeMillis() + sleepInterval < maxTime)
		{
			try
			{
				ctx = NDSUtils.CreateContext(dataSetName, m_treeName);
				ds = new DataSet(this, dataSetName, ctx);

				// Success
				break;
			}
			catch (NamingException ne)
			{
				try
				{
					// Wait before retry
					Thread.currentThread().sleep(sleepInterval);
				}
				catch (InterruptedException e) {}

				// On these passes, platforms other than NetWare do no immediate retry and just
				// wait for the next pass.
				if (loopCtr % 5 == 1)       // Periodically reauthenticate on the NetWare platform
				{
					if (System.getProperties().getProperty("os.name").startsWith("NetWare"))
					{
						// A failed reauthentication can itself block for a long time, past the
						// 30-minute limit.
						if (reauthenticateNetware())    // Attempt to reauthenticate if we failed before
						{
							try 
							{
								ctx = NDSUtils.CreateContext(dataSetName, m_treeName);
								ds = new DataSet(this, dataSetName, ctx);
								break;
							}
							catch (NamingException ne2) {
								// Remember the failure and retry
								ne = ne2;
							}
						}
					} 
				}
				else {
					// Retry
					try 
					{
						ctx = NDSUtils.CreateContext(dataSetName, m_treeName);
						ds = new DataSet(this, dataSetName, ctx);
						break;
					}
					catch (NamingException ne3) 
					{
						// Remember the failure and retry
						ne = ne3;
					}
				}

				// Make sure our wait time grows progressively longer
				sleepInterval = (sleepInterval * 13) / 10;

				// Keeps the newest failure so the final exception reports it.
				lastException = ne;
				loopCtr++;
			}
		}

		// Not something we know how to recover from
		// Throw a data source exception
		if (ds == null) {
			// Reached only after the deadline passes with no data set.
			NDSUtils.printFullStackTrace(lastException);
			throw new DataSourceException(m_res.getString("STR_ERROR_GETDS_NAMING"), lastException);
		}

		return ds;
	}


	/**
	 * Returns the value of the specified attribute for the specified object.
	 * 
	 * @param sourceData IN - the NDS DirContext object which contains the attribute to read
	 * @param attr IN - identifies the attribute to read
	 * @return the attribute values
	 */
	public synchronized DataSetValue getDataSetValue(Object sourceData, DataSetAttribute attr)
		throws DataSourceException, TypeMismatchException
	{
		DataSetValue dsv = null;

		// sourceData must be a DirContext, or a ClassCastException is thrown.
		DirContext ctx = (DirContext) sourceData;
		Enumeration ne = null;

		try
		{
			ne = NDSUtils.ReadAttributeValues(ctx, "", attr.getAttributeName());
		}
		catch (NamingException ne2)
		{
			throw new DataSourceException(m_res.getString("STR_ERROR_GETDSV_NAMING"), ne2);
		}

		// A null enumeration yields a null result, the same as an attribute with no value.
		if (ne != null)
		{
			NdsNetAddress addr;		//  Must do some special casing here
			boolean spin = false;

			// For "Network Address" only URL-type addresses are kept; the check ignores case.
			if (attr.getAttributeName().equalsIgnoreCase("Network Address")) {
				spin = true;
			}
			// Multiple values
			if (attr.isMultiValued())
			{
				// Multiple values; we must represent these as a vector
				Vector vec = new Vector();

				while (ne.hasMoreElements())
				{
					if (spin) {
						// Casts each value to NdsNetAddress on the assumption that this attribute
						// holds only that syntax.
						addr = (NdsNetAddress)ne.nextElement();
						// Other address types are dropped without notice.
						if ((addr.getType()==LONG_NET_ADDR_URL_TYPE))        //   Only keep URL-type addresses
							vec.addElement(mapNdsToJava(attr, addr ));
					}
					else {
						vec.addElement(mapNdsToJava(attr, ne.nextElement()));
					}
				}

				// Multi-valued attributes always return a DataSetValue, possibly with an empty
				// vector.
				dsv = new DataSetValue(attr, vec);
			}
			else
			{
				// Single value; the last matching value wins
				Object tmp = null;
				while (ne.hasMoreElements())
				{
					if (spin) {
						addr = (NdsNetAddress)ne.nextElement();
						if ((addr.getType()==LONG_NET_ADDR_URL_TYPE))        //   Only keep URL-type addresses
							tmp = mapNdsToJava(attr, addr);
					}
					else {
						// The last value read wins; earlier values are discarded.
						tmp = mapNdsToJava(attr, ne.nextElement());
					}
				}

				// May be null if there were no values or no URL-type addresses
				if (tmp != null)
				{
					// Otherwise null is returned when there is no usable value.
					dsv = new DataSetValue(attr, tmp);
				}
			}
		}

		return dsv;
	}
	

	/**
	 * Sets the value of the specified attribute for the specified object,
	 * replacing any existing values.
	 *
	 * @param sourceData IN - the NDS DirContext object which contains the attribute to write
	 * @param dsv IN - the DataSetValue object representing the value to write
	 */
	public synchronized void setDataSetValue(Object sourceData, DataSetValue dsv)
		throws DataSourceException, TypeMismatchException
	{
		// A new attribute holding only these values replaces the stored one with
		// REPLACE_ATTRIBUTE.
		Attribute jndiAttr;
		Vector vec;

		DirContext ctx = (DirContext) sourceData;
		jndiAttr = new BasicAttribute(dsv.getAttributeName());

		Attributes newAttrs = new BasicAttributes();
		if (dsv.isMultiValued())
		{
			// Multi-valued data must be a Vector; each element is converted on its own, and one
			// bad element aborts the whole write.
			vec = (Vector) dsv.getData();

			int size = vec.size();
			for (int i = 0; i < size; i++)
			{
				jndiAttr.add(mapJavaToNds(dsv.getAttribute(), vec.elementAt(i)));
			}
		}
		else
		{
			jndiAttr.add(mapJavaToNds(dsv.getAttribute(), dsv.getData()));
		}

		newAttrs.put(jndiAttr);

		try
		{
			// The empty name targets the object that ctx itself is bound to.
			ctx.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE, newAttrs);
		}
		catch (NamingException ne)
		{
			throw new DataSourceException(m_res.getString("STR_ERROR_SETDSV_NAMING"), ne);
		}
	}


	/**
	 * Removes the specified attribute from the data set.
	 *
	 * @param sourceData - the data source object which contains the attribute to delete
	 * @param attributeName - identifies the attribute to delete
	 * @return - true if the attribute was sucessfully deleted
	 */
	public synchronized boolean deleteDataSetAttribute(Object sourceData, String attributeName)
		throws DataSourceException
	{
		boolean attrRemoved = false;

		DirContext ctx = (DirContext) sourceData;
		Attribute jndiAttr;

		try
		{
	    	// Reads the attribute from the context named by sourceData.
	    	jndiAttr = NDSUtils.ReadAttribute(ctx, "", attributeName);
		}
		catch (NamingException ne)
		{
			throw new DataSourceException(m_res.getString("STR_ERROR_DELDSV_NAMING"), ne);
		}
		catch (NDSUtilsException ne)
		{
			throw new DataSourceException(m_res.getString("STR_ERROR_DELDSV_UTILS"), ne);
		}

		if (jndiAttr != null)
		{
			// The values are cleared in the attribute object read back, and the attribute is
			// removed from the directory entry.
			jndiAttr.clear();
			Attributes delAttrs = new BasicAttributes();
			delAttrs.put(new BasicAttribute(attributeName));
			try
			{
				ctx.modifyAttributes("", DirContext.REMOVE_ATTRIBUTE, delAttrs);
			}
			catch (NamingException ne)
			{
				throw new DataSourceException(m_res.getString("STR_ERROR_DELDSV_NAMING"), ne);
			}
			attrRemoved = true;
		}

		// True whenever the attribute could be read, false when it is null.
		return attrRemoved;
	}


	/**
	 * No op
	 *
	 * @param dataSet - the desired data set
	 */
	public synchronized void commitDataSet(DataSet dataSet)
	{
	}

	/**
	 * Returns the parent name portion of the supplied <i>dataSetName</i>
	 * string.  For example, given the name <i>User1.Sales.Org</i>,
	 * this method will return <i>Sales.Org</i>.
	 *
	 * @param dataSetName - the name of the object whose parent name is desired
	 * @return the parent name portion of specified name, or null if the
	 * name represents the root object, or has no parents
	 */
	public synchronized String getParentName(String dataSetName)
	{
		// start searching at the position after the first char
		// this is to avoid the possibility of a dataSetName
		// which starts with m_delim from throwing off the
		// parsing algorithm
		int startIndex = 1;
		// Stays null for a null name or one with no unescaped delimiter after the first character.
		String parentName = null;

		if (dataSetName != null)
		{
			for ( ; ; )
			{
				// Searching from index 1 means index-1 is always valid for the escape check, and a
				// leading delimiter is never taken as the split point.
				startIndex = dataSetName.indexOf(m_delim, startIndex);

				// check for the sentinel
				if (startIndex == -1)
				{
					// No unescaped delimiter remains, so the name is treated as having no parent.
					break;
				}

				// check to see if the m_delim substring is escaped
				if (dataSetName.charAt(startIndex - 1) == m_escChar)
				{
					// the substring IS escaped, advance and continue
					startIndex++;
				}
				else
				{
					// the substring is NOT escaped, advance and exit
					// this substring search
					parentName = dataSetName.substring(startIndex + 1);
					// Example: "User1.Sales.Org" splits at index 5 and returns "Sales.Org";
					// "A\.B.C" skips the escaped dot and returns "C".
					break;
				}
			}
		}
		return parentName;
	}


    /**
     * Returns the names of the objects contained in the specified object which have
     * specified base class.
     *
     * @param objectName - the name of the object to search
     * @param baseClass - the desired base class of the contained objects
     * @return - an array of the complete names of the contained objects
     */
    public synchronized String[] getChildObjectNames(String objectName, String baseClass)
        throws DataSourceException
    {
        // A new context is created for each call and is not cached.
        Context ctx = null;

        try
        {
            // Create a context on the object's Distinguished Name attribute
            ctx = NDSUtils.CreateContext(objectName, m_treeName);

            // Get the list of sub objects
            Vector sortedNames = new Vector();
            Enumeration ne = ctx.list("");

            if (ne != null)
            {
                while (ne.hasMoreElements())
                {
                    Object thisElement = ne.nextElement();
                    // Entries that are not NdsNameClassPair are skipped, since they have no base
                    // class to compare.
                    if (thisElement instanceof NdsNameClassPair)
                    {
                        // The base class must match exactly
                        if (baseClass.equals(
                                ((NdsNameClassPair) thisElement).getBaseClass()))
                        {
                            // Builds a full name from the child name, a dot and the parent name;
                            // for example "User1" under "Sales.Org" becomes "User1.Sales.Org".
                            sortedNames.addElement(
                                    ((NdsNameClassPair) thisElement).getName() +
                                            m_delimStr + objectName
                            );
                        }
                    }
                }
            }
            // An empty array, not null, when nothing matches.
            String[] rv = new String[sortedNames.size()];
            sortedNames.copyInto(rv);
            return rv;
        }
        catch (NamingException ne)
        {
            // The underlying NamingException is not kept as the cause.
            throw new DataSourceException(m_res.getString("STR_ERROR_GETCHILD_NAMING"));
        }
    }

   /**
	* Maps the specified NDS-represented attribute value data object to a Java representation.
	*
	* @param attr IN - the attribute whose syntax type the data object must match
	* @param valObj IN - the data object to convert to a Java equivalent
	* @return the converted data object
	* @throws TypeMismatchException  if the specified value data object cannot be converted to the object under it's current syntax id
	*/
    private Object mapNdsToJava(DataSetAttribute attr, Object valObj) throws TypeMismatchException
	{
		// A null value at the end means failure, so every branch must leave something non-null on
		// success.
		Object retval = null;

	    // The attribute's declared syntax picks the expected NDS type; a value of another type, or
	    // an unlisted syntax, leaves retval null.
	    switch (attr.getSyntaxId())
		{
			case DataSource.SYN_BOOLEAN:
			{
				if (valObj instanceof NdsBoolean)
					retval = new Boolean(((NdsBoolean) valObj).getBoolean());
				break;
			}
			case DataSource.SYN_INTEGER:
			{
				if (valObj instanceof NdsInteger)
					retval = new Integer(((NdsInteger) valObj).intValue());
				break;
			}
			case DataSource.SYN_BLOB:
			{
				if (valObj instanceof NdsOctetString)
					retval = ((NdsOctetString) valObj).getOctetString();
				break;
			}
			case DataSource.SYN_LONG:
			{
				if (valObj instanceof NdsOctetString)
				{
					try
					{
						// The long is stored as a byte array in a big endian format
						// so we need a datainputstream to read that byte array to
						// build a long value out of it.
						ByteArrayInputStream bis;
						DataInputStream dis;

						// Construct the necessary streams
						bis = new ByteArrayInputStream(((NdsOctetString) valObj).getOctetString());
						dis = new DataInputStream(bis);

						// Reads the first 8 bytes in big-endian order; a shorter octet string
						// throws an EOFException, leaving null and a mismatch.
						retval = new Long(dis.readLong());
						dis.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				break;
			}
			case DataSource.SYN_STRING:
			{
				if (valObj instanceof NdsOctetString)
					retval = new String(((NdsOctetString) valObj).getOctetString());
				break;
			}
			case DataSource.SYN_NET_ADDRESS:
			{
				if (valObj instanceof NdsNetAddress)
					retval = new String(((NdsNetAddress) valObj).getAddress());
				break;
			}
			case DataSource.SYN_STRING_LOCAL:
			{
				if (valObj instanceof NdsCaseIgnoreString)
					retval = ((NdsCaseIgnoreString) valObj).getCaseIgnoreString();
				break;
			}
			case DataSource.SYN_TYPED_NAME:
			{
				if (valObj instanceof NdsTypedName)
				{
					NdsTypedName nds = (NdsTypedName) valObj;
					retval = new TypedName(nds.getObjectName(), (int) nds.getLevel(), (int) nds.getInterval());
				}
				break;
			}
			case DataSource.SYN_EMAIL_ADDRESS:
			{
				if (valObj instanceof NdsEMailAddress)
					retval = ((NdsEMailAddress) valObj).getAddress();
				break;
			}
			case DataSource.SYN_CE_STRING:
			{
				if (valObj instanceof NdsCaseExactString)
					retval = ((NdsCaseExactString) valObj).getCaseExactString();
				break;
			}
			case DataSource.SYN_DIST_NAME:
			{
				if (valObj instanceof NdsDistinguishedName)
					retval = ((NdsDistinguishedName) valObj).getDistinguishedName();
				break;
			}
			case DataSource.SYN_STREAM:
			{
				try
				{
					if (valObj instanceof NdsStream)
						retval = ((NdsStream) valObj).getInputStream();
				}
				catch (IOException ioe)
				{
					// A stream that cannot be opened is reported as a type mismatch.
					retval = null;
				}

				break;
			}
		}

		// Null indicates conversion failure
		if (retval == null)
		{
			// The actual type comes from the NDS object, which getSyntaxOfObject usually reports
			// as SYN_UNKNOWN.
			throw new TypeMismatchException(m_res.getString("STR_ERROR_GETDSV_MISMATCH"),
											null,
											attr.getSyntaxId(),
											getSyntaxOfObject(valObj));
		}

		return retval;
	}


	/**
	 * Converts a Java data value to the NDS-based data format.
	 *
	 * @param attr IN - the attribute whose syntax type the data object must match
	 * @param valObj IN - the data object to convert to an NDS equivalent
	 * @return the converted data object
	 * @throws TypeMismatchException  if the specified value data object cannot be converted
	 */
	private Object mapJavaToNds(DataSetAttribute attr, Object valObj) throws TypeMismatchException
	{
		Object retval = null;

	    switch (attr.getSyntaxId())
		{
			case DataSource.SYN_BOOLEAN:
			{
				if (valObj instanceof Boolean)
					retval = new NdsBoolean(((Boolean) valObj).booleanValue());
				break;
			}
			case DataSource.SYN_INTEGER:
			{
				if (valObj instanceof Integer)
					retval = new NdsInteger(((Integer) valObj).intValue());
				break;
			}
			case DataSource.SYN_LONG:
			{
				 // The value is cast to Long without a check, so another type throws a
				 // ClassCastException, not a TypeMismatchException.
				 try
				 {
					 ByteArrayOutputStream bos;
					 DataOutputStream dos;

					 bos = new ByteArrayOutputStream(); // Construct the necessary streams
					 dos = new DataOutputStream(bos);
					 // Writes 8 big-endian bytes, the same layout mapNdsToJava reads back.
					 dos.writeLong(((Long) valObj).longValue());
					 retval = new NdsOctetString(bos.toByteArray());
					 dos.close();
				 }
				 catch (IOException ioe)
				 {
					 ioe.printStackTrace();
				 }
				 break;
			}
			case DataSource.SYN_BLOB:
			{
				// SYN_BLOB takes a byte array, as returned by the read path, and wraps it in an
				// NdsOctetString; an NdsOctetString given directly yields its raw bytes.
				if (valObj instanceof byte[])
					retval = new NdsOctetString((byte[]) valObj);
				else if (valObj instanceof NdsOctetString)
					retval = ((NdsOctetString) valObj).getOctetString();
				break;
			}
			case DataSource.SYN_NET_ADDRESS:
			{
				if (valObj instanceof String )
				   retval = new NdsNetAddress(LONG_NET_ADDR_URL_TYPE,((String) valObj).getBytes());
				break;
			}
			case DataSource.SYN_STRING:
			{
				// Encoded with the platform default charset, like the read side.
				if (valObj instanceof String )
					retval = new NdsOctetString(((String) valObj).getBytes());
				break;
			}
			case DataSource.SYN_STRING_LOCAL:
			{
				if (valObj instanceof String)
					retval = new NdsCaseIgnoreString((String) valObj);
				break;
			}
			case DataSource.SYN_TYPED_NAME:
			{
				if (valObj instanceof TypedName)
				{
					TypedName nds = (TypedName) valObj;
					retval = new NdsTypedName(nds.getObjectName(), nds.getLevel(), nds.getInterval());
				}
				break;
			}
			case DataSource.SYN_EMAIL_ADDRESS:
			{
				if (valObj instanceof String)
					retval = new NdsEMailAddress( 0, (String) valObj);
				break;
			}
			case DataSource.SYN_CE_STRING:
			{
				if (valObj instanceof String)
					retval = new NdsCaseExactString((String )valObj);
				break;
			}
			case DataSource.SYN_DIST_NAME:
			{
				if (valObj instanceof String)
					retval = new NdsDistinguishedName((String )valObj);
				break;
			}
			case DataSource.SYN_STREAM:
			{
				if (valObj instanceof InputStream)
					retval = new NdsStream( (InputStream ) valObj);
				break;
			}

		}

		// Null indicates conversion failure
		if (retval == null)
		{
			throw new TypeMismatchException(m_res.getString("STR_ERROR_SETDSV_MISMATCH"),
											null,
											attr.getSyntaxId(),
											getSyntaxOfObject(valObj));
		}

		return retval;
	}


	/**
	 * Reauthenticates to the tree on the NetWare platform, retrying with growing delays.
	 *
	 * @return true if authentication is successful; false otherwise
	 */
	private boolean reauthenticateNetware()
	{   
		// The loop exits only on success or after the phase-1 limit, so this blocks the caller for
		// the whole time.
		boolean authenticated = false;
		int cycleCntr = 0;
		int phase = 0;	

		while (!authenticated)
		{
			try
			{
				Session sessionManager = SessionManagerFactory.getSessionManager(new SessionEnv());

				//  Close the old session before reconnecting
				sessionManager.getSession(m_treeName).close();

				//  Connect to the tree again
				Session callerSession = sessionManager.getSession(m_treeName);

				// Builds the identity from the stored name; the password is not used.
				Identity callerIdentity = ((Authenticatable) callerSession).createIdentity(m_authName);
				Authenticator.login(new NdsServiceIdentity(callerIdentity));
				authenticated = true;
			} 
			catch (Exception anyE) 
			{
				//  Reauthentication failed; wait and retry
				NDSUtils.printFullStackTrace(anyE);
				try {
					// Phase 0 retries every 30 s; after 11 failures it moves to phase 1, which
					// retries every 5 min and stops after 21 more, a total of about 5.5 min + 105
					// min.
					if (phase==0) {
						Thread.currentThread().sleep(30000);
						cycleCntr++;
						if (cycleCntr>10) {
							phase=1;
							cycleCntr=0;
						}
					}
					else {
						Thread.currentThread().sleep(300000);
						cycleCntr++;
						// Gives up here, leaving authenticated false.
						if (cycleCntr>20) break;
					}
				}
				catch (InterruptedException e) {}
			}
		}		
		return authenticated;
	}

}
