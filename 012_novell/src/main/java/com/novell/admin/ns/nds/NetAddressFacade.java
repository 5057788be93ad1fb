/*
 * Wraps a two-element network address value list and renders it as readable text; element 0 is an
 * integer address type and element 1 is an octet string. The static createValueList methods build
 * such a list from a type and a byte array through a Syntax, while the getters and setters read or
 * replace the two elements by fixed index. getAddressString reads the type once to pick a
 * formatter, and each formatter reads the bytes again through getAddress. Each formatter writes a
 * type label and ": ". For a recognised length it adds separators; for any other length it shows
 * the plain hex string.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

public final class NetAddressFacade extends ValueListFacade
{
    /*
     * Address types
     */

    public static final int IPX_ADDRESS_TYPE = 0;
    public static final int IP_ADDRESS_TYPE = 1;
    public static final int SDLC_ADDRESS_TYPE = 2;
    public static final int ET_ADDRESS_TYPE = 3;
    public static final int OSI_ADDRESS_TYPE = 4;
    public static final int APPLETALK_ADDRESS_TYPE = 5;
    /**
     * The codes jump from 5 to 8 and from 11 to 13; values 6, 7 and 12, like any other unlisted
     * code, have no formatter and reach the default branch of getAddressString.
     */
    public static final int UDP_ADDRESS_TYPE = 8;
    public static final int TCP_ADDRESS_TYPE = 9;
    public static final int UDP6_ADDRESS_TYPE = 10;
    public static final int TCP6_ADDRESS_TYPE = 11;
    public static final int URL_ADDRESS_TYPE = 13;

    /**
     * Labels that open each formatted string; the URL label appears only when the Cp1252 decode in
     * urlString fails.
     */
    private static final String IPX_TYPE = "IPX";
    private static final String IP_TYPE = "IP";
    private static final String SDLC_TYPE = "SDLC";
    private static final String ET_TYPE = "Ethernet/Tokenring";
    private static final String OSI_TYPE = "OSI";
    private static final String APPLETALK_TYPE = "Appletalk";
    private static final String UDP_TYPE = "UDP";
    private static final String TCP_TYPE = "TCP";
    private static final String URL_TYPE = "URL";
    private static final String UDP6_TYPE = "UDP6";
    private static final String TCP6_TYPE = "TCP6";
    
    /**
     * Fixed positions inside the value list: the type LongValue sits at 0 and the address HexValue
     * at 1, the order NetAddressStrategy uses when it fills the list.
     */
    private static final int ADDRESS_TYPE_INDEX = 0;
    private static final int ADDRESS_INDEX = 1;
    /**
     * Error code passed to AdminError when the syntax refuses to build the list.
     */
    private static final int COMP_CREATE = 1;

    public NetAddressFacade(ValueList comp)
            throws IncompatibleComponentException
    {
        super(comp);
    }

    /**
     * Packs the type as a Long and the bytes into a two-element Vector and asks the syntax to
     * build the component; the cast assumes the syntax returns a ValueList. A
     * ComponentCreationException is turned into an unchecked AdminError, so callers need no throws
     * clause.
     */
    public static ValueList createValueList(long addrType, byte[] addr,
            Syntax syn)
    {
        try
        {
            Vector list = new Vector();
            list.addElement(new Long(addrType));
            list.addElement(addr);
            return (ValueList) syn.createValueComponent(list);
        }
        catch (ComponentCreationException e)
        {
            throw new AdminError(COMP_CREATE,
                    "com.novell.admin.ns.nds.NetAddressFacade");
        }
    }

    public static ValueList createValueList(long addrType, byte[] addr)
    {
        // Same as the three-argument form, using the network address syntax.
        return createValueList(addrType, addr, NDSSyntax.SYN_NET_ADDRESS);
    }

    public long getAddressType()
    {
        // The cast assumes element 0 is a LongValue; a list built in another shape fails here with
        // a ClassCastException.
        LongValue v = (LongValue) valueList.getElementAt(ADDRESS_TYPE_INDEX);
        return v.getValue();
    }

    public byte[] getAddress()
    {
        HexValue v = (HexValue) valueList.getElementAt(ADDRESS_INDEX);
        return v.getValue();
    }

    public HexValue getHVAddress()
    {
        return (HexValue) valueList.getElementAt(ADDRESS_INDEX);
    }

    public void setAddressType(long type)
    {
        replaceLongValue(type, ADDRESS_TYPE_INDEX);
    }

    public void setAddress(byte[] addr)
    {
        replaceHexValue(addr, ADDRESS_INDEX);
    }

    public String getAddressString()
    {
        // The long type is narrowed to int for the switch, and codes with no case return the
        // list's own toString.
        int type = (int) getAddressType();

        switch (type)
        {
        case IPX_ADDRESS_TYPE:
            return ipxString();
        case IP_ADDRESS_TYPE:
            return ipString();
        // SDLC and Ethernet/Tokenring share one formatter that picks its label by type, and so do
        // OSI with Appletalk and the four TCP/UDP codes.
        case SDLC_ADDRESS_TYPE:
        case ET_ADDRESS_TYPE:
            return seString();
        case OSI_ADDRESS_TYPE:
        case APPLETALK_ADDRESS_TYPE:
            return oaString();
        case TCP_ADDRESS_TYPE:
        case TCP6_ADDRESS_TYPE:
        case UDP_ADDRESS_TYPE:
        case UDP6_ADDRESS_TYPE:
            return tuString();
        case URL_ADDRESS_TYPE:
            return urlString();
        default:
            return valueList.toString();
        }
    }

    private String ipxString()
    {
        // A 24-character hex string is split into 8, 12 and 4 characters, giving "IPX:
        // xxxxxxxx:xxxxxxxxxxxx:xxxx"; any other length is shown unsplit after "IP" + "X: ".
        String hexString = NSUtil.toHexString(getAddress());

        if (hexString.length() == 24)
        {

            String compositPlusDelimiters = IPX_TYPE;

            compositPlusDelimiters = compositPlusDelimiters.concat(": ");

            compositPlusDelimiters = compositPlusDelimiters.concat(hexString
                    .substring(0, 8));
            compositPlusDelimiters = compositPlusDelimiters.concat(":");

            compositPlusDelimiters = compositPlusDelimiters.concat(hexString
                    .substring(8, 20));
            compositPlusDelimiters = compositPlusDelimiters.concat(":");

            compositPlusDelimiters = compositPlusDelimiters.concat(hexString
                    .substring(20, 24));

            return compositPlusDelimiters;
        }

        String composit = IPX_TYPE;
        composit = composit.concat(": ");
        composit = composit.concat(hexString);

        return composit;

    }

    private String ipString()
    {
        // Four bytes give dotted decimal, each byte converted by NSUtil.byteToDecimal, as in "IP:
        // a.b.c.d"; sixteen bytes go through InetAddress; any other length is shown as hex.
        byte[] address = getAddress();
        // IPv4 address
        if (address.length == 4)
        {
            int offset = 0;

            String compositPlusDelimiters = IP_TYPE;

            compositPlusDelimiters = compositPlusDelimiters.concat(": ");

            compositPlusDelimiters = compositPlusDelimiters
                    .concat(String.valueOf(NSUtil
                            .byteToDecimal(address[offset++])));
            compositPlusDelimiters = compositPlusDelimiters.concat(".");
            compositPlusDelimiters = compositPlusDelimiters
                    .concat(String.valueOf(NSUtil
                            .byteToDecimal(address[offset++])));
            compositPlusDelimiters = compositPlusDelimiters.concat(".");
            compositPlusDelimiters = compositPlusDelimiters
                    .concat(String.valueOf(NSUtil
                            .byteToDecimal(address[offset++])));
            compositPlusDelimiters = compositPlusDelimiters.concat(".");
            compositPlusDelimiters = compositPlusDelimiters
                    .concat(String.valueOf(NSUtil.byteToDecimal(address[offset])));

            return compositPlusDelimiters;
        }
        // IPv6 address
        else if (address.length == 16)
        {
            byte[] ip6 = null;

            String compositPlusDelimiters = IP_TYPE;

            compositPlusDelimiters = compositPlusDelimiters.concat(": ");

            // Copies the sixteen bytes into a fresh array for InetAddress.getByAddress, whose
            // getHostAddress text is wrapped in square brackets after "IP: ".
            ip6 = new byte[] { address[0], address[1], address[2], address[3],
                    address[4], address[5], address[6], address[7], address[8],
                    address[9], address[10], address[11], address[12],
                    address[13], address[14], address[15] };

            try
            {
                compositPlusDelimiters = compositPlusDelimiters
                        .concat("[" + InetAddress.getByAddress(ip6).getHostAddress()
                                + "]");
            }
            catch (UnknownHostException e)
            {
                // If getByAddress throws, the stack trace is printed and only "IP: " is returned.
                e.printStackTrace();
            }

            return compositPlusDelimiters;
        }
        else
        {
            String composit = IP_TYPE;
            composit = composit.concat(": ");
            composit = composit.concat(NSUtil.toHexString(getAddress()));

            return composit;
        }
    }

    private String seString()
    {
        String hexString = NSUtil.toHexString(getAddress());

        // A 20-character hex string is split into 4, 6 and 10 characters; other lengths are shown
        // whole.
        if (hexString.length() == 20)
        {

            String compositPlusDelimiters;

            // Only SDLC gets its own label; the other type routed here, Ethernet/Tokenring, takes
            // ET_TYPE.
            if (getAddressType() == SDLC_ADDRESS_TYPE)
                compositPlusDelimiters = SDLC_TYPE;
            else
                compositPlusDelimiters = ET_TYPE;

            compositPlusDelimiters = compositPlusDelimiters.concat(": ");

            compositPlusDelimiters = compositPlusDelimiters.concat(hexString
                    .substring(0, 4));
            compositPlusDelimiters = compositPlusDelimiters.concat(":");

            compositPlusDelimiters = compositPlusDelimiters.concat(hexString
                    .substring(4, 10));
            compositPlusDelimiters = compositPlusDelimiters.concat(":");

            compositPlusDelimiters = compositPlusDelimiters.concat(hexString
                    .substring(10, 20));

            return compositPlusDelimiters;
        }

        String composit;

        if (getAddressType() == SDLC_ADDRESS_TYPE)
            composit = SDLC_TYPE;
        else
            composit = ET_TYPE;

        composit = composit.concat(": ");
        composit = composit.concat(hexString);

        return composit;

    }

    private String oaString()
    {
        String composit;

        // OSI is matched by type; the only other type that reaches this method is Appletalk, and
        // neither gets separators.
        if (getAddressType() == OSI_ADDRESS_TYPE)
            composit = OSI_TYPE;
        else
            // appletalk
            composit = APPLETALK_TYPE;

        composit = composit.concat(": ");
        composit = composit.concat(NSUtil.toHexString(getAddress()));

        return composit;
    }

    private String urlString()
    {
        int i = 0;
        int index = 0;
        byte[] address = getAddress();
        // temp is sized to the full address so it can hold every nonzero byte, and index ends as
        // the count kept; for bytes 'w', 0, 'w' two bytes are kept and the text is "ww".
        byte[] temp = new byte[address.length];

        /* filter out 0's in the array */
        while (i < address.length)
        {
            if (address[i] != 0) {
                temp[index++] = address[i];
            }
            
            i++;
        }

        address = new byte[index];
        for (i = 0; i < index; i++)
            address[i] = temp[i];
        
        String composit;
        try
        {
            // The kept bytes are decoded as Cp1252 and returned with no "URL: " label; only when
            // that charset is unsupported is "URL: " returned, and then without the address.
            composit = new String(address, "Cp1252");
        }
        catch (UnsupportedEncodingException e)
        {
            composit = URL_TYPE;
            composit = composit.concat(": ");
        }
        return composit;
    }

    private String tuString()
    {
        // Lengths 4 and 6 give dotted decimal, 16 and 18 give bracketed IPv6 text, and any other
        // length shows hex after the type label.
        byte[] address = getAddress();
        // address length is 6 byte
        // and the first two bytes are port number
        if (address.length == 6 || address.length == 4)
        {

            int offset = 0;

            String compositPlusDelimiters;

            // Only UDP is tested, so every other code reaching this branch, TCP6 and UDP6
            // included, gets the TCP label.
            if (getAddressType() == UDP_ADDRESS_TYPE)
                compositPlusDelimiters = UDP_TYPE;
            else
                compositPlusDelimiters = TCP_TYPE;

            compositPlusDelimiters = compositPlusDelimiters.concat(": ");

            // two bytes port number
            if (address.length == 6)
                offset += 2;
            
            compositPlusDelimiters = compositPlusDelimiters
                    .concat(String.valueOf(NSUtil
                            .byteToDecimal(address[offset++])));
            compositPlusDelimiters = compositPlusDelimiters.concat(".");
            compositPlusDelimiters = compositPlusDelimiters
                    .concat(String.valueOf(NSUtil
                            .byteToDecimal(address[offset++])));
            compositPlusDelimiters = compositPlusDelimiters.concat(".");
            compositPlusDelimiters = compositPlusDelimiters
                    .concat(String.valueOf(NSUtil
                            .byteToDecimal(address[offset++])));
            compositPlusDelimiters = compositPlusDelimiters.concat(".");
            compositPlusDelimiters = compositPlusDelimiters
                    .concat(String.valueOf(NSUtil.byteToDecimal(address[offset])));

            return compositPlusDelimiters;
        }
        // IPv6 address
        else if (address.length == 16 || address.length == 18)
        {
            byte[] ip6 = null;
            
            String compositPlusDelimiter;
            
            // Any code other than UDP6 gets the TCP6 label in this branch.
            if (getAddressType() == UDP6_ADDRESS_TYPE)
                compositPlusDelimiter = UDP6_TYPE;
            else
                compositPlusDelimiter = TCP6_TYPE;
            compositPlusDelimiter = compositPlusDelimiter.concat(": ");
            
            // An 18-byte value drops its two leading port bytes, leaving the 16 address bytes; a
            // 16-byte value is passed as is.
            if (address.length == 18) {
                ip6 = new byte[] {address[2], address[3], address[4], address[5],
                    address[6], address[7], address[8], address[9], 
                    address[10], address[11], address[12], address[13], 
                    address[14], address[15], address[16], address[17] };
            }
            else {
                ip6 = address;
            }
            
            try
            {
               compositPlusDelimiter = compositPlusDelimiter.concat("[" 
                    + InetAddress.getByAddress(ip6).getHostAddress() + "]");
            }
            catch (UnknownHostException e)
            {
               e.printStackTrace();
            }
            return compositPlusDelimiter;
        }
        else
        {
            String composit;

            // In the fallback each of the four codes gets its own label before the hex dump.
            if (getAddressType() == UDP_ADDRESS_TYPE)
                composit = UDP_TYPE;
            else if (getAddressType() == TCP_ADDRESS_TYPE)
                composit = TCP_TYPE;
            else if (getAddressType() == UDP6_ADDRESS_TYPE)
                composit = UDP6_TYPE;
            else
                composit = TCP6_TYPE;

            composit = composit.concat(": ");
            composit = composit.concat(NSUtil.toHexString(getAddress()));

            return composit;
        }
    }
}
