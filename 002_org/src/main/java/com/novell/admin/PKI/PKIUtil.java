/*
 * Builds the directory root object and namespace from the task context's authentication broker,
 * and every other call goes through them, so one instance serves one request's login. Lookups
 * swallow directory failures and return null or "" instead, leaving callers to test for those
 * values. Strings come from the PKIResources bundle in the request's locale.
 */
package com.novell.admin.PKI;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.text.MessageFormat;
import java.util.Enumeration;

/**
 * What the certificate tasks share: the directory of the logged-in user, the objects it names,
 * their attribute values and the strings of the PKIResources bundle.
 */
public class PKIUtil
{
	public static final String RESOURCES = "PKIResources";

	private TaskContext		m_taskContext;
	private ObjectEntry		m_treeOE;
	private NDSNamespace	m_ndsNS;

	public PKIUtil( TaskContext taskContext )
	{
		m_taskContext	= taskContext;
		// Kept because every namespace call here takes the tree object as its starting point.
		m_treeOE		= (ObjectEntry)taskContext.getAuthenticationBroker().getAPIObject( "NDSNamespace" );
		m_ndsNS			= (NDSNamespace)m_treeOE.getNamespace();
	}

	public NDSNamespace getNamespace()
	{
		return m_ndsNS;
	}

	/**
	 * The object a name names when it is of the type given (or a subtype), else null.
	 */
	public ObjectEntry getObjectEntry( String dn, String typeName )
	{
		try
		{
			// Surrounding spaces of the name are ignored. A null type accepts any object, and any
			// exception gives null, just like a name that is not found.
			ObjectEntry oe = m_ndsNS.getObjectEntry( m_treeOE, dn.trim() );
			if ( oe != null && ( typeName == null || DirUtils.isOfType( oe.getObjectType(), typeName, true ) ) )
			{
				return oe;
			}
		}
		catch ( Exception e )
		{
		}
		return null;
	}

	/** An object's name from the tree's root, e.g. "jdoe.sales.acme". */
	public String getName( ObjectEntry oe )
	{
		return m_ndsNS.getUnrootedName( oe );
	}

	/** The name of the logged-in user, with whose rights the certificate service acts. */
	public String getIdentityName()
	{
		try
		{
			// Any failure gives "" rather than an exception, so callers cannot tell it from a
			// blank name.
			return getName( m_ndsNS.getAuthenticatedIdentity( m_treeOE ) );
		}
		catch ( Exception e )
		{
			return "";
		}
	}

	/** The address of the server the directory is reached through, "" when it is not known. */
	public String getDefaultIpAddress()
	{
		try
		{
			return m_ndsNS.getDefaultIpAddress( m_treeOE );
		}
		catch ( Exception e )
		{
			return "";
		}
	}

	/** The first value of an object's attribute in text form, "" when it has none. */
	public String getAttributeValue( ObjectEntry oe, String attrName )
	{
		try
		{
			NSObject nso = m_ndsNS.getDetails( oe );
			ObjectAttribute attr = nso.getAttribute( attrName );
			if ( attr != null )
			{
				Enumeration values = attr.getValueComponents();
				if ( values.hasMoreElements() )
				{
					// Only the first value counts; the others of a multi-valued attribute are
					// ignored.
					return ( (ValueComponent)values.nextElement() ).toString();
				}
			}
		}
		catch ( Exception e )
		{
		}
		return "";
	}

	/** The text of a key of the PKIResources bundle, its arguments formatted in. */
	public String getString( String key, Object[] args )
	{
		// The key doubles as the default, so a missing key shows as the key itself;
		// UserCertificatesPage.getExtensionName relies on this to detect a missing name.
		String text = eMFrameUtils.getLocalizedString( RESOURCES, key, m_taskContext.getLocale(), key );
		// Without arguments the text is returned untouched, so braces and quotes in it are not
		// treated as MessageFormat syntax.
		return ( args == null ) ? text : MessageFormat.format( text, args );
	}

	public static boolean hasString( String s )
	{
		// Whitespace-only counts as no text.
		return s != null && s.trim().length() > 0;
	}
}
