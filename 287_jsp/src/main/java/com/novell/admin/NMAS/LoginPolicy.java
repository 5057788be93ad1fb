package com.novell.admin.NMAS;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.TaskContext;
import com.novell.service.security.nmas.NMASSchema;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * The tree's login policy and login methods as the NMAS tasks read and write them: the security
 * container's login policy (its SAS:Login Sequence values), the methods of its login method
 * container (with their SAS:Advisory Method Grade), and string values of objects' attributes.
 */
public class LoginPolicy
{
	private ObjectEntry		m_treeOE;
	private NDSNamespace	m_ndsNS;

	public LoginPolicy( TaskContext taskContext )
	{
		m_treeOE	= (ObjectEntry)taskContext.getAuthenticationBroker().getAPIObject( "NDSNamespace" );
		m_ndsNS		= (NDSNamespace)m_treeOE.getNamespace();
	}

	public NDSNamespace getNamespace()
	{
		return m_ndsNS;
	}

	/** The object a name names when it is of the type given (or a subtype), else null. */
	public ObjectEntry getObjectEntry( String dn, String typeName )
	{
		try
		{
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

	/** The login policy object the security container names. */
	public ObjectEntry getPolicy() throws Exception
	{
		ObjectEntry security = getObjectEntry( NMASSchema.SAS_SECURITY_CONTAINER_NAME, NMASSchema.SAS_SECURITY_OBJECT );
		String[] dn = security == null ? new String[0] : getValues( security, NMASSchema.SAS_LOGIN_POLICY_DN );
		ObjectEntry policy = dn.length == 0 ? null : getObjectEntry( dn[0], NMASSchema.LOGIN_POLICY_OBJECT );
		if ( policy == null )
		{
			throw new Exception( "the tree has no login policy" );
		}
		return policy;
	}

	public List getSequences() throws Exception
	{
		String[] values = getValues( getPolicy(), NMASSchema.LOGIN_SEQUENCE );
		List sequences = new ArrayList();
		for ( int i = 0; i < values.length; i++ )
		{
			sequences.add( LoginSequence.parse( values[i] ) );
		}
		return sequences;
	}

	public void setSequences( List sequences ) throws Exception
	{
		String[] values = new String[sequences.size()];
		for ( int i = 0; i < values.length; i++ )
		{
			values[i] = ( (LoginSequence)sequences.get( i ) ).format();
		}
		setValues( getPolicy(), NMASSchema.LOGIN_SEQUENCE, values );
	}

	/** The login methods of the login method container: for each, its name and grade. */
	public List getMethods() throws Exception
	{
		ObjectEntry security = getObjectEntry( NMASSchema.SAS_SECURITY_CONTAINER_NAME, NMASSchema.SAS_SECURITY_OBJECT );
		String[] dn = security == null ? new String[0] : getValues( security, NMASSchema.SAS_LOGIN_METHOD_CONTAINER_DN );
		ObjectEntry container = dn.length == 0 ? null : getObjectEntry( dn[0], NMASSchema.LOGIN_METHOD_CONTAINER_OBJECT );
		List methods = new ArrayList();
		if ( container != null )
		{
			for ( ObjectEntryEnumeration e = m_ndsNS.getChildren( container ); e.hasMoreElements(); )
			{
				ObjectEntry method = (ObjectEntry)e.nextElement();
				if ( DirUtils.isOfType( method.getObjectType(), NMASSchema.LOGIN_METHOD_OBJECT, true ) )
				{
					String[] grade = getValues( method, NMASSchema.METHOD_ADVISORY_GRADE );
					methods.add( new String[] { method.getName(), grade.length == 0 ? "" : grade[0] } );
				}
			}
		}
		return methods;
	}

	/** The values of an object's attribute in text form. */
	public String[] getValues( ObjectEntry oe, String attrName ) throws Exception
	{
		NSObject nso = m_ndsNS.getDetails( oe );
		ObjectAttribute attr = nso.getAttribute( attrName );
		List values = new ArrayList();
		for ( Enumeration e = attr == null ? null : attr.getValueComponents(); e != null && e.hasMoreElements(); )
		{
			values.add( ( (ValueComponent)e.nextElement() ).toString() );
		}
		return (String[])values.toArray( new String[values.size()] );
	}

	/** Replaces the values of an object's string attribute; none removes it. */
	public void setValues( ObjectEntry oe, String attrName, String[] values ) throws Exception
	{
		NSObject nso = m_ndsNS.getDetails( oe );
		ObjectAttribute attr = nso.getAttribute( attrName );
		if ( attr == null )
		{
			AttributeDefinition def = m_ndsNS.getAttributeDefinition( oe, attrName );
			attr = new NDSObjectAttribute( (com.novell.admin.ns.nds.NDSAttributeDefinition)def );
		}
		attr.removeAllComponents();
		for ( int i = 0; i < values.length; i++ )
		{
			attr.addComponent( NDSSyntax.SYN_CI_STRING.createValueComponent( values[i] ) );
		}
		m_ndsNS.setAttribute( oe, attr );
	}
}
