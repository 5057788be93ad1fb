package com.novell.admin.ns.ldap;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;

/**
 * Describes the sequence component of an <code>Attribute</code> for an
 * LDAP directory <code>Object</code> and contains the flag settings assigned
 * to the <code>Attribute</code>.
 */
public final class LDAPAttributeDefinition
        extends AttributeDefinition {

    /**
     * Kept as a private clone so callers holding the original flags cannot change this definition
     * afterwards.
     */
    private LDAPAttributeFlags attrFlags;
    private String oid;
    private String NDAPName;
    String supOID;
    String equalityOID;
    String orderingOID;
    String substrOID;

    /**
     * Constructor taking only the name, syntax, flags and OID.
     */
    public LDAPAttributeDefinition( String attrName, Syntax syntax,
                                    LDAPAttributeFlags flags, String oid)
        throws NamespaceException
    {
        // This constructor does not pass the SIZED flag or bounds to the superclass, and leaves
        // NDAPName and the superior and matching rule OIDs null.
        super( attrName, syntax );

        //- Store the OID associated with the attribute definition
        this.oid = oid;

        // Throws NullPointerException if flags is null, after the superclass is already built.
        this.attrFlags = (LDAPAttributeFlags)flags.clone();
    }

    /**
     * Constructor without the superior and matching rule OIDs.
     */
    public LDAPAttributeDefinition( String attrName, Syntax syntax,
                                    long lowerBound, long upperBound, String[] aliases,
                                    LDAPAttributeFlags flags, String oid,
                                    String NDAPName)
        throws NamespaceException
    {
        // Null superior, equality, ordering and substring OIDs mean the schema supplied none.
        this( attrName, syntax, lowerBound, upperBound, aliases, flags,oid, 
             NDAPName, null, null, null, null );	
    }

    /**
     * Constructor with the superior and matching rule OIDs.
     */
    public LDAPAttributeDefinition( String attrName, Syntax syntax,
                                    long lowerBound, long upperBound, String[] aliases,
                                    LDAPAttributeFlags flags, String oid,
                                    String NDAPName, String supOID, String equalityOID,
                                    String orderingOID, String substrOID)
        throws NamespaceException
    {
        // SIZED is read from the flags so the superclass bounds check follows the same bit that
        // getStrings reports.
        super( attrName, syntax, flags.isFlagSet(LDAPAttributeFlags.SIZED),
               lowerBound, upperBound, aliases );
        this.attrFlags = (LDAPAttributeFlags)flags.clone();

        //- Store the OID associated with the attribute definition
        this.oid = oid;

        this.NDAPName = NDAPName;

        this.supOID = supOID;
        this.equalityOID = equalityOID;
        this.orderingOID = orderingOID;
        this.substrOID = substrOID;
    }

    /**
     * Returns true if the specified <code>AttributeDefinition</code>'s components
     * and flag settings are equal to those of this <code>AttributeDefinition</code>.
     * Overrides <code>java.lang.Object</code>. 
     * @return true if the specified attribute and this <code>AttributeDefinition</code>'s components
     * and flag settings are equal.
     */

    public boolean equals( Object obj ) {

        if ( obj == this ) {
            return true;
        }

        if ( obj instanceof LDAPAttributeDefinition ) {
            LDAPAttributeDefinition att = (LDAPAttributeDefinition)obj;

			// The OID is compared first and throws NullPointerException when this definition's OID
			// is null; two definitions with different OIDs are never equal even if names and flags
			// match.
			if(!this.oid.equals(att.oid))
			{
				return false;
			}

            // Flags are compared as whole bit sets, so any differing bit makes the definitions
            // unequal.
            if ( super.equals( obj ) && attrFlags.equals( att.attrFlags ) ) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true if the <code>ValueComponent</code> for the <code>ObjectAttribute</code>
     * created with this <code>LDAPAttributeDefinition</code> can hold only one value.
     * @return true if the attribute represented by this <code>LDAPAttributeDefinition</code> 
     * is a single valued attribute, otherwise returns false.
     */

    public boolean isSingleValued() {
        return attrFlags.isFlagSet( LDAPAttributeFlags.SINGLE_VALUED );
    }

    /**
     * Returns true if the attribute is hidden.  A hidden attribute should not be displayed to the user.
     * @return true if the attribute represented by this <code>LDAPAttributeDefinition</code>
     * is hidden, otherwise returns false.
     */

    public boolean isHidden() {
        return attrFlags.isFlagSet( LDAPAttributeFlags.HIDDEN );
    }

    /**
     * Returns true if the attribute is read only.  A read only attribute cannot be modified by the user.
     * @return true if the attribute represented by this <code>LDAPAttributeDefinition</code>
     * is read only, otherwise returns false.
     */

    public boolean isReadOnly() {
        return attrFlags.isFlagSet( LDAPAttributeFlags.READ_ONLY );
    }

    /**
     * Returns a copy of the <code>LDAPAttributeFlags</code> of the
     * attribute represented by this <code>LDAPAttributeDefinition</code>.
     * @return a copy of the flags of this <code>LDAPAttributeDefinition</code>.
     */

    public LDAPAttributeFlags getAttributeFlag() {
        // A copy is returned so changing it never alters this definition.
        return (LDAPAttributeFlags)attrFlags.clone();
    }

    /**
     * Returns the oid of this <code>LDAPAttributeDefinition</code>.
     * @return the oid of this <code>LDAPAttributeDefinition</code>.
     */

    public String getOID() {
        return oid;
    }

    /**
     * Changing the OID changes the result of equals against other definitions.
     */
    public void setOID(String modifiedOID)
    {
        this.oid = modifiedOID;
    }

    public String getNDAPName() {
        return NDAPName;
    }

    public String getSupOID() {
        return supOID;
    }

    public String getEqualityOID() {
        return equalityOID;
    }

    public String getOrderingOID() {
        return orderingOID;
    }

    public String getSubstringOID() {
        return substrOID;
    }

    /**
     * Returns a newly created <code>ObjectAttribute</code> for this
     * <code>LDAPAttributeDefinition</code> with one <code>ValueComponent</code> for
     * this type of Attribute.
     * @return A newly created <code>ObjectAttribute</code> for this type of attribute.
     */

    public ObjectAttribute createAttribute() {
        // The new attribute always gets one default component from the syntax, such as the single
        // zero byte for JPEG.
        ObjectAttribute attr = new ObjectAttribute( this );

        // A NamespaceException while adding the default is swallowed and the attribute is returned
        // with no components.
        try {
            attr.addComponent( getSyntax().createValueComponent() );
        }
        catch ( NamespaceException ne ) {
            // do nothing
        }

        return attr;
    }

    /**
     * Sets the syntax for th is <code>LDAPAttributeDefinition</code>.
     * @param syntax the <code>Syntax</code> to assign to
     * this <code>LDAPAttributeDefinition</code>.
     * @see com.novell.admin.ns.Syntax
     */
     
    public void setSyntax( Syntax syntax ) {
        this.syntax = syntax;
    }

    /**
     * Only the attribute named exactly "objectClass" is aberrant; the match is case sensitive.
     */
    public boolean isAberrant() {
        boolean result = false;

        if ( name.equals( "objectClass" ) ) {
            result = true;
        }
        return result;
    }

    /**
     * Returns true if the attribute is operational
     * @return true if the attribute represented by this <code>LDAPAttributeDefinition</code>
     * is operational, otherwise returns false.
     */
    public boolean isOperational() {
        // Same test as isFlagSet(OPERATIONAL), written against the raw bits.
        return ( ( attrFlags.getFlags() & LDAPAttributeFlags.OPERATIONAL ) != 0 );
    }
}
