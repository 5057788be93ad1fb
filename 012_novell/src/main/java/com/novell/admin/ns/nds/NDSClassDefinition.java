package com.novell.admin.ns.nds;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.DefaultClassDefinition;

/**
 * <p>Defines an object class within an NDS ClassDefinition.</p>
 *
 * <p>An object class is a named set of attributes. Classes, like attributes,
 * are global data types defined in a schema. Classes are analogous to a table
 * within a stand-alone database table. For example, the class "User" might
 * consist of attributes such as "last name," "first name," etc.</p>
 *
 * <p><b>Accessing Class Definitions</b>: Class definitions are associated with
 * a schema and accessed with the NDSSchema class.</p>
 */
public final class NDSClassDefinition
    extends DefaultClassDefinition
{
    private NDSClassFlags classFlags = null;
    private byte[] asn1Data;

    /**
     * Defines Class Definition
     * Defines a complex (optional and mandatory attributes) attribute.
     *
     * @param name - The (non-null) name of the class.
     * @param flags Specify classFlags flags.
     * @param classContainmentNames - String names of possible containers under which
     * an entry of this class can be placed, or null to indicate that any class is
     * possible.
     * @param superClassNames - String superclass names that this class descends from,
     * or null to indicate the default.
     * @param mandatoryAttrs - An array of attribute definitions that are mandatory,
     * or null to indicate none.
     * @param namingAttrs - An array of all containment attributes, or null.
     * @param optionalAttrs - An array of optional attributes, or null to indicate
     * none.
     * @param asn1 ASN.1 representation of this ClassDefinition or null if the data
     * is not available.
     */
    public NDSClassDefinition(String name, NDSClassFlags flags,
                              String[] classContainmentNames,
                              String[] superClassNames,
                              AttributeDefinition[] mandatoryAttrs,
                              AttributeDefinition[] namingAttrs,
                              AttributeDefinition[] optionalAttrs,
                              byte[] asn1)
    {
        // The definition flags are mapped onto the base class booleans. Other bits, such as the
        // ambiguous naming and containment bits, are kept only in classFlags.
        super(name, null, classContainmentNames,
              superClassNames, mandatoryAttrs,
              namingAttrs, optionalAttrs,
              flags.isFlagSet(NDSClassFlags.CONTAINER_CLASS), flags.isFlagSet(NDSClassFlags.EFFECTIVE_CLASS),
              flags.isFlagSet(NDSClassFlags.NONREMOVABLE_CLASS),
              flags.isFlagSet(NDSClassFlags.AUXILARY_CLASS), null);

        // The flags are cloned so later changes by the caller do not affect this definition.
        classFlags = (NDSClassFlags)flags.clone();

        // The ASN1Data wants a byte array that is 32 bytes long.
        if (asn1 != null) {
            // The stored data is always exactly 32 bytes: longer input is truncated and shorter
            // input is zero-padded. An input of exactly 32 bytes is kept as the same array.
            if (asn1.length != 32) {
                asn1Data = new byte[32];
                if (asn1.length > 32) {
                    for (int i = 0; i < 32; i++) {
                        asn1Data[i] = asn1[i];
                    }
                }
                else {
                    int i;
                    for (i = 0; i < asn1.length; i++) {
                        asn1Data[i] = asn1[i];
                    }
                    for (int j = 0; j < (32 - asn1.length); j++) {
                        asn1Data[i++] = (byte) 0;
                    }
                }
            }
            else {
                asn1Data = asn1;
            }
        }
        else {
            asn1Data = new byte[32];
            for (int i = 0; i < 32; i++) {
                asn1Data[i] = (byte) 0;
            }
        }
    }

    /**
     * Returns the NDSClassFlags that define this NDSClassDefinition.
     *
     * @return An NDSClassFlags object representing the class flags for this
     * class definition.
     */
    public NDSClassFlags getClassFlags()
    {
        // A clone is returned so callers cannot change the stored flags.
        return (NDSClassFlags)classFlags.clone();
    }

    /**
     * Returns a copy of the ASN.1 representation of this NDSClassDefinition.
     *
     * @return A byte array containing the ASN.1 data for this
     * NDSClassDefinition.
     */
    public byte[] getASN1Data()
    {
        // Returns a copy so the caller cannot change the stored bytes.
        byte[] data = new byte[asn1Data.length];
        System.arraycopy(asn1Data, 0, data, 0, data.length);

        return data;
    }

    /**
     * Sets the ASN.1 data for this class definition.
     */
    public void setASN1Data(byte[] modifiedASN1)
    {
        // The array is stored as given, without the 32-byte normalization the constructor applies.
        this.asn1Data = modifiedASN1;
    }

    /**
     * Returns the attribute definitions for mandatory attributes.
     *
     * @return An array of NDSAttributeDefinition for the
     * mandatory attributes.
     */
    public AttributeDefinition[] getMandatoryAttributes()
    {
        // The cast to NDSAttributeDefinition[] works because the array is created with that
        // element type. Storing any other AttributeDefinition in the table would make toArray
        // throw ArrayStoreException.
        NDSAttributeDefinition [] attrDefs = (NDSAttributeDefinition[]) mandatoryAttributeTable.values().
            toArray(new NDSAttributeDefinition[0]);
        return attrDefs;
    }

    /**
     * Returns the attribute definitions for optional attributes.
     *
     * @return An array of NDSAttributeDefinition for the
     * optional attributes.
     */
    public AttributeDefinition[] getOptionalAttributes()
    {
        NDSAttributeDefinition [] attrDefs = (NDSAttributeDefinition[]) optionalAttributeTable.values().
            toArray(new NDSAttributeDefinition[0]);
        return attrDefs;
    }

    /**
     * Returns the attribute definitions for naming attributes.
     *
     * @return An array of NDSAttributeDefinition of registered attriute
     * which can be used for naming.
     */
    public AttributeDefinition[] getNamingAttributes()
    {
        NDSAttributeDefinition [] attrDefs = (NDSAttributeDefinition[]) namingAttributeTable.values().
            toArray(new NDSAttributeDefinition[0]);
        return attrDefs;
    }
}
