package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.MultiObjModificationNamespace;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import netscape.ldap.LDAPException;
import netscape.ldap.LDAPExtendedOperation;
import netscape.ldap.LDAPSearchConstraints;

/**
 *  LDAPNamespace provides access to the LDAPNamespace class definition
 *  and the functions it supports.
 */
public interface LDAPNamespace extends AdminNamespace, LDAPAuthenticationNamespace, MultiObjModificationNamespace
{
    /**
     * Public constant representing namespace
     * <i>LDAP Namespace</i>, whose value is LDAP
     * and its type is java.lang.String.
     */
    public static final String name = new String("LDAP");

    /**
     * Interface for Inter-op LDAP-type operations that the namespace may
     * be called upon to perform but which are not part of the basic
     * namespace spec.
     * @param ops Extended Operations
     * @param constraints LDAPSearchConstraints
     * @return LDAPExtendedOperation
     */
    public LDAPExtendedOperation callExtendedOperation
    (LDAPExtendedOperation ops, LDAPSearchConstraints constraints)
        throws LDAPException;

    /**
     * Resolves the object types for an entry from the given values.
     */
    public ObjectType[] getObjectType(ObjectEntry entry, String value[])
        throws SPIException;

    /**
     * gets unrooted name
     * Returns the Name without the context root.
     *  @param objectEntry
     *            The name of the entry who we are looking for.
     *  @return  The unrootedName
     */
    public String getUnrootedName(ObjectEntry objectEntry);

    /**
     * The URL (ldap://host:port) of the server the namespace is connected to.
     */
    public String getProviderURL();

    /**
     * Get the Fully Typed Name represented by the given Name.
     * @param objectEntry The Name.
     * @return The Fully Typed Name.
     */
    public String getFullyTypedName(ObjectEntry objectEntry);


    /**
     * Reads a single named attribute of an entry from the namespace.
     */
    public ObjectAttribute getAttribute(ObjectEntry entry, String name)
        throws SPIException;


    /**
     * Writes one attribute of an entry to the namespace.
     */
    public void setAttribute( ObjectEntry entry, ObjectAttribute attr)
        throws SPIException;
}
