package com.novell.admin.ns.ldap;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.SchemaDefinition;

/**
 * Describes the type of directory <code>Objects</code>.  An LDAP implementation of the
 * namespace might use an LDAP schema to implement the methods used in this class.
 */
public final class LDAPClassDefinition
    extends ClassDefinition
{
    /**
     * Private clone of the flags passed in; the container bit must stay in step with the
     * superclass container field.
     */
    private LDAPClassFlags classFlags;
    private String oid;
    private String NDAPName;

    /**
     * Constructor
     */
    public LDAPClassDefinition( String name,
										String[] aliasArray,
                                        LDAPClassFlags flags,
                                        String[] classContainmentNames,
                                        String[] superClassNames,
                                        AttributeDefinition[] mandatoryAttributes,
                                        AttributeDefinition[] namingAttributes,
                                        AttributeDefinition[] optionalAttributes,
										String oid, String NDAPName, SchemaDefinition schemaDef)
    {
        // The four class flags are split into separate booleans for the superclass, which keeps
        // them apart from classFlags.
        super( name, aliasArray, classContainmentNames,
                   superClassNames, mandatoryAttributes, namingAttributes,
                   optionalAttributes,
                   flags.isFlagSet( LDAPClassFlags.CONTAINER_CLASS ),
                   flags.isFlagSet( LDAPClassFlags.EFFECTIVE_CLASS ),
                   flags.isFlagSet( LDAPClassFlags.NONREMOVABLE_CLASS ),
                   flags.isFlagSet( LDAPClassFlags.AUXILIARY_CLASS ),
                   schemaDef);

        // Cloned after the superclass call so a caller changing its flags later does not affect
        // this definition.
        this.classFlags = (LDAPClassFlags)flags.clone();
		this.oid = oid;
        this.NDAPName = NDAPName;
    }

    public LDAPClassFlags getClassFlags()
    {
        // A copy is returned; use setContainerFlag to change the container bit.
        return (LDAPClassFlags)classFlags.clone();
    }

    /**
     * Returns the oid of this <code>LDAPClassDefinition</code>.
     * @return the oid of this <code>LDAPClassDefinition</code>.
     */

    public String getOID() {
        return oid;
    }

	public void setOID(String modifiedOID)
	{
		this.oid = modifiedOID;
	}

    /**  
     * Returns the NDAPName of this <code>LDAPClassDefinition</code>.
     * @return the NDAPName of this <code>LDAPClassDefinition</code>.
     */

    public String getNDAPName() {
        return NDAPName;
    }


    /**
     * Returns an array of <code>LDAPAttributeDefinition</code> objects containing
     * all of the mandatory attributes for directory <code>Objects</code> of this
     * <code>LDAPClassDefinition</code>.
     * @return an array of <code>LDAPAttributeDefinition</code> objects containing
     * all of the mandatory attributes for directory <code>Objects</code> of this
     * <code>LDAPClassDefinition</code>.
     */
    public AttributeDefinition[] getMandatoryAttributes() {
		// The cast is safe only if every entry in the table is an LDAPAttributeDefinition; any
		// other type throws ArrayStoreException during toArray.
        return (LDAPAttributeDefinition[])mandatoryAttributeTable.values().toArray(new LDAPAttributeDefinition[0]);
    }


    /**
     * Returns an array of <code>LDAPAttributeDefinition</code> objects containing
     * all of the optional attributes for directory <code>Objects</code> of this
     * <code>LDAPClassDefinition</code>.
     * @return an array of <code>LDAPAttributeDefinition</code> objects containing
     * all of the optional attributes for directory <code>Objects</code> of this
     * <code>LDAPClassDefinition</code>.
     */

    public AttributeDefinition[] getOptionalAttributes() {
		// Same requirement as the mandatory table: every entry must be an LDAPAttributeDefinition.
        return (LDAPAttributeDefinition[])optionalAttributeTable.values().toArray(new LDAPAttributeDefinition[0]);
    }

    /**
     * Returns an array of <code>LDAPAttributeDefinition</code> objects containing
     * all of the naming attributes for directory <code>Objects</code> of this
     * <code>LDAPClassDefinition</code>.
     * @return an array of <code>LDAPAttributeDefinition</code> objects containing
     * all of the naming attributes for directory <code>Objects</code> of this
     * <code>LDAPClassDefinition</code>.
     */

    public AttributeDefinition[] getNamingAttributes() {
		// Same requirement: naming entries must all be LDAPAttributeDefinition instances.
        return (LDAPAttributeDefinition[])namingAttributeTable.values().toArray(new LDAPAttributeDefinition[0]);
    }

    // friendly method to set or clear the container flag.
    void setContainerFlag( boolean iscontainer ) {
        if ( iscontainer ) {
            classFlags.setFlag( LDAPClassFlags.CONTAINER_CLASS );
            container = true;
        } else {
            classFlags.clearFlag( LDAPClassFlags.CONTAINER_CLASS );
            container = false;
        }
    }

}
