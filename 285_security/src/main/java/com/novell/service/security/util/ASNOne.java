package com.novell.service.security.util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Converts between a dotted OID string and its BER encoding (tag 6, a one-byte length, then the
 * content octets), in whichever direction the constructor needs.
 */
class ASNOne {
    static final int FIRST_OCTET_MULTIPLIER = 40;
    static final int RADIX = 128;
    static final byte OID_TAG_BYTE = 6;
    static final int MAX_ASN1_NAME = 32;
    static final int ERR_INVALID_IDENTITY = -677;
    static final int ERR_INSUFFICIENT_BUFFER = -649;

    byte[] asn1;
    String ldapString;

    /**
     * Encoding runs only for a non-null string; asn1 stays null if the string is null or cannot be
     * encoded.
     */
    public ASNOne(String ldapString)  {
        this.ldapString = ldapString;
        if (ldapString != null) {
            this.asn1 = getASN1ID();
        }
    }

    /**
     * When decoding fails or the bytes are null, the text form becomes an empty string, so getOid
     * never returns null on this path.
     */
    public ASNOne(byte[] asn1) {
        this.asn1 = asn1;
        if ((asn1 == null) || Asn1IDToLdapOdi() != 0) {
            this.ldapString = new String("");
        }
    }

    private int Asn1IDToLdapOdi(){
        long tmp = 0;
        int labelLen = 0;
        int i = 0;
        int end = 0;
        StringBuffer ODI = new StringBuffer();

        // A leading zero byte is rejected before the tag check, so an all-zero buffer from
        // getNullAsn1 never decodes.
        if ((asn1 == null) || (asn1[i] == 0)){
            return ERR_INVALID_IDENTITY;
        }

        if (asn1[i++] != OID_TAG_BYTE){
            return ERR_INVALID_IDENTITY;
        }

        // The length is read as a signed byte, so values above 0x7f arrive as negative numbers and
        // fail the check below 2.
        labelLen = asn1[i++];
        if ((labelLen > 0x7f) || (labelLen < 2)){
            /* The length is either indefinite, which we don't handle, or shorter than 2 octets
                   which is too short */
            return ERR_INVALID_IDENTITY;
        }
        // The first content octet holds two arcs as 40*X+Y; for example 0x2B (43) gives "1.3".
        ODI.append(asn1[i] / FIRST_OCTET_MULTIPLIER);
        tmp = asn1[i++] % FIRST_OCTET_MULTIPLIER;
        ODI.append(new StringBuffer(".").append(tmp).toString());

        //decode each OID component
        end = labelLen + i - 1;
        while (i < end){
            tmp = 0;
            // Bytes with the high bit set carry 7 more bits; the first byte without it ends the
            // component, for example 0x86 0x48 gives 6*128+72 = 840.
            while ((asn1[i] & 0x80) == 0x80){ // anything else will break the loop
                tmp = (tmp * RADIX) + (asn1[i++] & 0x7f);
            }
            tmp = (tmp * RADIX + asn1[i++]);
            ODI.append(new StringBuffer(".").append(tmp).toString());
        }
        this.ldapString = new String(ODI.toString());

        return 0;
    }

    public String getOid(){
        return ldapString;
    }

    public byte [] getAsn1(){
        return asn1;
    }

    /**
     * Returns a fresh zero-filled buffer the same size as an encoded name.
     */
    public byte [] getNullAsn1(){
        return new byte[MAX_ASN1_NAME];
    }

    /**
     * Only encodes when asn1 is still unset. The result is always MAX_ASN1_NAME bytes, and content
     * beyond 30 bytes is cut off while the length byte keeps the full size.
     */
    private byte [] getASN1ID() {

        Vector Asn1 = null;
        int i = 0;
        int j = 2;
        String component[] = null;
        StringTokenizer comp = null;
        Byte firstOctet;
        byte [] byte_component = null;

        if (asn1 == null) {
            if (ldapString != null) {
                comp = new StringTokenizer(ldapString,".");

                // make sure there is at least one component
                component = new String[comp.countTokens()];
                if(0 == component.length){
                    return null;
                }

                // populate the array elements
                for (int index = 0; index < component.length; index++){
                    component[index] = comp.nextToken();

                }

                // encode the first two components
                String ccomponent = null;
                // With only one component the second arc is treated as 0.
                if(1 < component.length){
                    ccomponent = component[1];
                }
                firstOctet = firstOctetEncoder(component[0], ccomponent);

                if (firstOctet != null){
                    // byte stream must be transferred into a Byte array
                    // for easy transfer from hierarchal array structures
                    if (Asn1 == null) {
                        Asn1 = new Vector();
                    }
                    // add first two components to asn1 Vector.
                    Asn1.addElement(firstOctet);

                    // add any additional ldap components
                    for( i = 2; i < component.length; i++) {
                        byte_component = parseLDAPComponent(component[i]);
                        // A component that is not a number discards everything encoded so far, so
                        // the method returns null.
                        if (byte_component == null) {
                            // reset the vector, we have to start over again,
                            // or maybe we can retun null here?
                            Asn1 = null;
                            break;
                        }

                        // load the component byte array
                        for(j = 0; j < byte_component.length; j++){
                            Asn1.addElement(new Byte(byte_component[j]));
                        }
                    }
                }
                // an array of Byte to hold the final bytes
                if (Asn1 != null) {
                    Byte[] tag_byte = new Byte[Asn1.size()];
                    Asn1.copyInto(tag_byte);

                    // The stream is now converted from a vector of bytes
                    // to a simple byte array.
                    asn1 = new byte [MAX_ASN1_NAME];
                    j = 0;
                    asn1[j++] = OID_TAG_BYTE;         // add the ldap tag 0x06
                    // Uses single-byte short-form length, which matches only content of 127 bytes
                    // or less.
                    asn1[j++] = (byte)tag_byte.length; //add the total length

                    for( i = 0; (j < asn1.length && i < tag_byte.length); i++,j++) {
                        asn1[j] = tag_byte[i].byteValue();
                    }
                }
            }
        }
        return asn1;
    }

    /**
     * generate the first octet from the first two components
     * treat these as radix 10 numbers
     */
    protected Byte firstOctetEncoder(String comp1, String comp2) {

        byte octet12 = 0;
        Byte O = null;
        try {
            // Byte.valueOf rejects values outside -128..127, and any parse error makes the method
            // return null.
            byte ID1 = Byte.valueOf(comp1).byteValue();
            byte ID2 = 0; // null byte in case not given

            boolean error = false;

            // check component 1 range
            if ((ID1 < 0) || ID1 >= 3) {
                error = true;
            }
            else
            {
                // octet pair is present
                if (comp2 != null) {
                    ID2 = Byte.valueOf(comp2).byteValue();
                    // check for valid range
                    if ((ID2 < 0) || ID2 > 39) {
                        error = true;
                    }
                }
                if (!error){
                    octet12 = (byte)((FIRST_OCTET_MULTIPLIER * ID1) + ID2);
                    O = new Byte(octet12);
                }
            }
        }
        catch ( NumberFormatException ne)
        { // nothing to do
        }
        return O;
    }

    /**
     *  Encode a component using the high bit method
     *  @param decimal String representation of a decimal number
     *  @return byte array containing encoding in the decimal numnber
     */
    public byte [] parseLDAPComponent(String decimal) {
        int i = 0;
        long component = 0;
        Vector v = null;
        byte [] v_byte = null;

        try {
            component = Long.parseLong(decimal);
            do {
                // Digits are collected least significant first, so the loop below writes them in
                // reverse.
                byte lowbyte = (byte) ((component % RADIX));
                component /= RADIX;

                if (v == null)
                    v = new Vector();
                v.addElement(new Byte(lowbyte));
            } while(component != 0);
        } catch(NumberFormatException ne) {
            // do nothing, returning null means the caller has to
            // redo the asn1 array.
        }

        // populate return array
        if (v != null) {
            v_byte = new byte[v.size()];
            for(i = v_byte.length -1 ; i > 0; i--) {
                v_byte[v_byte.length-i-1] = (byte)(((Byte)v.elementAt(i)).byteValue() | (byte)0x80);
            }
            // After the loop i is 0, so this writes the least significant digit, without the high
            // bit, into the final slot.
            v_byte[v_byte.length-i-1] = ((Byte)v.elementAt(i)).byteValue();
        }
        return v_byte;
    }

    public String toString() {
        return ldapString;
    }
}
