package com.novell.nps.authentication;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.fw.ldap.JndiLdapUtil;
import com.novell.service.ndssdk.jndi.ldap.ext.GetEffectiveRightsRequest;
import com.novell.service.ndssdk.jndi.ldap.ext.GetEffectiveRightsResponse;
import javax.naming.ldap.SortControl;
import com.sun.jndi.ldap.ctl.VirtualListViewControl;
import com.sun.jndi.ldap.ctl.VirtualListViewResponseControl;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.AuthenticationException;
import javax.naming.AuthenticationNotSupportedException;
import javax.naming.CommunicationException;
import javax.naming.ContextNotEmptyException;
import javax.naming.InvalidNameException;
import javax.naming.LimitExceededException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.OperationNotSupportedException;
import javax.naming.ServiceUnavailableException;
import javax.naming.SizeLimitExceededException;
import javax.naming.TimeLimitExceededException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InvalidAttributeIdentifierException;
import javax.naming.directory.InvalidAttributeValueException;
import javax.naming.directory.InvalidSearchFilterException;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.NoSuchAttributeException;
import javax.naming.directory.SchemaViolationException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;

/**
 * This class implements the <code>PortalDirectory</code> interface by connecting to an LDAP directory using
 * the JNDI APIs.
 * <p>This class is serializable to allow for persistence of connection state information.
 * <p>A connection does not survive the serialize / deserialization process but when a connection has been
 * persisted is it possible to restore the connection with the following method:
 * <br>
 * <code>authenticate(sDirectory, sUsername, sPassword, bUseSSL)</code>
 * <br>
 * The following methods can be called to get connection specific state information:
 * <br>
 * <ul>
 * <li><code>isAuthenticated()</code>
 * <li><code>isDisconnected()</code>
 * <li><code>isValid()</code>
 * </ul>
 * @see PortalDirectory
 */
public class JNDIPortalDirectory implements PortalDirectory,
		Serializable {
	private static final int MAX_WRITE_SIZE = 63 * 1024;
	private boolean m_bAuthenticated = false;
	private boolean m_bDisconnected = false;
	private String m_sUsername = null;
	private transient DirContext m_cx = null;
	private transient DirContext m_cxSchema = null;
	private Hashtable m_htBinaryAttrs = null;
	private String m_sSchemaDN = null;

	private static final String ENV_BINARY_ATTRS = "java.naming.ldap.attributes.binary";

	public JNDIPortalDirectory() {
		m_htBinaryAttrs = new Hashtable();
	}

	/**
	 * Connect and authenticate to the directory.
	 *
	 * @param sDirectory - the name of the directory
	 * @param sUsername  - the username to authenticate as
	 * @param sPassword  - the password for the specified username
	 * @param bUseSSL    - if <i>true</i> a secure connection will be established
	 * @throws PortalDirectoryException - if authentication fails or the directory can not be contacted
	 */
	public void authenticate(String sDirectory, String sUsername,
			String sPassword, boolean bUseSSL) throws PortalDirectoryException {

		// Alias dereferencing is turned off for this connection. Reads and searches therefore see
		// alias entries themselves, not their targets.
		try {
			Properties additionalProps = new Properties();
			additionalProps.put("java.naming.ldap.derefAliases", "never");

			JndiLdapUtil jlUtil = new JndiLdapUtil();
			// Ports 389 and 636 are passed for plain and SSL connections; bUseSSL chooses between
			// them inside the helper.
			m_cx = jlUtil.createJNDILDAPContext(sUsername, sPassword,
					sDirectory, "389", "636", bUseSSL, additionalProps,
					Locale.getDefault());

			// The state flags change only after the context was created. A failed authenticate
			// leaves the previous flags and username as they were.
			m_sUsername = sUsername;
			m_bAuthenticated = true;
			m_bDisconnected = false;
			// The remembered binary attributes must be reapplied to each new context, because the
			// environment belongs to the context and not to this object.
			setBinaryAttributes();
		} catch (PluginException pex) {
			int nsErrorCode = 0;
			String sClass = null;
			String errMsg = null;
			// When the helper wraps a NamingException, its class, message and mapped code are
			// reported. Otherwise the wrapper itself is reported with code 0.
			Throwable rootCause = pex.getCause();
			if (rootCause != null && rootCause instanceof NamingException) {
				nsErrorCode = mapExceptionErrorCodes((NamingException) rootCause);
				sClass = rootCause.getClass().getName();
				errMsg = rootCause.getLocalizedMessage();
			} else {
				sClass = pex.getClass().getName();
				errMsg = pex.getLocalizedMessage();
			}

			ResourceBundle res = AuthenticationManager.getResourceBundle();
			MessageFormat mf = new MessageFormat(
					res.getString("authenticate_0_1_2_"));
			String sMsg = mf.format(new Object[] { sUsername, sClass, errMsg });
			D.log(sMsg, 1);
			// A failed authentication is always raised as PortalCommunicationException, even when
			// the cause is rejected credentials. The cause can be told apart only by the error
			// code.
			throw new PortalCommunicationException(sMsg, nsErrorCode);
		}
	}

	/**
	 * Unauthenticate and disconnect from the directory.
	 */
	public void unauthenticate() throws PortalDirectoryException {
		// Unlike disconnect, this forgets the user, the binary attributes and the cached schema
		// context and DN. A later authenticate starts from nothing.
		try {
			if (m_cx != null) {
				m_cx.close();
			}
			// If close throws, the fields below are not reset and the object stays authenticated.
			m_sUsername = null;
			m_bAuthenticated = false;
			m_bDisconnected = false;
			m_htBinaryAttrs.clear();
			m_cx = null;
			m_cxSchema = null;
			m_sSchemaDN = null;
		} catch (NamingException e) {
			ResourceBundle res = AuthenticationManager.getResourceBundle();
			String sClass = e.getClass().getName();
			MessageFormat mf = new MessageFormat(res
					.getString("unauthenticate_0_1_2_"));
			String sMsg = mf.format(new Object[] { m_sUsername, sClass,
					e.getLocalizedMessage() });
			D.log(sMsg, 1);
			throw new PortalDirectoryException(sMsg, mapExceptionErrorCodes(e));
		}
	}

	/**
	 * Disconnect from the directory.
	 */
	public void disconnect() throws PortalDirectoryException {
		try {
			// Only the connection is dropped. Username, authenticated flag, binary attributes and
			// schema cache remain, so the same authenticate call can restore the session. The
			// schema context kept in m_cxSchema came from the closed connection.
			if (m_cx != null) {
				m_cx.close();
			}
			m_cx = null;
			m_bDisconnected = true;
		} catch (NamingException e) {
			ResourceBundle res = AuthenticationManager.getResourceBundle();
			String sClass = e.getClass().getName();
			MessageFormat mf = new MessageFormat(res
					.getString("unauthenticate_0_1_2_"));
			String sMsg = mf.format(new Object[] { m_sUsername, sClass,
					e.getLocalizedMessage() });
			D.log(sMsg, 1);
			throw new PortalDirectoryException(sMsg, mapExceptionErrorCodes(e));
		}
	}

	/**
	 * Test to see if the PortalDirectory is currently authenticated to the directory.
	 *
	 * @return if <i> true</i> we are authenticated to the directory.
	 */
	public boolean isAuthenticated() {
		return m_bAuthenticated;
	}

	/**
	 * Test to see if the PortalDirectory is currently disconnected from the directory.
	 *
	 * @return if <i>true</i> we are disconnected from the directory.
	 */
	public boolean isDisconnected() {
		return m_bDisconnected;
	}

	/**
	 * Test to see if the authenticated user object can still be read from the directory.
	 *
	 * @return if <i>true</i> the objectClass values of the authenticated user could be read
	 */
	public boolean isValid() throws PortalDirectoryException {
		boolean bValid = false;

		// Validity means the user's own objectClass can still be read. Any read error gives false
		// rather than an exception.
		if (m_bAuthenticated && m_sUsername != null) {
			try {
				Vector vOC = readMultiStringAttribute(m_sUsername, "objectClass");
				if (vOC != null && vOC.size() > 0) {
					bValid = true;
				}
			} catch (PortalDirectoryException e) {
			}
		}
		return bValid;
	}

	/**
	 * Read a single string attribute value from an object in the directory.
	 *
	 * @param sObject    - the fully distinguished name of the object in the directory.
	 * @param sAttribute - the attribute name to read data from
	 * @return the value for the attribute
	 * @throws PortalDirectoryException - if the read fails or the directory can not be contacted
	 */
	public String readStringAttribute(String sObject, String sAttribute)
			throws PortalDirectoryException {
		String sValue = null;

		try {
			Attributes attrs = m_cx.getAttributes(sObject,
					new String[]{sAttribute});
			Attribute attr = attrs.get(sAttribute);
			if (attr != null) {
				try {
					// An attribute registered as binary comes back as byte[], so the cast fails.
					// The bytes are then decoded with the platform default charset. Only the first
					// value is read.
					sValue = (String) attr.get();
				} catch (ClassCastException ex) {
					byte[] ba = (byte[]) attr.get();
					sValue = new String(ba);
				}
			}
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		} catch (NoSuchElementException f) {
			String errMsg = f.getLocalizedMessage();
			throw new PortalDirectoryException(errMsg,
					mapExceptionErrorCodes(f));
		}

		return sValue;
	}

	/**
	 * Read multiple string attribute values from an object in the directory
	 *
	 * @param sObject    - the fully distinguished name of the object in the directory.
	 * @param sAttribute - the attribute name to read the values of.
	 * @return a Vector of values (Strings) for the attribute. If the attribute is single valued a
	 * Vector containing a single String will be returned.
	 * @throws PortalDirectoryException - if the read fails or the directory can not be contacted
	 */
	public Vector readMultiStringAttribute(String sObject, String sAttribute)
			throws PortalDirectoryException {
		// A missing attribute yields an empty Vector, never null.
		Vector vValues = new Vector();

		try {
			Attributes attrs = m_cx.getAttributes(sObject,
					new String[]{sAttribute});
			Attribute attr = attrs.get(sAttribute);
			if (attr != null) {
				NamingEnumeration en = attr.getAll();
				String sTemp = null;
				byte[] baTemp = null;
				Object oTemp = null;
				while (en.hasMoreElements()) {
					oTemp = en.nextElement();
					try {
						// Values may be String or byte[] depending on binary registration. byte[]
						// values are decoded with the platform default charset, so every element
						// returned is a String.
						sTemp = (String) oTemp;
					} catch (ClassCastException ex) {
						baTemp = (byte[]) oTemp;
						sTemp = new String(baTemp);
					}
					vValues.add(sTemp);
				}
			}
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		} catch (NoSuchElementException f) {
			String sClass = f.getClass().getName();
			String errMsg = f.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(f));
		}

		return vValues;
	}

	/**
	 * Read a single binary attribute value from an object in the directory.
	 *
	 * @param sObject    - the fully distinguished name of the object in the directory.
	 * @param sAttribute - the attribute name to read data from
	 * @return the value for the attribute
	 * @throws PortalDirectoryException - if the read fails or the directory can not be contacted
	 */
	public byte[] readByteArrayAttribute(String sObject, String sAttribute)
			throws PortalDirectoryException {
		byte[] baValue = null;

		// Registering the attribute as binary before the read makes the value arrive as byte[]. A
		// value that still arrives as a String is encoded with the platform default charset.
		addBinaryAttr(sAttribute);
		try {
			Attributes attrs = m_cx.getAttributes(sObject,
					new String[]{sAttribute});
			Attribute attr = attrs.get(sAttribute);
			if (attr != null) {
				try {
					baValue = (byte[]) attr.get();
				} catch (ClassCastException ex) {
					String sTemp = (String) attr.get();
					baValue = sTemp.getBytes();
				}
			}
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		} catch (NoSuchElementException f) {
			String sClass = f.getClass().getName();
			String errMsg = f.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(f));
		}

		return baValue;
	}

	/**
	 * Read multiple binary attribute values from an object in the directory
	 *
	 * @param sObject    - the fully distinguished name of the object in the directory.
	 * @param sAttribute - the attribute name to read the values of.
	 * @return a Vector of values (byte[]) for the attribute. If the attribute is single valued a
	 * Vector containing a single byte[] will be returned.
	 * @throws PortalDirectoryException - if the read fails or the directory can not be contacted
	 */
	public Vector readMultiByteArrayAttribute(String sObject, String sAttribute)
			throws PortalDirectoryException {
		Vector vValues = new Vector();

		// The attribute is registered as binary first. Any String values that still come back are
		// converted with the platform default charset, so every element returned is a byte[].
		addBinaryAttr(sAttribute);
		try {
			Attributes attrs = m_cx.getAttributes(sObject,
					new String[]{sAttribute});
			Attribute attr = attrs.get(sAttribute);
			if (attr != null) {
				NamingEnumeration en = attr.getAll();
				String sTemp = null;
				byte[] baTemp = null;
				Object oTemp = null;
				while (en.hasMoreElements()) {
					oTemp = en.nextElement();
					try {
						baTemp = (byte[]) oTemp;
					} catch (ClassCastException ex) {
						sTemp = (String) oTemp;
						baTemp = sTemp.getBytes();
					}
					vValues.add(baTemp);
				}
			}
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		} catch (NoSuchElementException f) {
			String sClass = f.getClass().getName();
			String errMsg = f.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(f));
		}

		return vValues;
	}

	/**
	 * Read all of the values for a list of attributes from an object in the directory
	 *
	 * @param sObject      - the fully distinguished name of the object in the directory.
	 * @param vAttributes  - a Vector of PortalObjectAttribute objects describing the attributes to read.
	 *                     Attributes of binary type (3 or 4) are registered as binary before the read.
	 *                     The values found for each attribute are set as a Vector on its
	 *                     PortalObjectAttribute.
	 * @throws PortalDirectoryException - if the directory can not be contacted
	 */
	public void readAttributes(String sObject, Vector vAttributes)
			throws PortalDirectoryException {
		Vector vValues = null;
		PortalObjectAttribute poa = null;

		// Binary types 3 and 4 must be registered before the read, or their values come back as
		// strings. All names are requested in one getAttributes call.
		Enumeration myenum = vAttributes.elements();
		while (myenum.hasMoreElements()) {
			poa = (PortalObjectAttribute) myenum.nextElement();
			int iType = poa.getType();
			if (iType == 3 || iType == 4) {
				addBinaryAttr(poa.getName());
			}
		}

		String[] saAttrs = new String[vAttributes.size()];
		for (int i = 0; i < saAttrs.length; i++) {
			poa = (PortalObjectAttribute) vAttributes.elementAt(i);
			saAttrs[i] = poa.getName();
		}

		try {
			Attributes attrs = m_cx.getAttributes(sObject, saAttrs);
			Attribute attr = null;
			myenum = vAttributes.elements();
			while (myenum.hasMoreElements()) {
				poa = (PortalObjectAttribute) myenum.nextElement();
				attr = attrs.get(poa.getName());
				// Attributes absent from the entry leave their PortalObjectAttribute data
				// untouched, not set to an empty Vector. Values are stored as returned, String or
				// byte[].
				if (attr != null) {
					NamingEnumeration en = attr.getAll();
					vValues = new Vector();
					while (en.hasMoreElements()) {
						vValues.add(en.nextElement());
					}
					poa.setData(vValues);
				}
			}
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		} catch (NoSuchElementException f) {
			String sClass = f.getClass().getName();
			String errMsg = f.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(f));
		}

		return;
	}

	/**
	 * Read all of the values for a list of attributes from an object in the directory
	 *
	 * @param sObject      - the fully distinguished name of the object in the directory.
	 * @param htAttributes - a Hashtable of PortalObjectAttribute objects keyed by attribute name describing
	 *                     the attributes to read. The values found for each attribute are set as a Vector on
	 *                     its PortalObjectAttribute.
	 * @throws PortalDirectoryException - if the directory can not be contacted
	 */
	public void readAttributes(String sObject, Hashtable htAttributes)
			throws PortalDirectoryException {
		Vector vValues = null;
		PortalObjectAttribute poa = null;
		String sName = null;

		// The request array is filled from the hashtable values, so the table should hold one
		// entry per attribute name.
		String[] saAttrs = new String[htAttributes.size()];

		Enumeration myenum = htAttributes.elements();
		int i = 0;
		while (myenum.hasMoreElements()) {
			poa = (PortalObjectAttribute) myenum.nextElement();
			saAttrs[i++] = poa.getName();
			int iType = poa.getType();
			if (iType == 3 || iType == 4) {
				addBinaryAttr(poa.getName());
			}
		}

		try {
			Attributes attrs = m_cx.getAttributes(sObject, saAttrs);

			Attribute attr = null;
			NamingEnumeration en = null;
			NamingEnumeration ne = attrs.getAll();
			while (ne.hasMoreElements()) {
				attr = (Attribute) ne.nextElement();
				sName = attr.getID();
				// Returned attributes are matched to the table by their ID with an exact key
				// lookup. An ID returned in different case from the key leaves that entry's data
				// unset.
				poa = (PortalObjectAttribute) htAttributes.get(sName);
				if (poa != null) {
					en = attr.getAll();
					vValues = new Vector();
					while (en.hasMoreElements()) {
						vValues.add(en.nextElement());
					}
					poa.setData(vValues);
				}
			}
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		} catch (NoSuchElementException f) {
			String sClass = f.getClass().getName();
			String errMsg = f.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(f));
		}

		return;
	}

	/**
	 * Read all of the attribute names and values of an object in the directory.
	 *
	 * @param sObject - the fully distinguished name of the object in the directory.
	 * @return a Hashtable of PortalObjectAttribute objects keyed by attribute name
	 * @throws PortalDirectoryException - if the directory can not be contacted
	 */
	public Hashtable readAttributes(String sObject)
			throws PortalDirectoryException {
		Hashtable htRetAttributes = new Hashtable();

		try {
			// Reads every attribute the server returns for the entry. The PortalObjectAttribute
			// types are inferred from the values by extractAttributeInfo.
			Attributes attrs = m_cx.getAttributes(sObject);
			htRetAttributes = extractAttributeInfo(attrs);
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		} catch (NoSuchElementException f) {
			String sClass = f.getClass().getName();
			String errMsg = f.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(f));
		}

		return htRetAttributes;
	}

	/**
	 * Replace an existing single valued attibute in the directory with a string value.
	 *
	 * @param sObject    - the fully distinguished name of the object in the directory.
	 * @param sAttribute - the attribute name to replace with a new value.
	 * @param sValue     - the new value to be written to the attribute.
	 * @throws PortalDirectoryException - if the write operation failed.
	 */
	public void writeStringAttribute(String sObject, String sAttribute,
			String sValue) throws PortalDirectoryException {

		ModificationItem[] mods = new ModificationItem[1];
		// REPLACE_ATTRIBUTE overwrites every existing value with this single value.
		mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
				new BasicAttribute(sAttribute, sValue));

		try {
			m_cx.modifyAttributes(sObject, mods);
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		}

		return;
	}

	/**
	 * Write/Update a multi-valued attribute on an object in the directory with string values.
	 * The values are written in batches of at most MAX_WRITE_SIZE characters.
	 *
	 * @param sObject    - the fully distinguished name of the object in the directory.
	 * @param sAttribute - the attribute name to write values to.
	 * @param saValues   - the values to be written/updated in the existing attribute.
	 * @param bClear     - if <i>true</i> the attribute is cleared before the values are written
	 * @throws PortalDirectoryException - if the write operation failed.
	 */
	public void writeMultiStringAttribute(String sObject, String sAttribute,
			String[] saValues, boolean bClear) throws PortalDirectoryException {
		int iStartIndex = 0;
		int iLength = 0;
		if (saValues != null) {
			iLength = saValues.length;
		}

		ModificationItem[] mods = new ModificationItem[1];
		BasicAttribute ba = new BasicAttribute(sAttribute);
		int iWriteSize = 0;
		String sTemp = null;
		int iOperation;

		if (bClear) {
			iOperation = DirContext.REPLACE_ATTRIBUTE;
		} else {
			iOperation = DirContext.ADD_ATTRIBUTE;
		}

		boolean bWriteMore = true;
		while (bWriteMore) {
			bWriteMore = false;

			ba.clear();

			// Packs values into the current batch until the next one would push the running size
			// past MAX_WRITE_SIZE (64512). A value that alone exceeds the limit is sent by itself
			// in its own batch. Worked example with sizes 40000, 30000, 70000, 10000: the batches
			// are [40000], [30000], [70000], [10000]. There are four modify requests in all.
			for (int i = iStartIndex; i < iLength; i++) {
				sTemp = saValues[i];

				if ((sTemp.length() + iWriteSize) <= MAX_WRITE_SIZE) {
					iWriteSize += sTemp.length();
					ba.add(sTemp);
				} else {
					// The batch is still empty, so this oversized value is taken alone and the
					// next pass starts after it. If it were deferred like the else branch does,
					// the loop would retry the same index forever.
					if (iWriteSize == 0) {
						iStartIndex = i + 1;
						ba.add(sTemp);
					} else {
						// The value that did not fit is left for the next pass. iWriteSize is
						// reset here because that pass starts a fresh batch.
						iStartIndex = i;
						iWriteSize = 0;
					}
					bWriteMore = true;
					break;
				}
			}

			// With no values, whether saValues is null or empty, exactly one request is still sent
			// with an empty attribute. With bClear set it is a replace by nothing, which removes
			// every value of the attribute.
			mods[0] = new ModificationItem(iOperation, ba);

			// only the first batch may replace, the rest are added
			if (iOperation == DirContext.REPLACE_ATTRIBUTE) {
				iOperation = DirContext.ADD_ATTRIBUTE;
			}

			try {
				m_cx.modifyAttributes(sObject, mods);
			} catch (CommunicationException commex) {
				String soClass = commex.getClass().getName();
				String errMsg = commex.getLocalizedMessage();
				throw new PortalCommunicationException(soClass + "::" + errMsg,
						mapExceptionErrorCodes(commex));
			} catch (ServiceUnavailableException suex) {
				String sClass = suex.getClass().getName();
				String errMsg = suex.getLocalizedMessage();
				throw new PortalCommunicationException(sClass + "::" + errMsg,
						mapExceptionErrorCodes(suex));
			} catch (NamingException e) {
				String sClass = e.getClass().getName();
				String errMsg = e.getLocalizedMessage();
				throw new PortalDirectoryException(sClass + "::" + errMsg,
						mapExceptionErrorCodes(e));
			}
		}

		return;
	}

	/**
	 * Replace an existing single valued attibute in the directory with a binary value.
	 *
	 * @param sObject    - the fully distinguished name of the object in the directory.
	 * @param sAttribute - the attribute name to replace with a new value.
	 * @param baValue    - the new value to be written to the attribute.
	 * @throws PortalDirectoryException - if the write operation failed.
	 */
	public void writeByteArrayAttribute(String sObject, String sAttribute,
			byte[] baValue) throws PortalDirectoryException {

		// Registered as binary so the byte[] is written and later read back as binary.
		addBinaryAttr(sAttribute);

		ModificationItem[] mods = new ModificationItem[1];
		mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
				new BasicAttribute(sAttribute, baValue));

		try {
			m_cx.modifyAttributes(sObject, mods);
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		}

		return;
	}

	/**
	 * Write/Update a multi-valued attribute on an object in the directory with binary values.
	 * The values are written in batches of at most MAX_WRITE_SIZE bytes.
	 *
	 * @param sObject    - the fully distinguished name of the object in the directory.
	 * @param sAttribute - the attribute name to write values to.
	 * @param vbaValues  - a Vector of the values to be written/updated in the existing attribute.
	 *                   The Vector contains byte[] objects.
	 * @param bClear     - if <i>true</i> the attribute is cleared before the values are written
	 * @throws PortalDirectoryException - if the write operation failed.
	 */
	public void writeMultiByteArrayAttribute(String sObject,
			String sAttribute, Vector vbaValues, boolean bClear)
			throws PortalDirectoryException {
		addBinaryAttr(sAttribute);
		int iStartIndex = 0;
		int iLength = 0;
		if (vbaValues != null) {
			iLength = vbaValues.size();
		}

		ModificationItem[] mods = new ModificationItem[1];
		BasicAttribute ba = new BasicAttribute(sAttribute);
		int iWriteSize = 0;
		byte[] baTemp = null;
		int iOperation;

		if (bClear) {
			iOperation = DirContext.REPLACE_ATTRIBUTE;
		} else {
			iOperation = DirContext.ADD_ATTRIBUTE;
		}

		boolean bWriteMore = true;
		while (bWriteMore) {
			bWriteMore = false;

			ba.clear();

			// Same batching as writeMultiStringAttribute, but measured in bytes of each byte[]. An
			// oversized single value goes out in a batch of its own so the loop always advances.
			// Every element must be a byte[], or the cast throws ClassCastException, which nothing
			// here catches.
			for (int i = iStartIndex; i < iLength; i++) {
				baTemp = (byte[]) vbaValues.elementAt(i);

				if ((baTemp.length + iWriteSize) <= MAX_WRITE_SIZE) {
					iWriteSize += baTemp.length;
					ba.add(baTemp);
				} else {
					if (iWriteSize == 0) {
						iStartIndex = i + 1;
						ba.add(baTemp);
					} else {
						iStartIndex = i;
						iWriteSize = 0;
					}
					bWriteMore = true;
					break;
				}
			}
			// An empty or null vbaValues still produces one request with no values. With bClear
			// set, that replace clears the attribute.
			mods[0] = new ModificationItem(iOperation, ba);

			// only the first batch may replace, the rest are added
			if (iOperation == DirContext.REPLACE_ATTRIBUTE) {
				iOperation = DirContext.ADD_ATTRIBUTE;
			}

			try {
				m_cx.modifyAttributes(sObject, mods);
			} catch (CommunicationException commex) {
				String soClass = commex.getClass().getName();
				String errMsg = commex.getLocalizedMessage();
				throw new PortalCommunicationException(soClass + "::" + errMsg,
						mapExceptionErrorCodes(commex));
			} catch (ServiceUnavailableException suex) {
				String sClass = suex.getClass().getName();
				String errMsg = suex.getLocalizedMessage();
				throw new PortalCommunicationException(sClass + "::" + errMsg,
						mapExceptionErrorCodes(suex));
			} catch (NamingException e) {
				String sClass = e.getClass().getName();
				String errMsg = e.getLocalizedMessage();
				throw new PortalDirectoryException(sClass + "::" + errMsg,
						mapExceptionErrorCodes(e));
			}
		}

		return;
	}

	/**
	 * Write the values for a list of attributes on an object in the directory
	 *
	 * @param sObject     - the fully distinguished name of the object in the directory.
	 * @param vAttributes - a Vector of PortalObjectAttribute objects to be written to the object in
	 *                    the directory. Single-valued attributes are replaced; multi-valued attributes
	 *                    are replaced if their clear flag is set, otherwise the values are added.
	 *                    Attributes without data are skipped.
	 * @throws PortalDirectoryException - if the write operation failed.
	 */
	public void writeAttributes(String sObject, Vector vAttributes)
			throws PortalDirectoryException {
		BasicAttribute basicAttr = null;
		PortalObjectAttribute poa = null;
		String sName = null;
		Vector vData = null;

		Vector vMods = new Vector();

		for (int i = 0; i < vAttributes.size(); i++) {
			poa = (PortalObjectAttribute) vAttributes.elementAt(i);
			sName = poa.getName();
			int iType = poa.getType();
			vData = poa.getData();

			// Attributes with null or empty data are skipped entirely, so they cannot be used to
			// clear an attribute.
			if (vData != null && vData.size() > 0) {

				basicAttr = new BasicAttribute(sName);
				if (iType == 3) {
					addBinaryAttr(sName);
				} else if (iType == 4) {
					addBinaryAttr(sName);
				}

				for (int j = 0; j < vData.size(); j++) {
					basicAttr.add(vData.elementAt(j));
				}

				int iOperation;
				// Multi-valued types 2 and 4 honour the clear flag, with replace when set and add
				// otherwise. Single-valued types 1 and 3, and any other value, always replace.
				if (iType == 2
						|| iType == 4) {
					if (poa.getClearFlag()) {
						iOperation = DirContext.REPLACE_ATTRIBUTE;
					} else {
						iOperation = DirContext.ADD_ATTRIBUTE;
					}
				} else {
					iOperation = DirContext.REPLACE_ATTRIBUTE;
				}

				vMods.add(new ModificationItem(iOperation, basicAttr));
			}
		}

		try {
			// All modifications go in one request, so the server applies them together. An empty
			// list still sends a request with no items.
			ModificationItem[] mods = new ModificationItem[vMods.size()];
			vMods.toArray(mods);
			m_cx.modifyAttributes(sObject, mods);
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		}

		return;
	}

	/**
	 * Delete a value that exists in an attribute on an object in the directory.
	 *
	 * @param sObject    - the fully distinguished name of the object in the directory.
	 * @param sAttribute - the attribute name containing the value to be deleted
	 * @param sValue     - the value to be deleted from the attribute
	 * @throws PortalDirectoryException - if the delete operation failed
	 */
	public void deleteStringAttributeValue(String sObject, String sAttribute,
			String sValue) throws PortalDirectoryException {
		ModificationItem[] mods = new ModificationItem[1];
		// Removes only the given value. A value or attribute that is not present raises an error
		// here. removeStringAttribute is the variant that ignores a missing attribute.
		mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
				new BasicAttribute(sAttribute, sValue));

		try {
			m_cx.modifyAttributes(sObject, mods);
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		}

		return;
	}

	/**
	 * Delete a value that exists in an attribute on an object in the directory.
	 *
	 * @param sObject    - the fully distinguished name of the object in the directory.
	 * @param sAttribute - the attribute name containing the value to be deleted
	 * @param baValue    - the value to be deleted from the attribute
	 * @throws PortalDirectoryException - if the delete operation failed
	 */
	public void deleteByteArrayAttributeValue(String sObject,
			String sAttribute, byte[] baValue) throws PortalDirectoryException {
		// The value is registered as binary so the byte[] is compared as binary on removal.
		addBinaryAttr(sAttribute);

		ModificationItem[] mods = new ModificationItem[1];
		mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
				new BasicAttribute(sAttribute, baValue));

		try {
			m_cx.modifyAttributes(sObject, mods);
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		}

		return;
	}

	/**
	 * Replace a value that exists in an attribute on an object in the directory.
	 *
	 * @param sObject    - the fully distinguished name of the object in the directory.
	 * @param sAttribute - the attribute name containing the value to be replaced with <i>sNewValue</i>
	 * @param sValue     - the value that will be replaced by <i>sNewValue</i>. This <i>sValue</i> must
	 *                   exist in the attribute as a current value.
	 * @param sNewValue  - the new value to be added to the attribute
	 * @throws PortalDirectoryException - if the replace operation failed
	 */
	public void replaceStringAttributeValue(String sObject,
			String sAttribute, String sValue, String sNewValue)
			throws PortalDirectoryException {

		try {
			// large values are removed and added in two separate requests
			if (sValue.length() + sNewValue.length() > MAX_WRITE_SIZE) {
				ModificationItem[] mods = new ModificationItem[1];
				mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
						new BasicAttribute(sAttribute, sValue));
				m_cx.modifyAttributes(sObject, mods);

				mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE,
						new BasicAttribute(sAttribute, sNewValue));
				m_cx.modifyAttributes(sObject, mods);
			} else {
				ModificationItem[] mods = new ModificationItem[2];
				mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
						new BasicAttribute(sAttribute, sValue));
				mods[1] = new ModificationItem(DirContext.ADD_ATTRIBUTE,
						new BasicAttribute(sAttribute, sNewValue));
				m_cx.modifyAttributes(sObject, mods);
			}
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		}

		return;
	}

	/**
	 * Replace a value that exists in an attribute on an object in the directory.
	 *
	 * @param sObject    - the fully distinguished name of the object in the directory.
	 * @param sAttribute - the attribute name containing the value to be replaced with <i>baNewValue
	 *                   </i>
	 * @param baValue    - the value that will be replaced by <i>baNewValue</i>. This <i>baValue</i>
	 *                   must exist in the attribute as a current value.
	 * @param baNewValue - the new value to be added to the attribute
	 * @throws PortalDirectoryException - if the replace operation failed
	 */
	public void replaceByteArrayAttributeValue(String sObject,
			String sAttribute, byte[] baValue, byte[] baNewValue)
			throws PortalDirectoryException {
		addBinaryAttr(sAttribute);

		try {
			// large values are removed and added in two separate requests
			if (baValue.length + baNewValue.length > MAX_WRITE_SIZE) {
				ModificationItem[] mods = new ModificationItem[1];
				mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
						new BasicAttribute(sAttribute, baValue));
				m_cx.modifyAttributes(sObject, mods);

				mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE,
						new BasicAttribute(sAttribute, baNewValue));
				m_cx.modifyAttributes(sObject, mods);
			} else {
				ModificationItem[] mods = new ModificationItem[2];
				mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
						new BasicAttribute(sAttribute, baValue));
				mods[1] = new ModificationItem(DirContext.ADD_ATTRIBUTE,
						new BasicAttribute(sAttribute, baNewValue));
				m_cx.modifyAttributes(sObject, mods);
			}
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		}

		return;
	}

	/**
	 * Search the directory for objects.
	 *
	 * @param sBase   - the distinguished name of the base object in the directory to perform the
	 *                search from
	 * @param sFilter - the LDAP filter to be applied to the search. This string must be a valid LDAP
	 *                filter made up of attributes found in the directory.
	 * @param iScope  - the search scope:
	 *                <br>
	 *                <ul>
	 *                <li>0 - Only search the base DN.
	 *                <li>1 - Search all objects directly below the base DN.
	 *                <li>2 - Search the entire tree below the base DN.
	 *                </ul>
	 * @return a Vector of the fully distinguished names of the objects found by the search. This
	 * method does not return any attribute information of the found objects.
	 * @throws PortalDirectoryException - if the search failed
	 */
	public Vector searchDirectory(String sBase, String sFilter, int iScope)
			throws PortalDirectoryException {
		String sFDN;
		Vector vRet = new Vector();

		try {
			SearchControls sc = new SearchControls();
			// An empty array asks the server for no attributes. Only the names of the matching
			// entries are needed here.
			sc.setReturningAttributes(new String[]{});

			// Scope values other than 0, 1 or 2 leave the SearchControls default, which is one
			// level.
			if (iScope == 0) {
				sc.setSearchScope(SearchControls.OBJECT_SCOPE);
			} else if (iScope == 2) {
				sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
			} else if (iScope == 1) {
				sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
			}

			NamingEnumeration ne = m_cx.search(sBase, sFilter, sc);
			String sDN = null;
			while (ne.hasMoreElements()) {
				SearchResult sr = (SearchResult) ne.nextElement();
				sDN = sr.getName();

				// The search result name is relative to sBase, so the full DN is the name, a
				// comma, then the base. An empty relative name means the base entry itself and
				// gives sBase alone. Example: "cn=a" under "o=b" gives "cn=a,o=b". With an empty
				// base the name is used as returned.
				if (sBase.length() > 0) {
					StringBuffer sb = new StringBuffer();
					if (sDN.length() > 0) {
						sb.append(sDN);
						sb.append(",");
					}
					sb.append(sBase);
					sFDN = sb.toString();
					vRet.add(sFDN);
				} else {
					vRet.add(sDN);
				}
			}
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		} catch (IllegalStateException ise) {
			String sClass = ise.getClass().getName();
			String errMsg = ise.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(ise));
		}

		return vRet;
	}

	/**
	 * Search the directory for objects.
	 *
	 * @param sBase       - the distinguished name of the base object in the directory to perform the
	 *                    search from
	 * @param sFilter     - the LDAP filter to be applied to the search. This string must be a valid LDAP
	 *                    filter made up of attributes found in the directory.
	 * @param iScope      - the search scope:
	 *                    <br>
	 *                    <ul>
	 *                    <li>0 - Only search the base DN.
	 *                    <li>1 - Search all objects directly below the base DN.
	 *                    <li>2 - Search the entire tree below the base DN.
	 *                    </ul>
	 * @param vAttributes - a Vector of PortalObjectAttribute objects describing the attributes to
	 *                    return from the objects found. If null all attributes are returned.
	 * @param iCountLimit - the maximum number of entries to return.
	 * @param iTimeLimit  - the search time limit.
	 * @return a Hashtable keyed by the fully distinguished names of the objects found by the search.
	 * Each value is a Hashtable of PortalObjectAttribute objects keyed by attribute name.
	 * @throws PortalDirectoryException - if the search failed
	 */
	public Hashtable searchDirectory(String sBase, String sFilter, int iScope,
			Vector vAttributes, int iCountLimit, int iTimeLimit)
			throws PortalDirectoryException {
		String sFDN;
		Hashtable htRet = new Hashtable();
		PortalObjectAttribute poa = null;

		try {
			SearchControls sc = new SearchControls();
			String[] saAttrs = null;
			// A null vAttributes leaves the returning attributes unset, so the server returns all
			// attributes. Binary attribute names are registered before the search so their values
			// arrive as byte[].
			if (vAttributes != null) {
				saAttrs = new String[vAttributes.size()];
				for (int i = 0; i < vAttributes.size(); i++) {
					poa = (PortalObjectAttribute) vAttributes.elementAt(i);
					saAttrs[i] = poa.getName();
					int iType = poa.getType();
					if (iType == 3
							|| iType == 4) {
						addBinaryAttr(poa.getName());
					}
				}
				sc.setReturningAttributes(saAttrs);
			}
			// The count and time limits go straight to SearchControls, where 0 means no limit.
			sc.setCountLimit(iCountLimit);
			sc.setTimeLimit(iTimeLimit);

			if (iScope == 0) {
				sc.setSearchScope(SearchControls.OBJECT_SCOPE);
			} else if (iScope == 2) {
				sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
			} else if (iScope == 1) {
				sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
			}

			NamingEnumeration ne = m_cx.search(sBase, sFilter, sc);
			String sDN = null;
			Hashtable htAttrs = null;
			Attributes attrs = null;

			while (ne.hasMoreElements()) {
				SearchResult sr = (SearchResult) ne.nextElement();
				sDN = sr.getName();

				if (sBase.length() > 0) {
					StringBuffer sb = new StringBuffer();
					if (sDN.length() > 0) {
						sb.append(sDN);
						sb.append(",");
					}
					sb.append(sBase);
					sFDN = sb.toString();
				} else {
					sFDN = sDN;
				}
				attrs = sr.getAttributes();
				htAttrs = extractAttributeInfo(attrs);
				// Results are keyed by full DN. A later result with the same DN replaces an
				// earlier one.
				htRet.put(sFDN, htAttrs);
			}
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		} catch (IllegalStateException ise) {
			String sClass = ise.getClass().getName();
			String errMsg = ise.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(ise));
		}

		return htRet;
	}

	/**
	 * Search the directory for objects.
	 *
	 * @param sBase              - the distinguished name of the base object in the directory to perform the
	 *                           search from
	 * @param sFilter            - the LDAP filter to be applied to the search. This string must be a valid LDAP
	 *                           filter made up of attributes found in the directory.
	 * @param iScope             - the search scope:
	 *                           <br>
	 *                           <ul>
	 *                           <li>0 - Only search the base DN.
	 *                           <li>1 - Search all objects directly below the base DN.
	 *                           <li>2 - Search the entire tree below the base DN.
	 *                           </ul>
	 * @param iTimeLimit         - the search time limit.
	 * @param vSortAttributes    the attributes the results will be sorted by. If null the results will not be
	 *                           sorted. This is a Vector containing String objects.
	 * @param vReturnAttributes  a Vector of PortalObjectAttribute objects describing the attributes to
	 *                           return from the objects found. If null all attributes are returned.
	 * @param portalVirtualSearch the virtual list view values for this search. If not null, the values
	 *                           returned by the server are written back into it.
	 * @return a vector of PortalSearchResult objects.
	 * @throws PortalDirectoryException  - if the search failed.
	 */
	public Vector searchDirectory(String sBase, String sFilter, int iScope,
			int iTimeLimit, Vector vSortAttributes, Vector vReturnAttributes,
			PortalVirtualSearch portalVirtualSearch)
			throws PortalDirectoryException {
		String sFDN;
		Vector vRet = new Vector();
		PortalObjectAttribute poa = null;

		try {
			SearchControls sc = new SearchControls();
			String[] saAttrs = null;
			if (vReturnAttributes != null) {
				saAttrs = new String[vReturnAttributes.size()];
				for (int i = 0; i < vReturnAttributes.size(); i++) {
					poa = (PortalObjectAttribute) vReturnAttributes.elementAt(i);
					saAttrs[i] = poa.getName();
					int iType = poa.getType();
					if (iType == 3 || iType == 4) {
						addBinaryAttr(poa.getName());
					}
				}
				sc.setReturningAttributes(saAttrs);
			}
			sc.setTimeLimit(iTimeLimit);

			if (iScope == 0) {
				sc.setSearchScope(SearchControls.OBJECT_SCOPE);
			} else if (iScope == 2) {
				sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
			} else if (iScope == 1) {
				sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
			}

			int ctrlCnt = 0;
			SortControl ctrlSort = null;
			if (vSortAttributes != null) {
				ctrlCnt++;
				String[] saSort = new String[vSortAttributes.size()];
				vSortAttributes.toArray(saSort);
				// The sort control is created as critical, so a server that cannot sort fails the
				// search rather than returning unsorted results. An empty vector still creates a
				// sort control with no keys.
				ctrlSort = new SortControl(saSort, true);
			}

			VirtualListViewControl ctrlVlv = null;
			if (portalVirtualSearch != null) {
				ctrlCnt++;
				// The virtual list view values are passed in the order target offset, list size,
				// before count, after count. The control is marked critical.
				ctrlVlv = new VirtualListViewControl(portalVirtualSearch
						.getTargetOffset(), portalVirtualSearch.getListSize(),
						portalVirtualSearch.getBeforeCount(),
						portalVirtualSearch.getAfterCount(), true);
			}

			// a separate context so the request controls do not affect other operations
			LdapContext ldapCx = ((LdapContext) m_cx).newInstance(null);
			if (ctrlCnt > 0) {
				Control[] ctrls = new Control[ctrlCnt];

				int i = 0;

				if (ctrlSort != null) {
					ctrls[i] = ctrlSort;
					i++;
				}

				if (ctrlVlv != null) {
					ctrls[i] = ctrlVlv;
					i++;
				}

				ldapCx.setRequestControls(ctrls);
			}

			NamingEnumeration ne = ldapCx.search(sBase, sFilter, sc);
			String sDN = null;
			Hashtable htAttrs = null;
			Attributes attrs = null;

			while (ne.hasMoreElements()) {
				SearchResult sr = (SearchResult) ne.nextElement();
				sDN = sr.getName();

				if (sBase.length() > 0) {
					StringBuffer sb = new StringBuffer();
					if (sDN.length() > 0) {
						sb.append(sDN);
						sb.append(",");
					}
					sb.append(sBase);
					sFDN = sb.toString();
				} else {
					sFDN = sDN;
				}
				attrs = sr.getAttributes();
				htAttrs = extractAttributeInfo(attrs);
				vRet.add(new PortalSearchResult(sFDN, htAttrs));
			}

			// Response controls are read only after the enumeration has been fully consumed. The
			// virtual list view response is available only then.
			Control[] ctrlResp = ldapCx.getResponseControls();
			Control ctrl = null;
			if (ctrlResp != null) {
				for (int i = 0; i < ctrlResp.length; i++) {
					ctrl = ctrlResp[i];
					if (ctrl instanceof VirtualListViewResponseControl) {
						if (portalVirtualSearch != null) {
							VirtualListViewResponseControl ctrlVlvr = (VirtualListViewResponseControl) ctrl;
							portalVirtualSearch.setResultCode(ctrlVlvr
									.getResultCode());
							portalVirtualSearch.setContextID(ctrlVlvr
									.getContextID());
							portalVirtualSearch.setTargetOffset(ctrlVlvr
									.getTargetOffset());
							portalVirtualSearch
									.setListSize(ctrlVlvr.getListSize());
						}
					}
				}
			}
		} catch (IOException ioex) {
			String soClass = ioex.getClass().getName();
			String errMsg = ioex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(ioex));
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		} catch (IllegalStateException ise) {
			String sClass = ise.getClass().getName();
			String errMsg = ise.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(ise));
		}

		return vRet;
	}

	/**
	 * Remove a value from an attribute of an object in the directory. A missing attribute is ignored.
	 *
	 * @param sObject    - the distinguished name of the object whose attribute value is to be removed
	 * @param sAttribute - the name of attribute containing the value to be removed
	 * @param sValue     - the value to be removed from the attribute <i>sAttribute</i>
	 */
	public void removeStringAttribute(String sObject, String sAttribute,
			String sValue) throws PortalDirectoryException {
		ModificationItem[] mods = new ModificationItem[1];
		mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
				new BasicAttribute(sAttribute, sValue));

		try {
			m_cx.modifyAttributes(sObject, mods);
		} catch (NoSuchAttributeException e) {
			// No failure just return
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		}

		return;
	}

	/**
	 * Create an object in the directory.
	 *
	 * @param sObject  - the fully distinguished name of the object to be created.
	 * @param sClass   - the object class that the new object will belong to.
	 * @param vAttrs   - the required and optional attributes to be written in to the new object in
	 *                 the directory. The Vector will contain PortalObjectAttribute objects. If no attributes are needed
	 *                 to be assigned to the new object this parameter can be assign a null value.
	 * @throws PortalDirectoryException - if the object cannot be created or an attribute has an invalid type.
	 */
	public void createObject(String sObject, String sClass, Vector vAttrs)
			throws PortalDirectoryException {
		Attribute attr = null;
		Attributes attrs = null;
		Enumeration en = null;
		PortalObjectAttribute poa = null;
		String sName = null;
		int iType = 0;
		Vector vAttrData = null;
		String sTemp = null;
		byte[] baTemp = null;

		try {
			// Attribute IDs are case-insensitive, so a second attribute whose name differs only in
			// case replaces the first.
			attrs = new BasicAttributes(true);
			Attribute ocAttr = new BasicAttribute("objectClass");
			ocAttr.add(sClass);
			attrs.put(ocAttr);

			if (vAttrs != null) {
				en = vAttrs.elements();
			} else {
				en = (new Vector()).elements();
			}

			while (en.hasMoreElements()) {
				poa = (PortalObjectAttribute) en.nextElement();
				sName = poa.getName();
				iType = poa.getType();
				vAttrData = poa.getData();

				switch (iType) {
					case 2:
						Enumeration enumStr = vAttrData.elements();
						// A type 2 objectClass entry is merged into the class attribute built from
						// sClass rather than replacing it.
						if (sName.equalsIgnoreCase("objectClass")) {
							while (enumStr.hasMoreElements()) {
								sTemp = (String) enumStr.nextElement();
								ocAttr.add(sTemp);
							}
						} else {
							attr = new BasicAttribute(sName);
							while (enumStr.hasMoreElements()) {
								sTemp = (String) enumStr.nextElement();
								attr.add(sTemp);
							}
							attrs.put(attr);
						}
						break;

					case 4:
						Enumeration enumByte = vAttrData.elements();
						attr = new BasicAttribute(sName);
						while (enumByte.hasMoreElements()) {
							baTemp = (byte[]) enumByte.nextElement();
							attr.add(baTemp);
						}
						attrs.put(attr);
						break;

					// Single-valued types 1 and 3 take only the first element of the data. The
					// data must hold at least one element.
					case 1:
						sTemp = (String) vAttrData.elementAt(0);
						attr = new BasicAttribute(sName, sTemp);
						attrs.put(attr);
						break;

					case 3:
						baTemp = (byte[]) vAttrData.elementAt(0);
						attr = new BasicAttribute(sName, baTemp);
						attrs.put(attr);
						break;

					// Any type other than 1 to 4 aborts the create before the directory is
					// contacted. This exception is not a NamingException, so it passes the catch
					// blocks below unchanged.
					default:
						ResourceBundle res = AuthenticationManager
								.getResourceBundle();
						MessageFormat mf = new MessageFormat(res
								.getString("Invalid_type_0_"));
						String sMsg = mf.format(new Object[]{new Integer(iType)});
						throw new PortalDirectoryException(sMsg);
				}
			}

			m_cx.createSubcontext(sObject, attrs);
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String soClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String soClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		}

		return;
	}

	/**
	 * Delete an object in the directory.
	 *
	 * @param sObject - the fully distinguished name of the object to be deleted.
	 * @throws PortalDirectoryException - if the object cannot be deleted from the directory.
	 */
	public void deleteObject(String sObject) throws PortalDirectoryException {

		try {
			m_cx.destroySubcontext(sObject);
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		}

		return;
	}

	/**
	 * Rename an object in the directory.
	 *
	 * @param sObjectDN     - the fully distinguished name of the object to be renamed.
	 * @param sNewObjectDN  - the new fully distinguished name for the renamed object
	 * @throws PortalDirectoryException - if the object cannot be renamed.
	 */
	public void renameObject(String sObjectDN, String sNewObjectDN)
			throws PortalDirectoryException {
		try {
			m_cx.rename(sObjectDN, sNewObjectDN);
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		}

		return;
	}

	/**
	 * Normalize the object DN string.
	 *
	 * @param sObjectDN - the object DN to be normalized.
	 * @return the normalized DN, or <i>sObjectDN</i> itself if it is null or empty.
	 */
	public String normalizeObjectDN(String sObjectDN)
			throws PortalDirectoryException {
		String sRet = null;

		// A null or empty DN is returned unchanged, without touching the connection.
		if ((sObjectDN == null) || (sObjectDN.length() == 0)) {
			sRet = sObjectDN;
		} else {
			try {
				// The name parser comes from the live context, so this needs a connection even
				// though it does no directory read.
				NameParser parser = m_cx.getNameParser("");
				Name dnName = parser.parse(sObjectDN);
				StringBuffer sb = new StringBuffer();
				// A parsed LDAP Name keeps the rightmost RDN at index 0. Walking backwards
				// rebuilds the usual left-to-right order, joined by plain commas.
				for (int i = dnName.size() - 1; i >= 0; i--) {
					if (sb.length() > 0) {
						sb.append(",");
					}
					sb.append(dnName.get(i));
				}
				sRet = sb.toString();
			} catch (CommunicationException commex) {
				String soClass = commex.getClass().getName();
				String errMsg = commex.getLocalizedMessage();
				throw new PortalCommunicationException(soClass + "::" + errMsg,
						mapExceptionErrorCodes(commex));
			} catch (ServiceUnavailableException suex) {
				String sClass = suex.getClass().getName();
				String errMsg = suex.getLocalizedMessage();
				throw new PortalCommunicationException(sClass + "::" + errMsg,
						mapExceptionErrorCodes(suex));
			} catch (NamingException e) {
				String sClass = e.getClass().getName();
				String errMsg = e.getLocalizedMessage();
				throw new PortalDirectoryException(sClass + "::" + errMsg,
						mapExceptionErrorCodes(e));
			}
		}
		return sRet;
	}

	/**
	 * Compare a string attribute of a named object to a specified value.
	 * If the search fails, the attribute values are read and compared with the normalized value.
	 *
	 * @param sObjectDN  - the fully distinguished name of the object in the directory.
	 * @param sAttribute - the attribute name to be compared with <i>sValue</i>.
	 * @param sValue     - the value to be compared with the specified attribute.
	 * @return If the match is true, this method returns TRUE; otherwise it returns FALSE
	 * @throws PortalDirectoryException - if the compare fails due to a directory path or communication
	 *                                  error.
	 */
	public boolean compareStringAttribute(String sObjectDN,
			String sAttribute, String sValue) throws PortalDirectoryException {
		boolean bRet = false;

		// Uses a base-scope search with an equality filter, which lets the server apply the
		// attribute's matching rules. The value is escaped so characters such as * are matched
		// literally rather than as wildcards.
		try {
			SearchControls sc = new SearchControls();
			sc.setSearchScope(SearchControls.OBJECT_SCOPE);

			sc.setReturningAttributes(new String[]{});

			StringBuffer sb = new StringBuffer("(");
			sb.append(sAttribute);
			sb.append("=");
			sb.append(escapeFilterValue(sValue));
			sb.append(")");

			String sFilter = sb.toString();
			NamingEnumeration ne = m_cx.search(sObjectDN, sFilter, sc);
			if (ne.hasMoreElements()) {
				bRet = true;
			}
		} catch (NamingException e) {
			Vector vObjList = readMultiStringAttribute(sObjectDN, sAttribute);
			if (vObjList == null || vObjList.size() == 0) {
				bRet = false;
			} else {
				sValue = normalizeObjectDN(sValue);
				if (containsString(vObjList, sValue) == null) {
					bRet = false;
				} else {
					bRet = true;
				}
			}
		}
		return bRet;
	}

	/**
	 * Compare a string attribute of a named object to a list of values; all values must match.
	 *
	 * @param sObjectDN  - the fully distinguished name of the object in the directory.
	 * @param sAttribute - the attribute name to be compared with the values.
	 * @param vValues    a vector of strings
	 * @return If all values match, this method returns TRUE; otherwise, or if the search fails, it returns FALSE
	 * @throws PortalDirectoryException - declared by the interface.
	 */
	public boolean compareMultiStringAttribute(String sObjectDN,
			String sAttribute, Vector vValues) throws PortalDirectoryException {
		boolean bRet = false;
		try {
			SearchControls sc = new SearchControls();
			sc.setSearchScope(SearchControls.OBJECT_SCOPE);

			sc.setReturningAttributes(new String[]{});

			// All values must match within one AND filter. An empty vValues gives the filter
			// "(&)".
			StringBuffer sb = new StringBuffer("(&");
			String sValue = null;
			for (int i = 0; i < vValues.size(); i++) {
				sValue = (String) vValues.elementAt(i);

				sb.append("(");
				sb.append(sAttribute);
				sb.append("=");
				sb.append(escapeFilterValue(sValue));
				sb.append(")");
			}
			sb.append(")");

			String sFilter = sb.toString();
			NamingEnumeration ne = m_cx.search(sObjectDN, sFilter, sc);
			if (ne.hasMoreElements()) {
				bRet = true;
			}
		} catch (NamingException e) {
			bRet = false;
		}
		return bRet;
	}

	/**
	 * Escape the characters that have a special meaning in an LDAP filter value.
	 */
	private static String escapeFilterValue(String sValue) {
		if (sValue == null) {
			return sValue;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < sValue.length(); i++) {
			char c = sValue.charAt(i);
			// Each special character is replaced by a backslash and its two-digit hex code, so
			// "a*(b)" becomes "a\2a\28b\29". The backslash itself must be escaped too, or values
			// containing one would change the filter. A null value is returned as null.
			switch (c) {
				case '\\':
					sb.append("\\5c");
					break;
				case '*':
					sb.append("\\2a");
					break;
				case '(':
					sb.append("\\28");
					break;
				case ')':
					sb.append("\\29");
					break;
				case '\0':
					sb.append("\\00");
					break;
				default:
					sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Sets a new password for an <i>objectDN</i>.
	 *
	 * @param sObjectDN     - the fully distinguished name of the object in the directory.
	 * @param sOldPassword  - the current password. If not null it is removed before the new password
	 *                      is added.
	 * @param sNewPassword  - the new password to be added.
	 * @throws PortalDirectoryException - if the password cannot be set to the new value.
	 */
	public void setObjectPassword(String sObjectDN, String sOldPassword,
			String sNewPassword) throws PortalDirectoryException {
		ModificationItem[] mods = null;

		// With an old password, the remove and the add are sent in one request, so a wrong old
		// password makes the whole change fail. Without one, the new value is only added and
		// existing values stay.
		if (sOldPassword != null) {
			mods = new ModificationItem[2];
			mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
					new BasicAttribute("userPassword", sOldPassword));
			mods[1] = new ModificationItem(DirContext.ADD_ATTRIBUTE,
					new BasicAttribute("userPassword", sNewPassword));
		} else {
			mods = new ModificationItem[1];
			mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE,
					new BasicAttribute("userPassword", sNewPassword));
		}

		try {
			m_cx.modifyAttributes(sObjectDN, mods);
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException e) {
			String sClass = e.getClass().getName();
			String errMsg = e.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(e));
		}

		return;
	}

	/**
	 * Retrieve the base connection object that is used to make the JNDI connection
	 */
	public Object getBaseConnection() throws PortalDirectoryException {
		return m_cx;
	}

	/**
	 * Returns the schema definition information for an object class.
	 *
	 * @param sClassname - the name of the class, or "*" to list the names of all classes under the
	 *                   key "SUP".
	 * @return attribute hashtable containing the schema definition.
	 * @throws PortalDirectoryException - if the schema cannot be read.
	 */
	public Hashtable getSchemaClassDefinition(String sClassname)
			throws PortalDirectoryException {
		Hashtable ht = null;

		DirContext cxClass = null;
		try {
			// The schema context is fetched once and cached until unauthenticate. disconnect alone
			// does not clear it.
			if (m_cxSchema == null) {
				m_cxSchema = m_cx.getSchema("");
			}

			// "*" lists every class name under the key "SUP" instead of returning one definition.
			if (sClassname.equals("*")) {
				ht = new Hashtable();
				NamingEnumeration bds = m_cxSchema.list("ClassDefinition");
				Vector vValue = new Vector();
				while (bds.hasMore()) {
					vValue.add(((NameClassPair) bds.next()).getName());
				}
				ht.put("SUP", vValue);
			} else {
				cxClass = (DirContext) m_cxSchema.lookup("ClassDefinition/" + sClassname);
				ht = buildSchemaAttributesTable(cxClass);
			}
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException ex) {
			String sClass = ex.getClass().getName();
			String errMsg = ex.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(ex));
		}

		return ht;
	}

	/**
	 * Returns the schema definition information for an attribute.
	 *
	 * @param sAttrname  - the name of the attribute to be read.
	 * @return a hashtable containing the schema definition information for the attribute.
	 * @throws PortalDirectoryException - if the attribute definition cannot be read.
	 */
	public Hashtable getSchemaAttributeDefinition(String sAttrname)
			throws PortalDirectoryException {
		Hashtable ht = null;

		DirContext cxClass = null;
		try {
			if (m_cxSchema == null) {
				m_cxSchema = m_cx.getSchema("");
			}

			cxClass = (DirContext) m_cxSchema.lookup("AttributeDefinition/" + sAttrname);
			ht = buildSchemaAttributesTable(cxClass);
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException ex) {
			String sClass = ex.getClass().getName();
			String errMsg = ex.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(ex));
		}

		return ht;
	}

	/**
	 * Creates the schema definition for an attribute if it does not exist yet.
	 *
	 * @param sAttrname - the name of the attribute to be defined.
	 * @param htValues  - the attribute definition information.
	 * @throws PortalDirectoryException - if the definition cannot be created.
	 */
	public void setSchemaAttributeDefinition(String sAttrname,
			Hashtable htValues) throws PortalDirectoryException {
		String sAttrSchemaName = "AttributeDefinition/" + sAttrname;
		Enumeration en = null;
		try {
			if (m_cxSchema == null) {
				m_cxSchema = m_cx.getSchema("");
			}

			try {
				// The attribute definition is created only when the lookup reports it missing. An
				// existing definition is left as is, even if htValues differs.
				m_cxSchema.lookup(sAttrSchemaName);
			} catch (NameNotFoundException nnfex) {
				Attributes attrs = new BasicAttributes(true);

				String sName = null;
				Vector vValue = null;
				BasicAttribute baValue = null;
				en = htValues.keys();
				while (en.hasMoreElements()) {
					sName = (String) en.nextElement();
					vValue = (Vector) htValues.get(sName);
					// Keys with null vectors are skipped. Each vector's elements become the values
					// of one schema attribute.
					if (vValue != null) {
						baValue = new BasicAttribute(sName);
						for (int i = 0; i < vValue.size(); i++) {
							baValue.add(vValue.elementAt(i));
						}
						attrs.put(baValue);
					}
				}

				m_cxSchema.createSubcontext(sAttrSchemaName, attrs);
			}
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException ex) {
			String sClass = ex.getClass().getName();
			String errMsg = ex.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(ex));
		}

		return;
	}

	/**
	 * Sets the schema definition information for a class. An existing class definition is merged
	 * with the given values; a missing one is created.
	 *
	 * @param sClassname - the name of the class to be set.
	 * @param htValues   - the class definition information.
	 * @throws PortalDirectoryException - if the class cannot be extended.
	 */
	public void setSchemaClassDefinition(String sClassname, Hashtable htValues)
			throws PortalDirectoryException {
		String sClassSchemaName = "ClassDefinition/" + sClassname;
		try {
			if (m_cxSchema == null) {
				m_cxSchema = m_cx.getSchema("");
			}

			try {
				// An existing class definition is replaced by removing its exact current string
				// from objectClasses and adding the new one. This only matches if
				// buildSchemaClassString reproduces the stored definition exactly, character for
				// character.
				DirContext cxClassDef = (DirContext) m_cxSchema.lookup(sClassSchemaName);

				// The current values are read into a fresh table. mergeSchemaClass clones them, so
				// this table still describes the directory's state when compared below. If nothing
				// changes, no write is made.
				Hashtable htCurrentValues = buildSchemaAttributesTable(cxClassDef);
				Hashtable htDesiredValues = mergeSchemaClass(htCurrentValues,
						htValues);

				if (!isEqualSchema(htCurrentValues, htDesiredValues)) {
					String sCurrentSchema = buildSchemaClassString(htCurrentValues);
					String sNewSchema = buildSchemaClassString(htDesiredValues);

					String sSchemaDN = getSchemaDN();
					replaceStringAttributeValue(sSchemaDN, "objectClasses",
							sCurrentSchema, sNewSchema);
				}
			} catch (NameNotFoundException nnfex) {
				// A missing class is added as a new objectClasses value without clearing, so other
				// class definitions on the subschema entry are left in place.
				String sNewSchema = buildSchemaClassString(htValues);
				String sSchemaDN = getSchemaDN();
				String[] saTemp = new String[1];
				saTemp[0] = sNewSchema;
				writeMultiStringAttribute(sSchemaDN, "objectClasses", saTemp, false);
			}
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException ex) {
			String sClass = ex.getClass().getName();
			String errMsg = ex.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(ex));
		}

		return;
	}

	/**
	 * Get the effective rights a trustee has on an object in the directory.
	 *
	 * @param sObjectDN    - the distinguished name of the object in the directory to get the rights on.
	 * @param sTrusteeDN   - the distinguished name of the trustee whose rights are read.
	 * @param sAttrType    - the attribute to get the rights for.
	 * @return an int value representing the bitmask of the effective rights.
	 * @throws PortalDirectoryException - if the rights cannot be read.
	 */
	public int getEffectiveRights(String sObjectDN, String sTrusteeDN,
			String sAttrType) throws PortalDirectoryException {
		int iRet = 0;

		try {
			GetEffectiveRightsRequest req = new GetEffectiveRightsRequest(
					sObjectDN, sTrusteeDN, sAttrType);
			LdapContext ldapCx = (LdapContext) m_cx;
			// The extended operation needs an LdapContext, so m_cx must come from an LDAP
			// provider. The result is the rights bitmask as returned by the server.
			GetEffectiveRightsResponse resp = (GetEffectiveRightsResponse) ldapCx
					.extendedOperation(req);
			iRet = resp.getRights().getRights();
		} catch (IOException ioex) {
			String soClass = ioex.getClass().getName();
			String errMsg = ioex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(ioex));
		} catch (CommunicationException commex) {
			String soClass = commex.getClass().getName();
			String errMsg = commex.getLocalizedMessage();
			throw new PortalCommunicationException(soClass + "::" + errMsg,
					mapExceptionErrorCodes(commex));
		} catch (ServiceUnavailableException suex) {
			String sClass = suex.getClass().getName();
			String errMsg = suex.getLocalizedMessage();
			throw new PortalCommunicationException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(suex));
		} catch (NamingException ex) {
			String sClass = ex.getClass().getName();
			String errMsg = ex.getLocalizedMessage();
			throw new PortalDirectoryException(sClass + "::" + errMsg,
					mapExceptionErrorCodes(ex));
		}

		return iRet;
	}

	/**
	 * Add binary attribute names to the environment so the JNDI logic can
	 * recognize them.
	 *
	 * @param vAttrs - a Vector containing the string attribute names of the binary
	 *               attributes.
	 */
	public void addBinaryAttributes(Vector vAttrs) {
		if (vAttrs != null) {
			for (int i = 0; i < vAttrs.size(); i++) {
				addBinaryAttr((String) vAttrs.elementAt(i));
			}
		}
	}

	/**
	 * Register an attribute as binary in the context environment and remember it.
	 */
	private void addBinaryAttr(String sAttribute) {
		// Each attribute is appended to the context's binary-attribute environment only once. It
		// is still remembered in m_htBinaryAttrs when there is no context, so setBinaryAttributes
		// can apply it after the next authenticate.
		if (m_htBinaryAttrs.get(sAttribute) == null) {
			try {
				if (m_cx != null) {
					Hashtable env = m_cx.getEnvironment();
					String sBinaryAttrs = (String) env.get(ENV_BINARY_ATTRS);
					if (sBinaryAttrs == null) {
						sBinaryAttrs = "";
					}
					// The environment value is a space-separated list, so the new name is appended
					// after a space. Example: "a" plus "b" gives "a b".
					StringBuffer sb = new StringBuffer(sBinaryAttrs);
					sb.append(" ");
					sb.append(sAttribute);
					sBinaryAttrs = sb.toString();
					m_cx.addToEnvironment(ENV_BINARY_ATTRS, sBinaryAttrs);
				}
				m_htBinaryAttrs.put(sAttribute, sAttribute);
			} catch (NamingException e) {
			}
		}
	}

	/**
	 * Put all remembered binary attributes into the environment of a new context.
	 */
	private void setBinaryAttributes() {
		// This rebuilds the binary-attribute list for a new context from every name remembered so
		// far. m_htBinaryAttrs is not transient, so names survive serialization and disconnect and
		// are restored by authenticate.
		try {
			if (m_cx != null) {
				StringBuffer sb = new StringBuffer();
				Enumeration en = m_htBinaryAttrs.keys();
				while (en.hasMoreElements()) {
					sb.append(" ");
					sb.append((String) en.nextElement());
				}
				m_cx.addToEnvironment(ENV_BINARY_ATTRS, sb.toString());
			}
		} catch (NamingException e) {
		}
	}

	/**
	 * Get attribute definition information from the directory and put it into
	 * a hashtable.
	 */
	private Hashtable buildSchemaAttributesTable(DirContext cxItemSchema)
			throws NamingException {
		Hashtable ht = new Hashtable();

		// Every value is cast to String, so a schema attribute with a non-string value throws
		// ClassCastException. Null values are dropped.
		Attributes attrs = cxItemSchema.getAttributes("");

		Attribute attr = null;
		String sName = null;
		Vector vValue = null;
		String sTemp = null;
		NamingEnumeration en = attrs.getAll();
		while (en.hasMore()) {
			attr = (Attribute) en.next();
			sName = attr.getID();
			vValue = new Vector();
			for (int i = 0; i < attr.size(); i++) {
				sTemp = (String) attr.get(i);
				if (sTemp != null) {
					vValue.add(sTemp);
				}
			}
			ht.put(sName, vValue);
		}
		return ht;
	}

	/**
	 * Test for equality of two schema hashtables.
	 */
	private boolean isEqualSchema(Hashtable ht1, Hashtable ht2) {
		// Tables of different size are never equal. For each key the vectors must have the same
		// size. DESC values are compared only by count, so a changed description alone does not
		// count as a difference.
		boolean bRet = true;

		if (ht1.size() == ht2.size()) {
			Vector v1 = null;
			Vector v2 = null;
			String sKey1 = null;

			Enumeration en1 = ht1.keys();
			while (en1.hasMoreElements()) {
				sKey1 = (String) en1.nextElement();
				v1 = (Vector) ht1.get(sKey1);
				v2 = (Vector) ht2.get(sKey1);

				if (v1 != null && v2 != null) {
					if (v1.size() != v2.size()) {
						bRet = false;
						break;
					} else if (!sKey1.equals("DESC")) {
						// Equal sizes plus containsAll treats the values as an unordered
						// collection. The test is exact and case-sensitive, and reordering the
						// same names is not a change.
						if (!v1.containsAll(v2)) {
							bRet = false;
							break;
						}
					}
				} else {
					bRet = false;
					break;
				}
			}
		} else {
			bRet = false;
		}

		return bRet;
	}

	/**
	 * Build a schema string.
	 */
	private String buildSchemaClassString(Hashtable htValues) {
		// Produces a class definition string with keywords in a fixed order: NUMERICOID, NAME,
		// DESC, OBSOLETE, SUP, ABSTRACT, STRUCTURAL, AUXILIARY, MUST, MAY, then X- extensions.
		// Presence alone triggers the flag keywords, whatever their vector holds. Example:
		// {NAME:[a], SUP:[top], MAY:[b, c]} gives "( NAME 'a' SUP top MAY ( b $ c ) )".
		StringBuffer sb = new StringBuffer();

		Vector vTemp = null;
		String sTemp = null;

		sb.append("( ");

		vTemp = (Vector) htValues.get("NUMERICOID");
		if (vTemp != null) {
			// Only the first element is used for the single-valued NUMERICOID and DESC. An empty
			// vector here would throw ArrayIndexOutOfBoundsException.
			sb.append((String) vTemp.elementAt(0));
			sb.append(" ");
		}

		vTemp = (Vector) htValues.get("NAME");
		if (vTemp != null) {
			if (vTemp.size() == 1) {
				sb.append("NAME '");
				sb.append((String) vTemp.elementAt(0));
				sb.append("' ");
			} else {
				sb.append("NAME (");
				for (int i = 0; i < vTemp.size(); i++) {
					sb.append(" '");
					sb.append((String) vTemp.elementAt(i));
					sb.append("'");
				}
				sb.append(" ) ");
			}
		}

		vTemp = (Vector) htValues.get("DESC");
		if (vTemp != null) {
			sb.append("DESC '");
			sb.append((String) vTemp.elementAt(0));
			sb.append("' ");
		}

		vTemp = (Vector) htValues.get("OBSOLETE");
		if (vTemp != null) {
			sb.append("OBSOLETE ");
		}

		vTemp = (Vector) htValues.get("SUP");
		if (vTemp != null) {
			if (vTemp.size() == 1) {
				sb.append("SUP ");
				sb.append((String) vTemp.elementAt(0));
				sb.append(" ");
			} else {
				sb.append("SUP (");
				for (int i = 0; i < vTemp.size(); i++) {
					if (i == 0) {
						sb.append(" ");
					} else {
						sb.append(" $ ");
					}
					sb.append((String) vTemp.elementAt(i));
				}
				sb.append(" ) ");
			}
		}

		vTemp = (Vector) htValues.get("ABSTRACT");
		if (vTemp != null) {
			sb.append("ABSTRACT ");
		}

		vTemp = (Vector) htValues.get("STRUCTURAL");
		if (vTemp != null) {
			sb.append("STRUCTURAL ");
		}

		vTemp = (Vector) htValues.get("AUXILIARY");
		if (vTemp != null) {
			sb.append("AUXILIARY ");
		}

		vTemp = (Vector) htValues.get("MUST");
		if (vTemp != null) {
			if (vTemp.size() == 1) {
				sb.append("MUST ");
				sb.append((String) vTemp.elementAt(0));
				sb.append(" ");
			} else {
				sb.append("MUST (");
				for (int i = 0; i < vTemp.size(); i++) {
					if (i == 0) {
						sb.append(" ");
					} else {
						sb.append(" $ ");
					}
					sb.append((String) vTemp.elementAt(i));
				}
				sb.append(" ) ");
			}
		}

		vTemp = (Vector) htValues.get("MAY");
		if (vTemp != null) {
			if (vTemp.size() == 1) {
				sb.append("MAY ");
				sb.append((String) vTemp.elementAt(0));
				sb.append(" ");
			} else {
				sb.append("MAY (");
				for (int i = 0; i < vTemp.size(); i++) {
					if (i == 0) {
						sb.append(" ");
					} else {
						sb.append(" $ ");
					}
					sb.append((String) vTemp.elementAt(i));
				}
				sb.append(" ) ");
			}
		}

		// X- extensions follow Hashtable key order, which is not fixed. Two tables with the same
		// content can therefore produce the same parts in a different order.
		Enumeration en = htValues.keys();
		while (en.hasMoreElements()) {
			sTemp = (String) en.nextElement();
			if (sTemp.startsWith("X-")) {
				vTemp = (Vector) htValues.get(sTemp);
				if (vTemp != null) {
					if (vTemp.size() == 1) {
						sb.append(sTemp);
						sb.append(" '");
						sb.append((String) vTemp.elementAt(0));
						sb.append("' ");
					} else {
						sb.append(sTemp);
						sb.append(" (");
						for (int i = 0; i < vTemp.size(); i++) {
							sb.append(" '");
							sb.append((String) vTemp.elementAt(i));
							sb.append("'");
						}
						sb.append(" ) ");
					}
				}
			}
		}

		sb.append(")");

		return sb.toString();
	}

	/**
	 * Merge two schema hashtables.
	 */
	private Hashtable mergeSchemaClass(Hashtable htCurrentValues,
			Hashtable htNewValues) {
		// Builds a new table and leaves htCurrentValues unchanged. setSchemaClassDefinition relies
		// on that, because it compares the two tables afterwards to decide whether a write is
		// needed.
		Hashtable htValues = new Hashtable();

		Vector vTemp = null;
		Vector vTempNew = null;
		String sAttr = null;

		String[] saSvAttrs = new String[]{"NUMERICOID", "DESC", "OBSOLETE",
				"ABSTRACT", "STRUCTURAL", "AUXILIARY"};

		Enumeration en = htCurrentValues.keys();
		while (en.hasMoreElements()) {
			sAttr = (String) en.nextElement();
			vTemp = (Vector) htCurrentValues.get(sAttr);
			// Current vectors are cloned so that merged multi-valued additions do not alter the
			// caller's current table. Vectors taken from htNewValues are put in uncloned and are
			// shared with the caller.
			htValues.put(sAttr, vTemp.clone());
		}

		// For single-valued keys an existing current value always wins. The new value is used only
		// where the current definition has none.
		for (int iAttr = 0; iAttr < saSvAttrs.length; iAttr++) {
			sAttr = saSvAttrs[iAttr];
			vTemp = (Vector) htValues.get(sAttr);
			if (vTemp == null) {
				vTemp = (Vector) htNewValues.get(sAttr);
				if (vTemp != null) {
					htValues.put(sAttr, vTemp);
				}
			}
		}

		// Multi-valued keys become the union of both sides. Existing order is kept and new names
		// are appended once, compared with case-sensitive equals.
		String[] saMvAttrs = new String[]{"NAME", "SUP", "MUST", "MAY"};
		for (int iAttr = 0; iAttr < saMvAttrs.length; iAttr++) {
			sAttr = saMvAttrs[iAttr];
			vTemp = (Vector) htValues.get(sAttr);
			if (vTemp == null) {
				vTemp = (Vector) htNewValues.get(sAttr);
				if (vTemp != null) {
					htValues.put(sAttr, vTemp);
				}
			} else {
				vTempNew = (Vector) htNewValues.get(sAttr);
				if (vTempNew != null) {
					String sTemp1 = null;
					for (int i = 0; i < vTempNew.size(); i++) {
						sTemp1 = (String) vTempNew.elementAt(i);
						if (containsString(vTemp, sTemp1) == null) {
							vTemp.add(sTemp1);
						}
					}
				}
			}
		}

		String sTemp2 = null;
		// Every X- key of htNewValues is visited here. Keys missing from the current definition
		// are added, and existing ones receive the union of both sides.
		Enumeration en1 = htNewValues.keys();
		while (en1.hasMoreElements()) {
			sAttr = (String) en1.nextElement();
			if (sAttr.startsWith("X-")) {
				vTemp = (Vector) htValues.get(sAttr);
				if (vTemp == null) {
					vTemp = (Vector) htNewValues.get(sAttr);
					if (vTemp != null) {
						htValues.put(sAttr, vTemp);
					}
				} else {
					vTempNew = (Vector) htNewValues.get(sAttr);
					if (vTempNew != null) {
						for (int i = 0; i < vTempNew.size(); i++) {
							sTemp2 = (String) vTempNew.elementAt(i);
							if (containsString(vTemp, sTemp2) == null) {
								vTemp.add(sTemp2);
							}
						}
					}
				}
			}
		}

		return htValues;
	}

	private String getSchemaDN() throws PortalDirectoryException {
		if (m_sSchemaDN == null) {
			// The subschema entry's DN is read once from the root entry, using the empty name, and
			// cached until unauthenticate.
			m_sSchemaDN = readStringAttribute("", "subschemaSubentry");
		}
		return m_sSchemaDN;
	}

	private Hashtable extractAttributeInfo(Attributes attrs)
			throws NamingException {
		Hashtable htRetAttributes = new Hashtable();

		if (attrs != null) {
			Attribute attr = null;
			String sName = null;
			Vector vData = null;
			NamingEnumeration en = null;
			int iType;
			boolean bString;
			PortalObjectAttribute poa = null;
			NamingEnumeration ne = attrs.getAll();
			while (ne.hasMoreElements()) {
				attr = (Attribute) ne.nextElement();
				sName = attr.getID();
				// Attribute type is inferred from the returned values: more than one value makes
				// it multi-valued, and the first value's class decides string or binary. An
				// attribute with no values gets type 1 and an empty Vector.
				en = attr.getAll();
				vData = new Vector();
				while (en.hasMoreElements()) {
					vData.add(en.nextElement());
				}

				// 1 = string, 2 = multi string, 3 = binary, 4 = multi binary
				iType = 1;
				if (vData.size() > 0) {
					if (vData.elementAt(0) instanceof String) {
						bString = true;
					} else {
						bString = false;
					}

					if (vData.size() > 1) {
						if (bString) {
							iType = 2;
						} else {
							iType = 4;
						}
					} else {
						if (bString) {
							iType = 1;
						} else {
							iType = 3;
						}
					}
				}

				poa = new PortalObjectAttribute(sName, iType, vData);
				htRetAttributes.put(poa.getName(), poa);
			}
		}

		return htRetAttributes;
	}

	/**
	 * Maps a JNDI exception to an integer error code for PortalDirectoryException, and returns 0
	 * for any exception not listed here. The order of the tests matters.
	 * SizeLimitExceededException and TimeLimitExceededException are subclasses of
	 * LimitExceededException, so they must be tested before it. Otherwise both would collapse to
	 * the LimitExceededException code.
	 */
	private int mapExceptionErrorCodes(Exception ex) {
		int iRet = 0;

		if (ex instanceof AttributeInUseException) {
			iRet = 20;
		} else if (ex instanceof AuthenticationNotSupportedException) {
			iRet = 7;
		} else if (ex instanceof NameAlreadyBoundException) {
			iRet = 68;
		} else if (ex instanceof AuthenticationException) {
			iRet = 8;
		} else if (ex instanceof InvalidSearchFilterException) {
			iRet = 18;
		} else if (ex instanceof NoPermissionException) {
			iRet = 50;
		} else if (ex instanceof InvalidAttributeValueException) {
			iRet = 19;
		} else if (ex instanceof NoSuchAttributeException) {
			iRet = 16;
		} else if (ex instanceof NameNotFoundException) {
			iRet = 32;
		} else if (ex instanceof SchemaViolationException) {
			iRet = 65;
		} else if (ex instanceof ContextNotEmptyException) {
			iRet = 66;
		} else if (ex instanceof CommunicationException) {
			iRet = 2;
		} else if (ex instanceof SizeLimitExceededException) {
			iRet = 4;
		} else if (ex instanceof TimeLimitExceededException) {
			iRet = 3;
		} else if (ex instanceof OperationNotSupportedException) {
			iRet = 12;
		} else if (ex instanceof ServiceUnavailableException) {
			iRet = 51;
		} else if (ex instanceof InvalidAttributeIdentifierException) {
			iRet = 17;
		} else if (ex instanceof LimitExceededException) {
			iRet = 11;
		} else if (ex instanceof InvalidNameException) {
			iRet = 34;
		}

		return iRet;
	}

	private static String containsString(Vector vStrings, String sString) {
		String sRet = null;
		String sTemp = null;

		Enumeration e = vStrings.elements();
		// Uses case-sensitive equals and returns the matching element, or null when there is none.
		// A null element in the vector throws NullPointerException.
		if (e != null) {
			while (e.hasMoreElements()) {
				sTemp = (String) e.nextElement();
				if (sTemp.equals(sString)) {
					sRet = sTemp;
					break;
				}
			}
		}
		return sRet;
	}

	/**
	 * Class specific override method for deserialization.
	 * Need to set the m_bDisconnected member variable to false
	 * since the object has just been recreated.
	 */
	private void readObject(ObjectInputStream s) throws java.io.IOException {
		try {
			s.defaultReadObject();
		} catch (ClassNotFoundException e) {
			D.log(e);
		}
		// The flag is reset here because deserializing does not restore the transient context.
		// isAuthenticated keeps its serialized value, but m_cx is null until authenticate is
		// called again.
		m_bDisconnected = false;
	}

}
