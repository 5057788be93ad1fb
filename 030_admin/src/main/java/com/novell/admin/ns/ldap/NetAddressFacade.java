package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

/**
 * A facade for a Net Address.
 */
 
final public class NetAddressFacade extends ValueListFacade {

    //public constants

    /**
     * The address type for an IPX address.
     */
    final static public int IPX_ADDRESS_TYPE = 0;

    /**
     * The address type for an IP address.
     */
    final static public int IP_ADDRESS_TYPE = 1;

    /**
     * The address type for an SDLC address.
     */
    final static public int SDLC_ADDRESS_TYPE = 2;

    /**
     * The address type for an ET address.
     */
    final static public int ET_ADDRESS_TYPE = 3;

    /**
     * The address type for an OSI address.
     */
    final static public int OSI_ADDRESS_TYPE = 4;

    /**
     * The address type for an AppleTalk address.
     */
    final static public int APPLETALK_ADDRESS_TYPE = 5;

    /**
     * The address type for an UDP address.
     */
    final static public int UDP_ADDRESS_TYPE = 8;

    /**
     * The address type for an TCP address.
     */
    final static public int TCP_ADDRESS_TYPE = 9;

    /**
     * The address type for an URL address.
     */
    final static public int URL_ADDRESS_TYPE = 13;

    //private constants

    /**
     * A String giving the generic IPX address type.
     */
    private static final String IPX_TYPE = "IPX";

    /**
     * A String giving the generic IP address type.
     */
    private static final String IP_TYPE = "IP";

    /**
     * A String giving the generic SDLC address type.
     */
    private static final String SDLC_TYPE = "SDLC";

    /**
     * A String giving the generic ET address type.
     */
    private static final String ET_TYPE = "Ethernet/Tokenring";

    /**
     * A String giving the generic OSI address type.
     */
    private static final String OSI_TYPE = "OSI";

    /**
     * A String giving the generic AppleTalk address type.
     */
    private static final String APPLETALK_TYPE = "Appletalk";

    /**
     * A String giving the generic UDP address type.
     */
    private static final String UDP_TYPE = "UDP";

    /**
     * A String giving the generic TCP address type.
     */
    private static final String TCP_TYPE = "TCP";

    /**
     * A String giving the generic URL address type.
     */
    private static final String URL_TYPE = "URL";

    /**
     * The zero-based index of the address type in the ValueList.
     */
    private static final int ADDRESS_TYPE_INDEX = 0; //within list

    /**
     * The zero-based index of the address in the ValueList.
     */
    private static final int ADDRESS_INDEX = 1; //within list

    //NetAddress specific errorcodes
    /**
     * Indicates that the class was not able to create a component
     */
    private static final int COMP_CREATE = 1; //cannot create component


    //static methods

    /**
     * Creates a NetAddress using the given address type and address.
     *
     * @param addressType the type of address
     * @param address the address
     *
     * @return the ValueList component for a new NetAddress value
     *
     * @pre <code>address != null</code>
     * @pre <code>addressType >= 0</code>
     */
    static public ValueList createValueList(long addressType, byte[] address) {
        Vector    arg;

        arg = new Vector();
        // The strategy identifies each element by its runtime type, so a Long and a byte[] are
        // what it expects; a plain int or Integer would not be picked up.
        arg.addElement(new Long(addressType));
        arg.addElement(address);

        try {
            // Any creation failure is turned into an unchecked AdminError, so callers of this
            // factory never see the checked exception.
            return (ValueList) LDAPSyntax.SYN_NET_ADDRESS.createValueComponent(arg);
        }
        catch (ComponentCreationException e) {
            throw new AdminError(COMP_CREATE,
                                 "com.novell.admin.ns.ldap.NetAddressFacade");
        }
    }
    
    //public methods

    /**
     * Returns the address type of this NetAddress.
     *
     * @return the address type/family
     */
    public long getAddressType() {
        // Element 0 is always the type and element 1 the address, matching the order the strategy
        // builds the list in.
        return ((LongValue) valueList.getElementAt(ADDRESS_TYPE_INDEX)).getValue();
    }

    /**
     * Returns the address of this NetAddress in raw bytes.  NetAddresses contain hexadecimal values only, so values returned by this
     * method will be in hex.  For example, the IP address of 127.0.0.1 would be &quot;7F&quot;, &quot;00&quot;, &quot;00&quot;,
     * &quot;01&quot;.
     *
     * @return the address represented as a byte array
     */
    public byte[] getAddress() {
        // The returned bytes are whatever the HexValue hands back; this method makes no copy of
        // its own.
        return ((HexValue) valueList.getElementAt(ADDRESS_INDEX)).getValue();
    }

    /**
     * Returns the address of this NetAddress as a HexValue component.
     *
     * @return the address represented as a HexValue
     */
    public HexValue getHVAddress() {
        return (HexValue) valueList.getElementAt(ADDRESS_INDEX);
    }

    /**
     * Sets the address type for this NetAddress.  Use the static constants from this class for standard address types.
     *
     * @param addressType the address type/family
     *
     * @pre <code>addressType >= 0</code>
     */
    public void setAddressType(long addressType) {
        // The type is stored as given; no check ties it to one of the constants above, and unknown
        // types still print through the default branch of getAddressString.
        replaceLongValue(addressType, ADDRESS_TYPE_INDEX);
    }

    /**
     * Sets the address for this NetAddress. NetAddresses contain hexadecimal values only, so values provided by this method will be
     * in hex.  For example, the IP address of 127.0.0.1 would be &quot;7F&quot;, &quot;00&quot;, &quot;00&quot;, &quot;01&quot;.
     *
     * @param address the address represented as a byte array
     *
     * @pre <code>address != null</code>
     */
    public void setAddress(byte[] address) {
        replaceHexValue(address, ADDRESS_INDEX);
    }

    /**
     * Returns a textual representation of the address for this NetAddress. For most address types the following format is
     * used: [<em>Address Type</em>: <em>Address Components</em>].  Note the colon between the address type and
     * the address.  URL addresses are returned as the decoded URL.
     *
     * @return a textual representation of the address of this NetAddress
     *
     * @post <code>returnValue != null</code>
     */
    public String getAddressString() {
        // The long type is cast to int before matching, so a stored type outside the int range
        // wraps and may fall into a case or the default branch.
        switch ((int)getAddressType()) {
        case IPX_ADDRESS_TYPE:
            return ipxString();
        case IP_ADDRESS_TYPE:
            return ipString();
        case SDLC_ADDRESS_TYPE:
        case ET_ADDRESS_TYPE:
            return seString();
        case OSI_ADDRESS_TYPE:
        case APPLETALK_ADDRESS_TYPE:
            return oaString();
        case UDP_ADDRESS_TYPE:
        case TCP_ADDRESS_TYPE:
            return tuString();
        case URL_ADDRESS_TYPE:
            return urlString();
        default:
            // Types 6, 7, 10 to 12 and anything above 13 have no formatter and fall back to the
            // raw list text.
            return valueList.toString(); 
        }
    }

    /**
     * Used for getting the IPX address without having to supply a type. Returns the address string in decoded form.
     *
     * @return a String containing an IPX NetAddress.
     *
     * @post <code>returnValue != null</code>
     */
    private String ipxString() {
        String    addressHex;
        String    ipxAddr;
        
        // Each byte becomes two hex digits, so the lengths checked below are twice the byte
        // counts.
        addressHex = NSUtil.toHexString(getAddress());

        // 24 hex digits is 12 bytes: a 4-byte network, a 6-byte node and a 2-byte socket, giving
        // 8, 12 and 4 digits. Any other length is shown unsplit.
        if (addressHex.length() == 24) {
            ipxAddr = IPX_TYPE.concat(": ").concat(addressHex.substring
                                                   (0, 8)).concat(":").concat(addressHex.substring(8, 20)).concat(":").concat(addressHex.substring(20, 24));
        return (ipxAddr);
        }
        ipxAddr = IPX_TYPE.concat(": ").concat(addressHex); //this should never happen. But if it does, we'll still display the address to the user even if they have to figure out which part of the address is the network and which part is the host.

        return (ipxAddr); 
    }

    /**
     * Used for getting the IP address without having to supply a type. Returns the address string in decoded form.
     *
     * @return a String containing an IP NetAddress.
     *
     * @post <code>returnValue != null</code>
     */
    private String ipString() {
        byte     [] ipByte;
        String    ipAddr;
        int ipIndex;

        ipByte = getAddress();

        if (ipByte.length == 4) {
        	 ipIndex = 0;
             ipAddr = IP_TYPE.concat(": ").concat(String.valueOf(NSUtil.byteToDecimal(ipByte[ipIndex++]))).concat(".").concat(String.valueOf(NSUtil.byteToDecimal(ipByte[ipIndex++]))).concat(".").concat(String.valueOf(NSUtil.byteToDecimal(ipByte[ipIndex++]))).concat(".").concat(String.valueOf(NSUtil.byteToDecimal(ipByte[ipIndex]))); //byte to decimal		 	
            return (ipAddr);
        }

        //if this is reached, then the network address was corrupt. Go back
        //to just displaying the raw data.
        ipAddr = IP_TYPE.concat(": ").concat(NSUtil.toHexString(getAddress()));

        return (ipAddr);
    }

    /**
     * Gets either the SDLC or ET address, depending on which one is selected.  Used for getting the address without having to supply a type.  Returns
     * the address string in decoded form.
     *
     * @return a String containing either an SDLC or ET NetAddress.
     *
     * @post <code>returnValue != null</code>
     */
    private String seString() {
        String    addressHex, seAddr;

        addressHex = NSUtil.toHexString(getAddress());

        // 20 hex digits is 10 bytes, split 2, 3 and 5 bytes into 4, 6 and 10 digits. Other lengths
        // are shown unsplit.
        if (addressHex.length() == 20) {
            if (getAddressType() == SDLC_ADDRESS_TYPE) {
                seAddr = SDLC_TYPE.concat(": ").concat(addressHex.substring(0, 4)).concat(":").concat(addressHex.substring(4, 10)).concat(":").concat(addressHex.substring(10, 20));

                return (seAddr);
            } 
                // Reached for ET and for any other type routed here, since only SDLC is tested.
                seAddr = ET_TYPE.concat(": ").concat(addressHex.substring(0, 4)).concat(":").concat(addressHex.substring(4, 10)).concat(":").concat(addressHex.substring(10, 20));

                return (seAddr);  
        }

        if (getAddressType() == SDLC_ADDRESS_TYPE) {
            seAddr = SDLC_TYPE.concat(": ").concat(addressHex);

            return (seAddr);
        } 
            // Any type other than SDLC takes the ET label, as in the split branch above.
            seAddr = ET_TYPE.concat(": ").concat(addressHex);

            return (seAddr); 
    }

    /**
     * Used for getting the OSI or appletalk address without having to supply a type. Returns the address string in hex form.
     *
     * @return a String containing an OSI or Applet Talk NetAddress.
     *
     * @post <code>returnValue != null</code>
     */
    private String oaString() {
        String    oaAddr, addressHex;
        
        addressHex = NSUtil.toHexString(getAddress());

        // OSI and AppleTalk are never split; the whole address is shown as one hex run.
        if ((int)getAddressType() ==  OSI_ADDRESS_TYPE) {
            oaAddr = OSI_TYPE.concat(": ").concat(addressHex); //per ITU spec
            return oaAddr;
        } 
            // Any type other than OSI is labelled AppleTalk.
            oaAddr = APPLETALK_TYPE.concat(": ").concat(addressHex); //per ITU spec
            return oaAddr;
    }

    /**
     * Displays the URL address in decoded form, with all zero bytes dropped.  Used for getting the URL address without having to supply a type.
     *
     * @return a String containing an URL NetAddress.
     *
     * @post <code>returnValue != null</code>
     */
    private String urlString() {
        int       count;
        byte     [] addressBytes, newAddr;
        String    urlAddress;

        count = 0;
        addressBytes = getAddress();
        // Sized for the worst case of no zero bytes; count tracks how much of it is used.
        newAddr = new byte[addressBytes.length];

        for (int i = 0; i < addressBytes.length; ++i) {
            // Zero bytes anywhere are dropped, not only at the end, so e.g. bytes 61 00 62 00
            // decode as "ab".
            if (addressBytes[i] != (byte) 0x00) {
                newAddr[count++] = addressBytes[i];
            }
        }

        byte[] newAddr2;
        newAddr2 = new byte[count];

        // Copies just the kept bytes so the decoded string has no trailing zero characters.
        for (int i = 0; i < count; ++i) {
            newAddr2[i] = newAddr[i];
        }

        try {
            // Decoded as Windows-1252, so each byte maps to one character. Unlike other types, no
            // "URL: " prefix is added on success.
            urlAddress = new String(newAddr2, "Cp1252");
        } catch (UnsupportedEncodingException ie) { //this should never happen
            // On failure only the bare prefix is returned, keeping the non-null result.
            urlAddress = URL_TYPE.concat(": ");
        }

        return (urlAddress);
    }

    /**
     * Gets either the TCP/IP or UDP/IP address, depending on which one is selected.  Used for getting the address without having to supply a type.  Returns
     * the address string in decoded form.
     *
     * @return a String containing either an TCP or UDP NetAddress.
     *
     * @post <code>returnValue != null</code>
     */
    private String tuString() {
        String    tuAddr;
        byte[]    ipByte;
        int ipIndex;

        ipByte = getAddress();

        // A 6-byte address carries a 2-byte port ahead of the 4 IP bytes; a 4-byte one has the IP
        // alone. The port is never printed.
        if ((ipByte.length == 6) || (ipByte.length == 4)) {
        	 ipIndex = 0;
             if (ipByte.length == 6)
                // skip the leading two-byte port number
                ipIndex = ipIndex + 2;

        	// Both branches read the same four bytes; only the label differs, and any type other
        	// than UDP is labelled TCP.
        	tuAddr = (getAddressType() ==  UDP_ADDRESS_TYPE) ? UDP_TYPE.concat(": ").concat(String.valueOf(NSUtil.byteToDecimal(ipByte[ipIndex++]))).concat(".").concat(String.valueOf(NSUtil.byteToDecimal(ipByte[ipIndex++]))).concat(".").concat(String.valueOf(NSUtil.byteToDecimal(ipByte[ipIndex++]))).concat(".").concat(String.valueOf(NSUtil.byteToDecimal(ipByte[ipIndex++]))): TCP_TYPE.concat(": ").concat(String.valueOf(NSUtil.byteToDecimal(ipByte[ipIndex++]))).concat(".").concat(String.valueOf(NSUtil.byteToDecimal(ipByte[ipIndex++]))).concat(".").concat(String.valueOf(NSUtil.byteToDecimal(ipByte[ipIndex++]))).concat(".").concat(String.valueOf(NSUtil.byteToDecimal(ipByte[ipIndex]))); //byte to decimal        
        	return tuAddr;
        }

    //if this is reached, then the network address was corrupt. Go back
    //to just displaying the raw data.
    tuAddr = (getAddressType() ==  UDP_ADDRESS_TYPE) ? UDP_TYPE.concat(": ").concat(NSUtil.toHexString(getAddress())) : TCP_TYPE.concat(": ").concat(NSUtil.toHexString(getAddress()));

    return (tuAddr);
  }

    /**
     * The list is handed to the superclass before its syntax is checked, so a wrong syntax throws
     * only after super has run.
     */
    public NetAddressFacade(ValueList valueList) throws IncompatibleComponentException {
        super(valueList);

        if (valueList.getSyntax() != LDAPSyntax.SYN_NET_ADDRESS) {
            throw new IncompatibleComponentException();
        }
    }
}
