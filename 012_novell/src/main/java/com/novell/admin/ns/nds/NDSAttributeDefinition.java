package com.novell.admin.ns.nds;

import com.novell.admin.ns.DefaultAttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;

/**
 * <p>Defines an attribute within an NDS schema.</p>
 *
 * <p>An attribute is a data type used in class definitions. It is analogous
 * to a field or column in a stand-alone database. For example, the object
 * class "User" might have attributes such as "last name," "first name," etc.
 * Creating and reading attributes is similar to creating and reading fields
 * or columns from other database systems.</p>
 *
 * <p><b>Accessing Attributes</b>: Attribute definitions are associated with
 * a schema and accessed with the <code>NDSSchema</code> class.
 *
 * @see NDSSchema
 * @see DefaultAttributeDefinition
 */
public class NDSAttributeDefinition
    extends DefaultAttributeDefinition
{
    private NDSAttributeFlags attrFlags;
    private byte[]            asn1Data;

    /**
     * Constructs an NDSAttributeDefinition.
     *
     * @param attrName The (non-null) name of the attribute
     * @param syntax The (non-null) syntax for the attribute
     * @param uBound The upper bound of the attribute, or -1 if there is no bound
     * @param lBound The lower bound of the attribute, or -1 if there is no bound
     */
    public NDSAttributeDefinition(String attrName, NDSSyntax syntax,
                                  NDSAttributeFlags flags,
                                  long lBound, long uBound,
                                  byte[] asn1)
    throws NamespaceException
    {
        super(attrName, syntax, lBound, uBound);

        // The ASN1Data wants a byte array that is 32 bytes long.
        if (asn1 != null) {
            // The stored data is always exactly 32 bytes: longer input is truncated and shorter
            // input is zero-padded. For example, 10 bytes become those 10 bytes followed by 22
            // zeros.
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
                // An input of exactly 32 bytes is kept as the same array, not copied.
                asn1Data = asn1;
            }
        }
        else {
            // With null input the data is 32 zero bytes; Java already zero-fills new arrays, so
            // the loop is redundant.
            asn1Data = new byte[32];
            for (int i = 0; i < 32; i++) {
                asn1Data[i] = (byte) 0;
            }
        }

        // The flags are cloned so the caller's flags object cannot change this definition later.
        attrFlags = (NDSAttributeFlags)flags.clone();
        // SIZED is only allowed for syntaxes that report isSizable(); otherwise construction
        // fails.
        if (attrFlags.isFlagSet(NDSAttributeFlags.SIZED)) {
            if (!syntax.isSizable()) {
                throw NDSNamespaceException.ATTRIBUTE_NOT_SIZEABLE;
            }
            sized = true;
        }
        else {
            sized = false;
        }
    }

    /**
     * Constructs an NDSAttributeDefinition.
     *
     * @param attrName The (non-null) name of the attribute
     * @param syntax The (non-null) syntax for the attribute
     * @param uBound The upper bound of the attribute, or -1 if there is no bound
     * @param lBound The lower bound of the attribute, or -1 if there is no bound
     */
    public NDSAttributeDefinition(String attrName, int syntax,
                                  int flags, long lBound, long uBound, byte[] asn1)
    throws NamespaceException
    {
        // The integer syntax ID is resolved through NDSSyntax.getSyntax, and the cast assumes that
        // lookup returns an NDSSyntax.
        this(attrName, (NDSSyntax) NDSSyntax.getSyntax(syntax),
             new NDSAttributeFlags(flags), lBound, uBound, asn1);
    }

    /**
     * <p>Determines whether two NDSAttributeDefinition are the same.</p>
     *
     * <p>This method tests whether the specified object is the same as this
     * attribute definition object by comparing the values of all data elements
     * of the two objects. For example, two instances of NDSAttributeDefinition
     * are equal if the values of their name, sized, syntax, singleValued,
     * hidden, readOnly and all the other member fields have the same value.</p>
     *
     * @param     obj   The object to be compared against this NDSAttributeDefinition.
     * @return    true if the objects are equal. Otherwise, returns false.
     */
    public boolean equals(Object obj)
    {
        if( obj == this ) {
            return true;
        }

        if( obj instanceof NDSAttributeDefinition ) {
			NDSAttributeDefinition other = (NDSAttributeDefinition)obj;
            // Equality also requires the same flag bits, on top of the base class comparison. The
            // ASN.1 data is not compared.
            if( super.equals(obj) && attrFlags.equals(other.attrFlags) ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether this attribute can have only one value.
     *
     * @return True, if the attribute can only have a single value.
     */
    public final boolean isSingleValued ()
    {
        return attrFlags.isFlagSet(NDSAttributeFlags.SINGLE_VALUED);
    }

    /**
     * Returns whether this attribute is secret or not. If an attribute is
     * secret, only authorized users can read its value.
     *
     * @return True, if the attribute is secret.
     */
    public final boolean isHidden()
    {
        return attrFlags.isFlagSet(NDSAttributeFlags.HIDDEN);
    }

    /**
     * Returns whether or not this attribute can only be used by the server.
     *
     * @return True, if the attribute is read only.
     */
    public final boolean isReadOnly()
    {
        return attrFlags.isFlagSet(NDSAttributeFlags.READ_ONLY);
    }

    /**
     * Returns the attribute flags that define this NDSAttributeDefinition associated
     * with this attribute definition.
     *
     * @return An NDSAttributeFlags object representing the flags for this
     * attribute definition.
     *
     * @see NDSAttributeFlags
     */
    public final NDSAttributeFlags getAttributeFlag()
    {
        // A clone is returned so callers cannot change this definition's flags.
        return (NDSAttributeFlags)attrFlags.clone();
    }

    /**
     * Returns a copy of the ASN.1 representation of this NDSAttributeDefinition.
     *
     * @return A byte array containing the ASN.1 data for this NDSAttributeDefinition.
     */
    public final byte[] getASN1Data()
    {
        // Returns a copy so the caller cannot change the stored bytes.
        byte[] data = new byte[asn1Data.length];
        System.arraycopy(asn1Data, 0, data, 0, data.length);

        return data;
    }

    /**
     * Sets the ASN.1 data for this attribute definition.
     */
    public void setASN1Data(byte[] modifiedASN1)
    {
        // The array is stored as given, without the 32-byte normalization the constructor applies.
        this.asn1Data = modifiedASN1;
    }

    /**
     * Creates a new attribute from this definition
     *
     * @return An ObjectAttribute as defined by this AttributeDefinition.
     */
    public ObjectAttribute createAttribute()
    {
        final NDSObjectAttribute attr;
        attr = new NDSObjectAttribute(this);
        try {
            // A new attribute starts with one default value from its syntax. If that cannot be
            // created, the attribute is returned empty.
            attr.addComponent(getSyntax().createValueComponent());
        }
        catch (NamespaceException ex) {}
        return attr;
    }

    /**
     * Returns whether or not this attribute is aberrant; only the
     * "Object Class" attribute is.
     */
    public boolean isAberrant()
    {
        // The comparison is exact and case-sensitive.
        if( name.equals("Object Class")) {
            return true;
        }
        return false;
    }

    /**
     * Returns whether or not this attribute is operational and cannot
     * be directly changed by the user.
     */
    public boolean isOperational()
    {
        return (attrFlags.getFlags() & NDSAttributeFlags.OPERATIONAL) != 0;
    }
}
