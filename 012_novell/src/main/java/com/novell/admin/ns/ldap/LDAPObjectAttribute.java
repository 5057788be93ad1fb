package com.novell.admin.ns.ldap;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;

/**
 * Represents LDAP AttributeObject.
 * For now it is the same as ObjectAttribute.
 */
public final class LDAPObjectAttribute extends ObjectAttribute
{
	public LDAPAttributeDefinition getLDAPAttributeDefinition()
	{
		// Assumes the attribute was built with an LDAPAttributeDefinition. Any other definition
		// makes this cast throw ClassCastException.
		return (LDAPAttributeDefinition)getAttributeDefinition();
	}

	/**
	 * LDAPObjectAttribute
	 * Constructor
	 *
	 * @param schema handle to LDAPAttributeDefinition from which to get the target attribute schema
	 *
	 */
	public LDAPObjectAttribute(LDAPAttributeDefinition schema)
	{
		super(schema);
	}

	/**
	 *
	 * Creates a new <code>LDAPObjectAttribute</code> instance.
	 *
	 * @param def an <code>AttributeDefinition</code> value
	 * @param comps a <code>ValueComponent</code> value
	 * @exception NamespaceException if an error occurs
	 */
	public LDAPObjectAttribute(AttributeDefinition def, ValueComponent comps[]) throws NamespaceException
	{
		// Builds the attribute from any AttributeDefinition, so a later getLDAPAttributeDefinition
		// call can fail.
		super(def, comps);
	}

}
