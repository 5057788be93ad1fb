package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueStrategy;

/**
 * A strategy for the Binary syntax. This syntax represents byte arrays
 * that can contain any arbitrary binary value. Creation of Binary syntax
 * values can come from simple byte arrays.
 */
class BinaryStrategy implements ValueStrategy {

    /**
     * Indicates comparing object is not an HexValue.
     * Parameter must be provided.
     */
    private static final int BAD_COMPARE_OBJ = 1;

    /**
     * Indicates the object checked for bounds is not an HexValue.
     */
    private static final int WITHIN_BOUNDS = 2;

    /**
     * Indicates value object is in bogus state.
     * Cannot convert to string.
     */
    private static final int BAD_TOSTRING_OBJ = 3;

    /**
     * Only byte arrays are accepted. Unlike the hex strategies, a hex String is refused here and
     * in createValueComponent.
     */
    public boolean canCreateValue(Object theData) {
        if (theData instanceof byte[])
            return true;
        else
            return false;
    }

    public ValueComponent createValueComponent() {
        // The default value is a single byte, so it is never empty.
        return new HexValue(getSyntax(), new byte[1]);
    }

    /**
     * Creates a value from supplied data.
     * The creation is successful if the data is a byte array.
     *
     * @param theData
     *     the supplied data
     * @return
     *     a HexValue object containing the byte array
     * @exception ComponentCreationException
     *     if theData isn't a byte array
     */
    public ValueComponent createValueComponent(Object theData)
    throws ComponentCreationException {
        if (theData instanceof byte[])
            return new HexValue(getSyntax(), (byte[])theData);
        throw new ComponentCreationException();
    }

    /**
     * Compares the supplied components to determine if they contain
     * byte arrays that are equal.
     * @see com.novell.admin.ns.ValueStrategy#equals
     * @return
     * 		true if value components are equal.
     */
    public boolean equals(ValueComponent comp1, ValueComponent comp2) {
    	long compValue;

    	// Equal exactly when compare returns 0, so equality follows the same syntax and byte rules
    	// as ordering.
    	compValue = this.compare(comp1,comp2);
    	if(compValue != 0)
    	    // comparing objects not the same
    	    return false;
    	else
    	    return true;
    }

    /**
     * Compares the supplied components to determine if they contain
     * byte arrays that are equal.
     * Zero is returned if the two components have identical data.
     * A non-zero return value indicates a case when the compared components
     * do not have identical data.
     * @return
     * 		value comp1 minus value of comp2
     * @see com.novell.admin.ns.ValueStrategy#compare
     */
    public long compare(ValueComponent comp1, ValueComponent comp2) {
        // Throws rather than returning false when either side is not a HexValue, null included.
        if (!(comp1 instanceof HexValue) || !(comp2 instanceof HexValue))
            // comparing objects not the same
            throw new AdminError(BAD_COMPARE_OBJ, getClass());

        // Values of different syntaxes are ordered by syntax id
        if (comp1.getSyntax() != comp2.getSyntax()) {
            // Values of different syntax types never compare as equal. The sign of the result
            // follows the syntax id.
            return comp1.getSyntax().getId() - comp2.getSyntax().getId();
        }

        HexValue compA = (HexValue)comp1;
        HexValue compB = (HexValue)comp2;

        byte[] thisVal = compA.getValue();
        byte[] valComp = compB.getValue();
        int thisValLength = thisVal.length;
        int valCompLength = valComp.length;
        // Only the shared prefix is compared byte by byte, and length decides the rest.
        int minLength = (thisValLength < valCompLength)? thisValLength: valCompLength;
        byte thisValByte;
        byte valCompByte;

        for (int i=0; i<minLength; i++) {
            thisValByte = thisVal[i];
            valCompByte = valComp[i];
            // Bytes are signed here, so 0x80 (-128) sorts before 0x01. The result is the signed
            // difference, for example 0x01 - 0x80 = 1 - (-128) = 129.
            if (thisValByte != valCompByte)
                return thisValByte-valCompByte;
            }
        // When one array is a prefix of the other, the shorter one sorts first: {1} against {1,2}
        // gives -1.
        return thisVal.length - valComp.length;
    }

    /**
     * toString on entry data.
     * @return
     *    the data as a hex string
     */
    public String toString(ValueComponent value) {
        // Any component that is not a HexValue throws instead of producing text.
        if (value instanceof HexValue)
            return NSUtil.toHexString(((HexValue)value).getValue());
        else
            throw new AdminError(BAD_TOSTRING_OBJ, getClass());
    }

    public Syntax getSyntax() {
        return LDAPSyntax.SYN_BINARY;
    }

    /**
     * Checks to see if the supplied component's data length is within
     * a specified range.
     * @param comp
     *     the component to check
     * @param lowerBounds
     *     the lower bounds of the allowed range
     * @param upperBounds
     *     the upper bounds of the allowed range
     * @return
     *     true if allowed
     * @exception AdminError
     *     if comp is not a HexValue
     */
    public boolean isWithinBounds(ValueComponent comp,
                                  long lowerBounds, long upperBounds) {
        if (comp instanceof HexValue) {
            // Length is checked against both limits inclusively. With bounds 1..4, a 4-byte value
            // passes and a 5-byte value fails.
            long length = ((HexValue)comp).getLength();

            return length >= lowerBounds && length <= upperBounds;
        }
        else
            throw new AdminError(WITHIN_BOUNDS, getClass());
    }
}
