package com.novell.emframe.dev;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Utility class to help convert between LDAP's standard
 * Object Identifier format and the byte encoded version.  Ex: LDAP has "2.16.840", while the encoded version has 32 bytes representing "2.16.840".
 */
public class ASNOne
{
    static final int
        FIRST_OCTET_MULTIPLIER = 40;
        
    static final int
        RADIX = 128;
        
    static final byte
        OID_TAG_BYTE = (byte) 6;

    static final int
        MAX_ASN1_NAME   = 32;    

    // AsnErrors
    static final int
        ERR_INVALID_IDENTITY      =      (-677),
        ERR_INSUFFICIENT_BUFFER =     (-649);
        
    byte[] asn1 = null;
    String ldapString = null;
    
    /**
     * Constructor.
     * @param ldapString - The ldap string Object Identifier
     */
    public ASNOne(String ldapString)
    {
        this.ldapString = ldapString;
        // Encoding runs only for a non-null string; an invalid string leaves asn1 null.
        if (null != this.ldapString) asn1 = getASN1ID();
    }

    /**
     * Constructor.
     * @param oidArray - The oid byte array to convert.
     */
    public ASNOne(byte[] oidArray)
    {
        asn1 = oidArray;
        // A null or invalid array leaves the OID as an empty string rather than null.
        if (    (null == asn1)
                || (0 != Asn1IDToLdapOdi()) ) ldapString = new String("");
        
    }
    
    /**
     * Converts asn1 (byte array) to LDAP String representation.
     * @return error code
     */
    private int Asn1IDToLdapOdi()
    {
        int returnCode = 0;
        int index = 0;
        int length = 0;
        StringBuffer tempStr = new StringBuffer();
        
        // Check for null arguments
        if (   (null == asn1) || 
              (0 == asn1[index]) )
            returnCode = ERR_INVALID_IDENTITY;

         // Get the header (Object Tag)
        else
        {
            long value = asn1[index++];
            if (OID_TAG_BYTE != value)
                returnCode = ERR_INVALID_IDENTITY;
            else
            { // Object Tag
                length = (int) asn1[index++];

                // The length must fit in one short-form byte and cover at least two bytes.
                if (   (127 < length) || (2 > length)) 
                    returnCode = ERR_INVALID_IDENTITY;
                    
                else
                { // Object Length

                    // First extract first two nodes from first sub-identifier
                    value = asn1[index]/FIRST_OCTET_MULTIPLIER;
                    tempStr.append( value );
                        
                    value = asn1[index++] % FIRST_OCTET_MULTIPLIER;
                    tempStr.append( "." + value );

                    // Now extract rest of the sub-identifiers
                    length += (index - 1);
                    while (index < length)
                    {
                        value = 0;
                        // Bytes with the high bit set carry 7 more bits of the same
                        // sub-identifier; the last byte has it clear.
                        while ((asn1[index] & 0x80) == 0x80)
                        {
                            value *= RADIX;
                            value += asn1[index++] & 0x7F;
                        }

                        // Store last octet of sub-identifier
                        value *= RADIX; // 0x80
                        value += asn1[index++];
                        tempStr.append( "." + value );
                    }
                    
                    ldapString = new String( tempStr.toString() );
                } // Ast Object Length test
            } // Ast Object Tag Test
        } // Main test
        return (returnCode);
    }

    /**
     * Gets LDAP String representation.
     * @return OID in LDAP String format
     */
    public String getOid()
    {
        return ldapString;
    }

    /**
     * Gets ASN1 byte array representation.
     * @return ASN1 byte array
     */
    public byte[] getAsn1()
    {
        return asn1;
    }
    
    /**
     * Gets null ASN1 array.
     * @return Returns the null asn1 (32 element byte array)
     */
    public byte[] getNullAsn1()
    {
        // Returns a fresh 32-byte zero array each call, the same fixed size as encoded OIDs.
        return new byte[MAX_ASN1_NAME];
    }
        
    /**
     * Converts LDAP String representation to ASN1 byte array representation.
     * @return ASN1 byte array representation
     */
    private byte[] getASN1ID()
    {        
        if (null == asn1)
        {
            Vector asn1Bytes = null;
            if (null != ldapString)
            {
                StringTokenizer tok = new StringTokenizer(ldapString, ".");
                String tokens[] = new String[tok.countTokens()];
                // An empty or dot-only string yields no encoding.
                if (0 == tokens.length) return null;
                for (int i=0; i < tokens.length; i++)
                {
                    tokens[i] = tok.nextToken();
                }
                String firstComp  = tokens[0];
                String secondComp = null;
                if (tokens.length > 1) secondComp = tokens[1];
                Byte firstByte = firstOctetEncoder(firstComp, secondComp);
            
                if (null != firstByte)
                {
                    if (null == asn1Bytes) asn1Bytes = new Vector();
                    asn1Bytes.addElement(firstByte);
                    // Any unparsable component discards the whole encoding, so asn1 stays null.
                    for (int i=2; i < tokens.length; i++)
                    {
                        byte[] compResult = parseLDAPComponent(tokens[i]);
                        if (null == compResult)
                        {
                            asn1Bytes = null;
                            break; // Invalid component detected
                        }
                        for (int index=0; index < compResult.length; index++)
                        {
                            asn1Bytes.addElement(new Byte(compResult[index]));
                        }
                    }
                    if (null != asn1Bytes)
                    {
                        Byte[] byteArray = new Byte[asn1Bytes.size()];
                        asn1Bytes.copyInto(byteArray);
                        // The buffer is always 32 bytes; content beyond 30 bytes is cut off while
                        // the length byte still reports the full count.
                        asn1 = new byte[MAX_ASN1_NAME];
                        asn1[0] = OID_TAG_BYTE;
                        asn1[1] = (byte) byteArray.length;
                        int x = 2;
                        int y = 0;
                        while(x < asn1.length && y < byteArray.length)
                        {
                            asn1[x] = byteArray[y];
                            x++;
                            y++;
                        }
                    }
                }
            }
        }
        return asn1;
    }
        
    /**
     * Performs initial encoding of the first LDAP component.
     * @param firstComp - The first component.
     * @param secondComp - The second component.
     * @return Encoded Byte object.
     */
    protected Byte firstOctetEncoder(String firstComp, String secondComp)
    {
        Byte retVal = null;
        byte firstVal=0, secondVal=0;
        boolean invalid = false;
        try
        {
            // Byte.valueOf limits each of the first two components to -128..127 before the range
            // checks.
            firstVal = Byte.valueOf(firstComp).byteValue(); // Validate first component
            if (    (0 > firstVal)
                    || (3 <= firstVal) ) 
            {
                // disallow first component with value GEQ 3 
                invalid = true;
            }
            if (    (false == invalid)
                    && (null != secondComp) )
            {
                secondVal = Byte.valueOf(secondComp).byteValue();  // Validate second component
                if (    (0 > secondVal)
                        || (39 < secondVal) )
                {
                    // disallow second component with value GT 39
                    invalid = true;  
                }
            }
            if (false == invalid)
            {
                // Example: "1.3" gives 1*40+3 = 43. A missing second component counts as 0.
                retVal = new Byte( (byte) ((firstVal * FIRST_OCTET_MULTIPLIER) + secondVal) );
            }
        }
        catch (NumberFormatException e) {}
        return retVal;
    }
    
    /**
     * Parses LDAP component for encoding of the first LDAP component.
     * @param ldapComponent - The first component.
     * @return Encoded Byte object.
     */
    public byte[] parseLDAPComponent(String ldapComponent)
    {
        byte[] retVal = null;
        Vector accumulator = null;

        try
        {
            long balance = Long.parseLong(ldapComponent);

            do
            {
                // Splits the value into base-128 digits, least significant first; zero still
                // yields one digit.
                byte remainder = (byte) (balance % (long)RADIX);
                balance /= (long)RADIX;
                if (null == accumulator) accumulator = new Vector();
                accumulator.addElement(new Byte(remainder));
            }
            while (0 != balance);
        }
        catch (NumberFormatException e) {}
        if (null != accumulator)
        {
            retVal =  new byte[accumulator.size()];
            int x = retVal.length - 1;
            int y = 0;
            // Writes the digits most significant first, setting the high bit on all but the last.
            // Example: 840 gives 0x86 0x48.
            while(x > 0)
            {
                retVal[y] = (byte)(( (Byte) accumulator.elementAt(x)).byteValue() | 0x80);
                x--;
                y++;
            }
            retVal[y] = ( (Byte) accumulator.elementAt(0)).byteValue();

        }
        return retVal;
    }

    /**
     * Gets LDAP String representation.
     * @return LDAP String
     */
    @Override
    public String toString()
    {
        return ldapString;
    }
    

} // class ASNOne
