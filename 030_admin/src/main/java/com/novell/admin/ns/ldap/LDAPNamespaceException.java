package com.novell.admin.ns.ldap;

import com.novell.admin.ns.NamespaceException;

/**
 * NamespaceExceptions thrown by components of the LDAP Namepsace
 * @see com.novell.admin.ns.NamespaceException
 */
public final class LDAPNamespaceException extends NamespaceException {
	
	/**
	 * Private, so only the shared static instances below exist and can be compared by identity.
	 */
	private LDAPNamespaceException(String msg) {
		
		super(msg);
	}
	
	/**
	 * Indicates an attempt was made to modify an existing LDAPAttributeDefinition.
	 */ 
	public static final LDAPNamespaceException CANT_MODIFY_EXISTING_ATTRIBUTE = 
		new LDAPNamespaceException("CANT_MODIFY_EXISTING_ATTRIBUTE");
	
	/**
	 * Indicates the Superclass(es) of an LDAPClassDefinition are not definded.
	 */ 
	public static final LDAPNamespaceException SUPERCLASS_NOT_DEFINED = 
		new LDAPNamespaceException("SUPERCLASS_NOT_DEFINED");

	/**
	 * Indicates the LDAPAttribute is not sizable and cannot accept a legths
	 * min/max constraint.
	 */ 
	public static final LDAPNamespaceException ATTRIBUTE_NOT_SIZEABLE = 
		new LDAPNamespaceException("ATTRIBUTE_NOT_SIZEABLE");
    /**
     * Thrown when the Object namespace instance does not have the proper rights 
     * to modify its Auxiliary ClassDefinition instances
     */
    public static final LDAPNamespaceException NO_RIGHTS_TO_ADD_AUXILIARY_CLASS 
        = new LDAPNamespaceException("NO_RIGHTS_TO_ADD_AUXILIARY_CLASS");

    /**
     * Thrown when an object lacks the rights to remove one of its auxiliary classes, the removal
     * counterpart of the constant above.
     */
    public static final LDAPNamespaceException NO_RIGHTS_TO_REMOVE_AUXILIARY_CLASS 
        = new LDAPNamespaceException("NO_RIGHTS_TO_REMOVE_AUXILIARY_CLASS");
  
}
