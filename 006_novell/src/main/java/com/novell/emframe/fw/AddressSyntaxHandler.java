/*
 * Converts directory network-address values between their binary form and a readable "TYPE:
 * address" text, in both directions. valueComponentToXml renders a stored value as an XML value
 * element, and it formats UDP, TCP, UDP6 and TCP6 addresses itself through makeAddressString.
 * xmlToValueComponent goes the other way: getAddressType maps the text before the first colon to a
 * numeric type, and getAddressBytes parses the rest into the bytes that
 * NetAddressFacade.createValueList needs. makeAddressString and getAddressBytes must agree on the
 * byte layout: two port bytes first, then the IPv4 or IPv6 bytes.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DataHandlerHelper;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.eDirAccessServiceException;
import com.novell.emframe.dev.eMFrameUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.jdom.Element;

/**
 * Handler for the network-address syntax: the base class DataHandlerHelper calls these two
 * overrides to turn a value into XML text and XML text into a value.
 */
public class AddressSyntaxHandler extends DataHandlerHelper {

    /* (non-Javadoc)
     * @see com.novell.emframe.dev.DataHandlerHelper#valueComponentToXml(com.novell.admin.ns.ValueComponent, java.lang.StringBuffer, java.lang.String, com.novell.admin.ns.Syntax)
     */
    protected void valueComponentToXml(ValueComponent vc,
            StringBuffer resultValue, String attrName, Syntax syntax)
            throws eDirAccessServiceException {

	    // A facade is created separately for the type, for the raw bytes and, in the fallback
	    // branch, for the string form. In each case vc is cast to ValueList and the facade to
	    // NetAddressFacade.
	    long addressType=((NetAddressFacade)((ValueList)vc).createFacade()).getAddressType();
	    byte[] bytes = ((NetAddressFacade)((ValueList)vc).createFacade()).getAddress();
	    String value = null;
	    // UDP, TCP, UDP6 and TCP6 addresses are formatted here
	    if ((addressType == 8) || (addressType == 9)
		|| (addressType == 10)|| (addressType == 11)) {
		    value = makeAddressString(addressType, bytes);
	    } else {
		    // All other types, such as IPX, IP, OSI or URL, use the string that the facade itself
		    // produces.
		    value = ((NetAddressFacade)((ValueList)vc).createFacade()).getAddressString();	    	
	    }
        // The text is XML-encoded before it is wrapped, so characters such as '<' or '&' in an
        // address do not break the surrounding result document.
        resultValue.append("<value>");
        resultValue.append(XmlUtils.xmlEncode(value));
        resultValue.append("</value>");	    
    }

    /* (non-Javadoc)
     * @see com.novell.emframe.dev.DataHandlerHelper#xmlToValueComponent(com.novell.admin.ns.AttributeDefinition, org.jdom.Element, com.novell.emframe.dev.MContext)
     */
    protected ValueComponent xmlToValueComponent(
            AttributeDefinition attributeDefinition, Element xml, MContext context ) throws ComponentCreationException, IncompatibleComponentException 
    {
	    // The same element text is parsed twice, because getAddressBytes calls getAddressType
	    // again internally. An unrecognised prefix gives type -1 and null bytes, and both are
	    // still passed to createValueList.
	    long addrType = getAddressType(xml.getText());
	    byte[] bytes = getAddressBytes(xml.getText());
	    return NetAddressFacade.createValueList(addrType, bytes);
    }
    
    private int getAddressType(String src)
    {
        String IPX_TYPE="IPX";
        String IP_TYPE="IP";
        String SDLC_TYPE="SDLC";
        String ET_TYPE="Ethernet/Tokenring";
        String OSI_TYPE="OSI";
        String APPLETALK_TYPE="Appletalk";
        String UDP_TYPE="UDP";
        String TCP_TYPE="TCP";
        String UDP6_TYPE="UDP6";
        String TCP6_TYPE="TCP6";
        String URL_TYPE="URL";             
        int colonIndex=0;
        
        // Only the first colon counts, so later colons in a port or an IPv6 address do not affect
        // the type.
        colonIndex = src.indexOf(':');
        if (colonIndex != -1)
        {
				String addrType = src.substring(0,colonIndex);
				addrType=addrType.trim();
				if (addrType.equals(IPX_TYPE))  return 0;
				else if (addrType.equals(IP_TYPE)) return 1;
				else if (addrType.equals(SDLC_TYPE)) return 2;
				else if (addrType.equalsIgnoreCase(ET_TYPE)) return 3;
				else if (addrType.equals(OSI_TYPE)) return 4;
				else if (addrType.equalsIgnoreCase(APPLETALK_TYPE)) return 5;
				else if (addrType.equals(UDP_TYPE)) return 8;
				else if (addrType.equals(TCP_TYPE)) return 9;
				else if (addrType.equals(UDP6_TYPE)) return 10;
				else if (addrType.equals(TCP6_TYPE)) return 11;
				else if (addrType.equals(URL_TYPE)) return 13;
				else
				{
                    // After D.assrt the method returns -1, which getAddressBytes turns into a null
                    // address.
                    D.assrt( false, "EDAS: Unsupported network address type:" + addrType);
                    return -1;
				}
        }
        else
        {
            D.assrt( false ,"EDAS: Unsupported network address type or wrong format:" + src);
            return -1;
        }
    }
    
    /**
     * Parses the text after the type prefix into the byte layout for that type. The field
     * separators are found by chained indexOf calls, so input that lacks an expected separator
     * makes substring throw instead of returning null.
     */
    private byte[] getAddressBytes(String src)
    {
        int sd=-1; //start delimiter
        int ed=-1; //end delimiter
        long addrType=getAddressType(src);
        byte[]address = null;
        
        String part1=null; 
        String part2=null; 
        String part3=null; 
        String part4=null; 
        String portField=null; //ipv4 and ipv6 uses TCP/UDP protocol which includes a port address.
        byte ip6[]=null; //special case for ipv6
 
        // Type 13 (URL) has no case here, so a URL address leaves address as null.
        switch((int)addrType)
        {
             // IPX, SDLC, Ethernet/Tokenring: three colon separated hex parts
             case 0:
             case 2:
             case 3:
                  //get first part
                  sd=src.indexOf(":",0) + 1;
                  ed=src.indexOf(":",sd);
                  part1=src.substring(sd,ed);
                  part1 = part1.trim();
                  
                  //get second part
                  sd=ed+1;
                  ed=src.indexOf(":",sd);
                  part2=src.substring(sd,ed);
                  
                  //get third part
                  sd=ed+1;
                  part3=src.substring(sd);
                  
                  String composit = null;
                  composit = "";
                  composit = composit.concat(part1);
                  composit = composit.concat(part2);
                  composit = composit.concat(part3);
                  address = eMFrameUtils.hexStringToByteArray(composit);
             break;
            
            
             // IP address
             // IP: 10.0.0.22
             case 1: 
             // Without square brackets the value is read as dotted IPv4. With them it is read as
             // an IPv6 literal.
             if( src.indexOf("[") == -1 && src.indexOf("]") == -1 ) 
             {
                 //get first part
                 sd=src.indexOf(":",0) + 1;
                 ed=src.indexOf(".",sd);
                 part1=src.substring(sd,ed);
                 part1 = part1.trim();
                 
                 //get second part
                 sd=ed+1;
                 ed=src.indexOf(".",sd);
                 part2=src.substring(sd,ed);
                 
                 //get third part
                 sd=ed+1;
                 ed=src.indexOf(".",sd);
                 part3=src.substring(sd,ed);
                 
                 //get fourth part
                 sd=ed+1;
                 part4=src.substring(sd);
                 // Each decimal octet is cast to byte, which keeps the low eight bits. For
                 // example, 200 becomes -56, which has the same bit pattern 0xC8. Only part1 is
                 // trimmed, so spaces around the later octets cause a NumberFormatException.
                 address = new byte[]{
                                  (byte)(Integer.valueOf(part1)).intValue(),
                                  (byte)(Integer.valueOf(part2)).intValue(),
                                  (byte)(Integer.valueOf(part3)).intValue(),
                                  (byte)(Integer.valueOf(part4)).intValue()
                                 };
        		}
        		else
        		{
        		    //IPv6 address in brackets
        		    ip6 = null;
                    // The brackets are kept, because InetAddress.getByName accepts a bracketed
                    // IPv6 literal such as "[::1]".
                    part1= src.substring(src.indexOf("[") , src.indexOf("]") + 1);
                   
                    try {
                        // On UnknownHostException the stack trace is printed, ip6 stays null, and
                        // the method ends up returning null.
                        ip6 = InetAddress.getByName(part1).getAddress();
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                    }
                    // The length check rejects results that are not 16 bytes long, such as a
                    // 4-byte IPv4 address.
                    if(ip6 != null && ip6.length == 16)
                    {
                        address = new byte[]{ip6[0],ip6[1],ip6[2],ip6[3],ip6[4],ip6[5],ip6[6],ip6[7],ip6[8],ip6[9],ip6[10],ip6[11],ip6[12],ip6[13],ip6[14],ip6[15]};
                    }
                    else
                    {
                        address = null;
                    }
        		}
    	    break; 
            
             // UDP address
             // UDP: 10.0.0.22:2003
             case 8:
                 //get first part
                 sd=src.indexOf(":",0) + 1;
                 ed=src.indexOf(".",sd);
                 part1=src.substring(sd,ed);
                 part1 = part1.trim();
                 
                 //get second part
                 sd=ed+1;
                 ed=src.indexOf(".",sd);
                 part2=src.substring(sd,ed);
                 
                 //get third part
                 sd=ed+1;
                 ed=src.indexOf(".",sd);
                 part3=src.substring(sd,ed);
                 
                 //get fourth part
                 sd=ed+1;
                 ed=src.indexOf(":",sd);
                 part4=src.substring(sd,ed);
                 
                 sd=ed+1;
                 portField=src.substring(sd);
                 portField = portField.trim();
                 
                 String port = new String("");
                 // Port 2003 becomes the hex string "7d3", and the loop below pads it to "07d3".
                 String hexString = Integer.toHexString(Integer.valueOf(portField)).toString();
                 
                 // pad the port to four hex digits
                 int portPaddLength = 4 - hexString.length();
                 // The padding count is negative for ports above 0xffff, so the loop does nothing
                 // and only the first four hex digits are used below.
                 for(int x=0;x<portPaddLength;x++)
                 {
                     port = port.concat("0");
                 }
                 port = port.concat(hexString);
                 
                 // The port comes first as a high and a low byte, then the four IPv4 octets. For
                 // the example this gives 0x07, 0xd3, 10, 0, 0, 22, which is six bytes.
                 address = new byte[]{(byte)(Integer.valueOf(port.substring(0,2),16)).intValue(),
                                      (byte)(Integer.valueOf(port.substring(2,4),16)).intValue(),
                                      (byte)(Integer.valueOf(part1)).intValue(),
                                      (byte)(Integer.valueOf(part2)).intValue(),
                                      (byte)(Integer.valueOf(part3)).intValue(),
                                      (byte)(Integer.valueOf(part4)).intValue()
                                      };
                 break;
             
             // TCP address
             // TCP: 10.0.0.22:2003
             case 9:
                 //get first part
                 sd=src.indexOf(":",0) + 1;
                 // Same parsing and layout as UDP. The address type itself is not stored in the
                 // bytes and reaches createValueList separately.
                 ed=src.indexOf(".",sd);
                 part1=src.substring(sd,ed);
                 part1 = part1.trim();
                 
                 //get second part
                 sd=ed+1;
                 ed=src.indexOf(".",sd);
                 part2=src.substring(sd,ed);
                 
                 //get third part
                 sd=ed+1;
                 ed=src.indexOf(".",sd);
                 part3=src.substring(sd,ed);
                 
                 //get fourth part
                 sd=ed+1;
                 ed=src.indexOf(":",sd);
                 part4=src.substring(sd,ed);
                 
                 sd=ed+1;
                 portField=src.substring(sd);
                 portField = portField.trim();
                 
                 port = new String("");
                 hexString = Integer.toHexString(Integer.valueOf(portField)).toString();
                 
				 portPaddLength = 4 - hexString.length();
                 for(int x=0;x<portPaddLength;x++)
                 {
                     port = port.concat("0");
                 }
                 port = port.concat(hexString);
                 
                 address = new byte[]{(byte)(Integer.valueOf(port.substring(0,2),16)).intValue(),
                                      (byte)(Integer.valueOf(port.substring(2,4),16)).intValue(),
                                      (byte)(Integer.valueOf(part1)).intValue(),
                                      (byte)(Integer.valueOf(part2)).intValue(),
                                      (byte)(Integer.valueOf(part3)).intValue(),
                                      (byte)(Integer.valueOf(part4)).intValue()
                                      };
                 break;
                    
             // UDP6 and TCP6 addresses
             case 10:
             case 11:
                    ip6 = null;   
                    // An UDP6 or TCP6 value without brackets cannot be split from its port, so it
                    // yields null.
                    if((src.indexOf("[")!= -1) && (src.indexOf("]")!= -1))
                    {
                        part1 = src.substring(src.indexOf("[") , src.indexOf("]") + 1);
                        try {
                            ip6 = InetAddress.getByName(part1).getAddress();
                        } 
                        catch (UnknownHostException e) 
                        {
                            e.printStackTrace();
                        }
                        
                        // Everything after "]" holds the port. For example, "[::1]:2003" gives
                        // ":2003", and the text after that colon, "2003", is the port.
                        part2 = src.substring(src.indexOf("]") + 1 , src.length());
                        portField = part2.substring(part2.indexOf(":") + 1 , part2.length());
                        portField = portField.trim();
                                                
                        port = new String("");
                        hexString = Integer.toHexString(Integer.valueOf(portField)).toString();
                        
						portPaddLength = 4 - hexString.length();
                        for(int x=0;x<portPaddLength;x++)
                        {
                            port = port.concat("0");
                        }
                        port = port.concat(hexString);
                        
                        if(ip6 != null && ip6.length == 16)
                        {
                        // The result is 18 bytes: the two port bytes followed by the sixteen IPv6
                        // bytes, which is the layout makeAddressString expects.
                        address = new byte[]{(byte)(Integer.valueOf(port.substring(0,2),16)).intValue(),
                                             (byte)(Integer.valueOf(port.substring(2,4),16)).intValue(),
                                             ip6[0],ip6[1],ip6[2],ip6[3],ip6[4],ip6[5],ip6[6],ip6[7],ip6[8],ip6[9],ip6[10],ip6[11],ip6[12],ip6[13],ip6[14],ip6[15]
                                             };
                        }
                        else
                        {
                            address = null;
                        }
                    }
                    else 
                    {
                        address = null;
                    }
                    
                 break;
                    
             // OSI and Appletalk addresses
             case 4:
             case 5:
                  // For OSI and Appletalk, everything after the first colon is taken as a single
                  // hex string.
                  sd=src.indexOf(":",0) + 1;
                  part1=src.substring(sd);
                  part1 = part1.trim();
                  address = eMFrameUtils.hexStringToByteArray(part1);
             break;
             
             // Covers an unrecognised or malformed prefix from getAddressType.
             case -1:
                 address=null;
                 break;
        }
        return address;
    }
    
    
    /**
     * Inverse of getAddressBytes for the four port-carrying types: it turns the port bytes back
     * into a decimal port and the address bytes back into dotted IPv4 or bracketed IPv6 text.
     */
    private static String makeAddressString(long addrType, byte[] address)
    {
        String UDP_TYPE="UDP";
        String TCP_TYPE="TCP";
        String UDP6_TYPE="UDP6";
        String TCP6_TYPE="TCP6";
        int offset=0;
        StringBuffer sb = new StringBuffer();
    	byte [] ip6 = null;
        
        // Any type other than 8, 10 or 11 is labelled TCP. Only 8 to 11 reach this method from
        // valueComponentToXml.
        if (addrType == 8) sb.append(UDP_TYPE);
        else if (addrType == 10) sb.append(UDP6_TYPE);
        else if (addrType == 11) sb.append(TCP6_TYPE);
        else sb.append(TCP_TYPE);

        sb=sb.append(": ");
    	// UDP and TCP: two port bytes followed by four IPv4 bytes
    	if((addrType == 8) || (addrType == 9))
    	{
            String hByte=null; 
            String lByte=null;
            String portString=null;
            // The digit count is checked on address[offset] without advancing, and the branch that
            // follows reads the same byte and advances. A value below 16 gives a single hex digit,
            // so a "0" is prepended, turning 0x07 into "07".
            if(Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset])).length() < 2)
            {
                 hByte = "0";
                 hByte = hByte.concat(Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset++]))); 
            }
            else
            {
                hByte=Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset++]));
            }
            if(Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset])).length() < 2)
            {
                lByte = "0";
                lByte = lByte.concat(Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset++]))); 
            }
            else
            {
                lByte=Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset++]));
            }
            // The four IPv4 octets sit at offsets 2 to 5, just after the two port bytes.
            sb=sb.append(String.valueOf(eMFrameUtils.byteToDecimal(address[offset++])));
            sb=sb.append(".");
            sb=sb.append(String.valueOf(eMFrameUtils.byteToDecimal(address[offset++])));
            sb=sb.append(".");
            sb=sb.append(String.valueOf(eMFrameUtils.byteToDecimal(address[offset++])));
            sb=sb.append(".");
            sb=sb.append(String.valueOf(eMFrameUtils.byteToDecimal(address[offset++])));
            sb=sb.append(":");
            portString = hByte + lByte;
            // Joining the two padded bytes and reading them as hex restores the port, for example
            // "07" + "d3" = "07d3" = 2003.
            sb=sb.append(Integer.toString(Integer.valueOf(portString,16).intValue()));
    	}
        else
    	{
    	    // two port bytes followed by sixteen IPv6 bytes
    	    if(address.length == 18)
    	    {
    	    // The IPv6 bytes are copied by fixed index from 2 to 17, and only when the value is
    	    // exactly 18 bytes long.
    	    ip6 = new byte []{address[2],address[3],address[4],address[5],address[6],address[7],address[8],address[9],address[10],address[11],address[12],address[13],address[14],address[15],address[16],address[17]};
    	    }
    	    
    	    try {
                // getHostAddress gives the full colon-separated form, so "::1" is printed as
                // "[0:0:0:0:0:0:0:1]".
                sb=sb.append("[" + InetAddress.getByAddress(ip6).getHostAddress() + "]");
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
            
            String hByte=null; 
            String lByte=null;
            String portString=null;
            // offset is still 0 here, because the IPv6 bytes above were read by fixed index, so
            // the port is taken from bytes 0 and 1.
            if(Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset])).length() < 2)
            {
                 hByte = "0";
                 hByte = hByte.concat(Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset++]))); 
            }
            else
            {
                hByte=Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset++]));
            }
            if(Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset])).length() < 2)
            {
                lByte = "0";
                lByte = lByte.concat(Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset++]))); 
            }
            else
            {
                lByte=Integer.toHexString(eMFrameUtils.byteToDecimal(address[offset++]));
            }
            portString = hByte + lByte;
            sb=sb.append(":");
            // The port goes after the bracketed address, for example "UDP6:
            // [0:0:0:0:0:0:0:1]:2003".
            sb=sb.append(Integer.toString(Integer.valueOf(portString,16).intValue()));
    	}
	    return sb.toString();
    }
}
