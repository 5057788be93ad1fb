/*
 * Loads a directory attribute that stores a list of dial-up connection entries into RASEntry
 * objects held in vRASEntries, and writes that list back. Both constructors parse the attribute
 * right away through readDS. When OS is 5, the data is newline-separated text read with
 * getStringValue and stored with modifyValue. For any other OS, the data is a packed little-endian
 * binary record driven by the StructData table. rewrite serializes the list into s and wraps this
 * object as a stream value component, so getInputStream serves those bytes.
 */
package com.novell.admin.snapins.ras;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.Vector;

class RASParameters implements InputStreamFactory 
{
	/**
	 * Attribute the entries are read from in the constructors and written back to in rewrite.
	 */
	private AttributeWrapper attr;
	/**
	 * Selects the format. 5 means text; 4 means wide strings and fields through
	 * dwIdleDisconnectSeconds; 95 adds two extra pad bytes after each binary entry.
	 */
	int OS;
	/**
	 * RASEntry objects in attribute order, filled by readDS; the serializers write them in this
	 * order.
	 */
	Vector vRASEntries = new Vector();

	/**
	* Bytes of the binary stream written to the attribute.
	*/
	protected ByteArrayOutputStream s;

	
	public static final String WCHAR = "WCHAR";
	public static final String WCHARMULTISTRING = "WCHARMULTISTRING";
	public static final String DWORD = "DWord";
	public static final String IPADDRESS = "IPAddress";
	public static final String WASTEDBYTE = "WASTEDBYTE";

	/**
	 * Column indexes into each StructData row.
	 */
	public static final int DATA_TYPE = 0;
	public static final int DATA_KEY_NAME = 1;
	public static final int DATA_LENGTH = 2;
	public static final String W95_RASENTRY_SIZE = "1768";
	public static final String WNT_RASENTRY_SIZE = "3496";
	public static final String W2K_RASENTRY_SIZE = "4048";

	/**
	 * Row indexes into StructData, also used as field indexes on RASEntry. Each must equal the
	 * position of its row.
	 */
	public static final int KEYPATH = 0;
	public static final int BWASTEDBYTE = 1;
	public static final int DWSIZE = 2;
	public static final int DWFOPTIONS = 3;
	public static final int DWCOUNTRY = 4;
	public static final int DWCOUNTRYCODE = 5;
	public static final int SZAREACODE = 6;
	public static final int SZLOCALPHONENUMBER = 7;
	public static final int DWALTERNATEOFFSET = 8;
	public static final int IPADDR = 9;					// CPLIPAddr (Array of 4 char's, can be range 0-255
	public static final int IPADDRDNS = 10;
	public static final int IPADDRDNSALT = 11;
	public static final int IPADDRWINS = 12;
	public static final int IPADDRWINSALT = 13;
	
	public static final int DWFRAMESIZE = 14;
	public static final int DWFNETPROTOCOLS = 15;
	public static final int DWFRAMINGPROTOCOL = 16;
	public static final int SZSCRIPT = 17;
	public static final int SZAUTODIALDLL = 18;		
	public static final int SZAUTODIALFUNC = 19;	
	// The next two parameters are interrelated.
	public static final int SZDEVICETYPE = 20;
	public static final int SZDEVICENAME = 21;
	public static final int SZX25PADTYPE = 22;
	public static final int SZX25ADDRESS = 23;
	public static final int SZX25FACILITIES = 24;
	public static final int SZX25USERDATA = 25;

	public static final int DWCHANNELS = 26;
	public static final int DWRESERVED1 = 27;
	public static final int DWRESERVED2 = 28;

	public static final int DWSUBENTRIES = 29;
	public static final int DWDIALMODE = 30;
	public static final int DWDIALEXTRAPERCENT = 31;
	public static final int DWDIALEXTRASAMPLESECONDS = 32;
	public static final int DWHANGUPEXTRAPERCENT = 33;
	public static final int DWHANDUPEXTRASAMPLESECONDS = 34;
	public static final int DWIDLEDISCONNECTSECONDS = 35;
	public static final int DWENTRYTYPE = 36;
	public static final int DWENCRYPTIONTYPE = 37;
	public static final int DWCUSTOMAUTHKEY = 38;
	public static final int SZGUID = 39;
	public static final int SZCUSTOMDIALDLL = 40;
	public static final int DWVPNSTRATEGY = 41;
	public static final int SZALTERNATES = 42;
	public static final int MOREWASTEDSPACE = 43;
	
	/**
	 * One row per record field: type, key name and length, in storage order. WCHAR lengths count
	 * characters, DWORD lengths count bytes, and an IPADDRESS length of 1 covers one byte read
	 * into the buffer plus three read separately. The serializer compares types with ==, which
	 * works only because the rows hold these same constant objects.
	 */
	private static String[][] StructData =     {{WCHAR, "keyPath", "128"},
												{WASTEDBYTE, "bWastedByte", "1"},
												{DWORD, "dwSize", "4"},
												{DWORD, "dwfOptions", "4"},
												{DWORD, "dwCountryID", "4"},
												{DWORD, "dwCountryCode", "4"},
												{WCHAR, "szAreaCode", "11"},
												{WCHAR, "szLocalPhoneNumber", "129"},
												{DWORD, "dwAlternateOffset", "4"},
												{IPADDRESS, "ipaddr", "1"},
												{IPADDRESS, "ipaddrDns", "1"},
												{IPADDRESS, "ipaddrDnsAlt", "1"},
												{IPADDRESS, "ipaddrWins", "1"},
												{IPADDRESS, "ipaddrWinsAlt", "1"},
												{DWORD, "dwFrameSize", "4"},
												{DWORD, "dwfNetProtocols", "4"},
												{DWORD, "dwFramingProtocol", "4"},
												{WCHAR, "szScript", "260"},
												{WCHAR, "szAutodialDll", "260"},
												{WCHAR, "szAutodialFunc", "260"},
												{WCHAR, "szDeviceType", "17"},
												{WCHAR, "szDeviceName", "129"},
												{WCHAR, "szX25PadType", "33"},
												{WCHAR, "szX25Address", "201"},
												{WCHAR, "szX25Facilities", "201"},
												{WCHAR, "szX25UserData", "201"},
												{DWORD, "dwChannels","4"},
												{DWORD, "dwReserved1","4"},
												{DWORD, "dwReserved2","4"},
												{DWORD, "dwSubEntries","4"},
												{DWORD, "dwDialMode","4"},
												{DWORD, "dwDialExtraPercent","4"},
												{DWORD, "dwDialExtraSampleSeconds","4"},
												{DWORD, "dwHangUpExtraPercent","4"},
												{DWORD, "dwHangUpExtraSampleSeconds","4"},
												{DWORD, "dwIdleDisconnectSeconds","4"},
												{DWORD, "dwEntryType","4"},
												{DWORD, "dwEncryptionType","4"},
												{DWORD, "dwCustomAuthKey","4"},
												{WCHAR, "guidId","20"},
												{WCHAR, "szCustomDialDll","260"},
												{DWORD, "dwVpnStrategy","4"},
												{WCHARMULTISTRING, "szAlternates","580"},
												{WASTEDBYTE, "moreWastedSpace","1"}
												};
	
	/**
	 * Single-bit masks, each a distinct bit, so several options combine with bitwise OR.
	 */
	public static final long RASEO_UseCountryAndAreaCodes  = 0x000000001;
	public static final long RASEO_SpecificIpAddr          = 0x000000002;
	public static final long RASEO_SpecificNameServers     = 0x000000004;
	public static final long RASEO_IpHeaderCompression     = 0x000000008;
	public static final long RASEO_RemoteDefaultGateway    = 0x000000010;
	public static final long RASEO_DisableLcpExtensions    = 0x000000020;
	public static final long RASEO_TerminalBeforeDial      = 0x000000040;
	public static final long RASEO_TerminalAfterDial       = 0x000000080;
	public static final long RASEO_ModemLights             = 0x000000100;
	public static final long RASEO_SwCompression           = 0x000000200;
	public static final long RASEO_RequireEncryptedPw      = 0x000000400;
	public static final long RASEO_RequireMsEncryptedPw    = 0x000000800;
	public static final long RASEO_RequireDataEncryption   = 0x000001000;
	public static final long RASEO_NetworkLogon			   = 0x000002000;
	public static final long RASEO_UseLogonCredentials     = 0x000004000;
	public static final long RASEO_PromoteAlternates       = 0x000008000;
	public static final long RASEO_SecureLocalFiles        = 0x000010000;
	public static final long RASEO_RequireEAP 			   = 0x000020000;
	public static final long RASEO_RequirePAP 			   = 0x000040000;
	public static final long RASEO_RequireSPAP 			   = 0x000080000;
	public static final long RASEO_Custom 				   = 0x000100000;
	public static final long RASEO_PreviewPhoneNumber      = 0x000200000;
	public static final long RASEO_SharedPhoneNumbers      = 0x000800000;
	public static final long RASEO_PreviewUserPw           = 0x001000000;
	public static final long RASEO_PreviewDomain           = 0x002000000;
	public static final long RASEO_ShowDialingProgress     = 0x004000000;
	public static final long RASEO_RequireCHAP             = 0x008000000;
	public static final long RASEO_RequireMsCHAP           = 0x010000000;
	public static final long RASEO_RequireMsCHAP2  		   = 0x020000000;
	public static final long RASEO_RequireW95MSCHAP        = 0x040000000;
	
	public static final long RASNP_NetBEUI      = 0x00000001;
	public static final long RASNP_Ipx          = 0x00000002;
	public static final long RASNP_Ip           = 0x00000004;
	
	public static final long RASFP_Ppp          = 0x00000001;
	public static final long RASFP_Slip         = 0x00000002;
	public static final long RASFP_Ras          = 0x00000004;

	public static final String RASDT_Modem			= "modem"; 
    public static final String RASDT_Isdn			= "isdn";
    public static final String RASDT_X25			= "x25";
	public static final String RASDT_Vpn			= "vpn";
	public static final String RASDT_Pad			= "pad";
	//NT only
	public static final String RASDT_Generic      	= "GENERIC";
	public static final String RASDT_Serial       	= "SERIAL";
	public static final String RASDT_FrameRelay   	= "FRAMERELAY";
	public static final String RASDT_Atm          	= "ATM";
	public static final String RASDT_Sonet       	= "SONET";
	public static final String RASDT_SW56         	= "SW56";
	public static final String RASDT_Irda         	= "IRDA";
	public static final String RASDT_Parallel     	= "PARALLEL";

	public static final long RASET_Phone = 1;
	public static final long RASET_Vpn = 2;
	public static final long RASET_Direct = 3;
	public static final long RASET_Internet = 4;



	/**
	 * Without an OS argument OS stays 0, which selects the binary path with single-byte strings.
	 */
	public RASParameters(AttributeWrapper attr) {
		this.attr = attr;
		readDS();
	}
	public RASParameters(AttributeWrapper attr, int OS) {
		this.attr = attr;
		this.OS = OS;
		readDS();
	}

	/**
	 * Reads the first four bytes as a little-endian int; {0x10,0,0,0} gives 16. The caller must
	 * pass at least four bytes.
	 */
	int byteArrayToInt(byte[] bytes)
	{
		int xlated = 0;
		xlated |= (0xff & bytes[3]);
		xlated <<= 8;
		xlated |= (0xff & bytes[2]);
		xlated <<= 8;
		xlated |= (0xff & bytes[1]);
		xlated <<= 8;
		xlated |= (0xff & bytes[0]);

		// Integer.hashCode returns the wrapped value itself, so this is just xlated.
		return new Integer(xlated).hashCode();
	}

	/**
	 * Splits consecutive null-terminated UTF-16LE strings and joins them with commas. An empty
	 * string (a double null) ends the scan. For example, chars a,\0,b,c,\0,\0 give "a" (i=2), then
	 * "bc" (i=3), then an empty string that stops the loop, so the result is "a,bc".
	 */
	String byteArrayToMultiString(byte[] bytes, int iLength)
	{
		String sRtn = "";
		char c = 0x01;
		char[] cArray;
		String s;
		int i,elementOffset;
		
		for (elementOffset=0;elementOffset < iLength;elementOffset+=i) {
			cArray = new char[iLength-elementOffset+1];
			for (i=0;i < (iLength-elementOffset);i++) {
				c = getChar(bytes, (elementOffset+i)*2);
				if (c==0) {
					i++;
					break;
				}
				cArray[i] = c;
			}
			// i counts the terminator too, so i-1 is the string length.
			s= new String(cArray,0,i-1);
			if (s.length() <=0) {
				// end of media strings, exit return string
				break;
			}
			if (elementOffset == 0) {
				sRtn = s;
			} else {
				sRtn = sRtn + ","+ s;
			}
		}

		return sRtn;
	}

	/**
	 * Decodes UTF-16LE characters up to the first null.
	 */
	String byteArrayToString(byte[] bytes, int iLength)
	{
		char[] cArray = new char[iLength];
		char c = 0x01;
		int i;
		
		for (i=0;i < iLength && c != 0;i++) {
			c = getChar(bytes, i*2);
			if (c != 0) {
				cArray[i] = c;
			}
		}

		// i has already stepped past the null, so i-1 is the character count; for "ab\0", i ends
		// at 3 and the length is 2.
		return new String(cArray,0,i-1);	
	}
	
	/**
	 * Builds the binary attribute value: a 4-byte entry count, then each entry's fields in table
	 * order, then its alternates block and pad bytes. This must mirror parseDSStream byte for
	 * byte. Any exception yields null, which makes rewrite leave the attribute alone.
	 */
	private ByteArrayOutputStream createDSStream()
	{
		try {	
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			long lNumOfEntries;
			String szTmp = "";
			int iLength = 0;
			int f;
			int index0, index1;
			int iSize;
			
			// OS 4 records run through index 35; the others stop at index 28. The alternates block
			// follows in both cases.
			if (OS == 4) {
				iSize = DWIDLEDISCONNECTSECONDS;
			} else {
				iSize = DWRESERVED2;
			}
			lNumOfEntries = vRASEntries.size();
			writeNuint32(stream, lNumOfEntries);
			for (int entry=0;entry< vRASEntries.size();entry++) {
				for (int i=0;i <= iSize;i++) {
					// string WCHAR's
					if (StructData[i][DATA_TYPE] == WCHAR ){
					 	szTmp = ((RASEntry)vRASEntries.elementAt(entry)).getStringValue(i);
						iLength = new Integer(StructData[i][DATA_LENGTH]).hashCode();
						// W9x strings are single-byte, except the key path.
						if (OS == 4 || i == 0) {
							writeString(stream, szTmp, iLength);
						} else {
							writeString9x(stream, szTmp, iLength);
						}
					} else if (StructData[i][DATA_TYPE] == DWORD) {
						writeNuint32(stream, ((RASEntry)vRASEntries.elementAt(entry)).getLongValue(i));
					} else if (StructData[i][DATA_TYPE] == IPADDRESS) {
						szTmp = ((RASEntry)vRASEntries.elementAt(entry)).getStringValue(i);						
						index0 = 0; 
						for (index1 = szTmp.indexOf('.',index0);index1>0;index1 = szTmp.indexOf('.',index0)) { 
							szTmp.substring(index0,index1);
							stream.write(new Integer(szTmp.substring(index0, index1)).intValue());					// Byte
							index0 = index1+1;
						}
						stream.write(new Integer(szTmp.substring(index0)).intValue());	
					} else if (StructData[i][DATA_TYPE] == WASTEDBYTE) {
						// Fill byte that occupies the slot parseDSStream reads and discards.
						stream.write(0x30);
					}
				}
				{
					// Writes each comma-separated alternate as a wide string followed by one null
					// character, charging it against the 580-character budget. The last item is
					// padded to whatever budget remains. For "a,bc", "a" takes 2 chars, leaving
					// 578, and "bc" is padded to 578, for 580 chars (1160 bytes) in total.
					szTmp = ((RASEntry)vRASEntries.elementAt(entry)).getStringValue(SZALTERNATES);;
					iLength = new Integer(StructData[SZALTERNATES][DATA_LENGTH]).hashCode();
					f = szTmp.indexOf(',');
					while (f> -1) {
						String szTmp2 = szTmp.substring(0, f);
						int iLen = szTmp2.length()+1;
						writeString(stream,szTmp2,iLen);
						iLength -= iLen;
						szTmp = szTmp.substring(f+1);
						f = szTmp.indexOf(',');
					}
					// fill in rest for entry with zero's
					writeString(stream,szTmp,iLength);
					stream.write(0x30);						// one more pad byte
					if (OS == 95) {
						stream.write(0x30);				// 9x entries get two more pad bytes
						stream.write(0x30);	
					}
				}
			}
			stream.close();
			return stream;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Text form: the entry count, then per entry every non-WASTEDBYTE field's string value, each
	 * on its own line in table order. parseW2KData reads the same layout. With no entries the
	 * attribute is set to an empty string.
	 */
	public void createW2KData()
	{
		int iRasEntries;
		int i;
		RASEntry re;
		String newValue = "";
		
		iRasEntries = vRASEntries.size();
		if (iRasEntries > 0 ) {
			newValue += (new Integer(vRASEntries.size())).toString() + '\n';
			Enumeration e = vRASEntries.elements();
			while (e.hasMoreElements()) {
				re = (RASEntry) e.nextElement();
				for (i=0;i < StructData.length;i++) {
					if (!StructData[i][DATA_TYPE].equals(WASTEDBYTE)) {
						newValue += re.getStringValue(i) + '\n';
					}
				}
			}
		}
		// store the new value
		attr.modifyValue(newValue);
		return;
	}


	/**
	 * Combines two bytes at offset as a little-endian UTF-16 character.
	 */
	char getChar(byte[] array, int offset)
	{
		char xlated = 0;
		xlated |= (0xff & array[offset+1]);
		xlated <<= 8;
		xlated |= (0xff & array[offset]);

		return xlated;
	}
	
	/**
	 * s is assigned only in rewrite, so this needs rewrite to have run first.
	 */
	public InputStream getInputStream() {
		return new ByteArrayInputStream(s.toByteArray());
	}
	
	/**
	 * Reads the entry count, then for each entry reads fields 0..iSize, the alternates block and
	 * the trailing pad. Fields are sized from StructData, so the stream position stays aligned
	 * only if every read fills its buffer. An exception stops parsing but keeps the entries
	 * already added. The method always returns true.
	 */
	private boolean parseDSStream(DataInputStream stream) 
	{
		boolean rtn = true;
		int iLength;
		int bytesRead;
		byte[] bTmp;
		RASEntry re;
		String s;
		int iSize;
		
		try {

			if (OS == 4) {
				iSize = DWIDLEDISCONNECTSECONDS;
			} else {
				iSize = DWRESERVED2;
			}
			int iNumOfEntries=0;
			bTmp = new byte[4];
			bytesRead = stream.read(bTmp);
			
			// A short read leaves the count at 0, so no entries are created.
			if(bytesRead == 4) {
				iNumOfEntries = byteArrayToInt(bTmp);
			}
			// read in each WIDE string so that they can be translated

			for (int entry=0;entry< iNumOfEntries;entry++) {
				re = new RASEntry(OS);
				vRASEntries.addElement(re);
				for (int i=0;i <= iSize;i++) {
					iLength = new Integer(StructData[i][DATA_LENGTH]).hashCode();
					// Only OS 4 and the key path store two bytes per character; other strings are
					// one byte each.
					if (StructData[i][DATA_TYPE].equals(WCHAR) && (OS == 4 || i == 0)) {
						// use 2 bytes for each character
						iLength *=2;
					}
					bTmp = new byte[iLength];
					bytesRead = stream.read(bTmp);
					if (bytesRead == iLength) {
						if (StructData[i][DATA_TYPE].equals(WCHAR)) {
							// TBD - translate string correctly
							if (OS == 4 || i == 0) {
								re.setValue(i, byteArrayToString(bTmp, iLength));
							} else {
								s = new String(bTmp);
								// Single-byte strings are cut at the first null byte.
								re.setValue(i, s.substring(0, s.indexOf((char)0)));
							}
						} else if (StructData[i][DATA_TYPE].equals(DWORD)) {
							re.setValue(i, byteArrayToInt(bTmp));
						} else if (StructData[i][DATA_TYPE].equals(IPADDRESS)) {
							s = Integer.toString(0xff & bTmp[0]) + '.' + stream.readUnsignedByte() + '.'
								+ stream.readUnsignedByte() + '.'
								+ stream.readUnsignedByte();
							re.setValue(i,s);
						}
					}
				}
				// TBD -read multi string (wchar)
				for (int i=SZALTERNATES;i <= MOREWASTEDSPACE;i++) {
					
					// Covers szAlternates (580 wide characters, 1160 bytes) and then the single
					// trailing fill byte.
					iLength = new Integer(StructData[i][DATA_LENGTH]).hashCode();
					if (StructData[i][DATA_TYPE].equals(WCHARMULTISTRING)) {
						// use 2 bytes for each character
						iLength *=2;
					}
					bTmp = new byte[iLength];
					bytesRead = stream.read(bTmp);
					if (bytesRead == iLength && StructData[i][DATA_TYPE].equals(WCHARMULTISTRING)) {
						// TBD - translate string correctly
						s = byteArrayToMultiString(bTmp, iLength);
						re.setValue(i, s);
					}
				}
				// padd bytes, read at least one more null byte
				if (OS == 95) {
					bTmp = new byte[2];
					bytesRead = stream.read(bTmp);
				} 
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return rtn;
	}
	
	/**
	 * Reads the text form: the first line is the entry count, then one line per non-WASTEDBYTE
	 * field. If there is no newline, the count stays 0. If lines run out, the remaining fields are
	 * left unset.
	 */
	private boolean parseW2KData()  
	{
		boolean rtn = true;
		
		try {					
			RASEntry re;
			int iNumOfEntries =0;
			String attrVal = attr.getStringValue();
			
			if (attrVal != null) {
				int start = 0;
				int end = attrVal.indexOf('\n', start);
				if (end >= start) {
					iNumOfEntries = new Integer(attrVal.substring(start, end)).hashCode(); // first value should be number of entries
					start = end + 1;
				}
				for (int entry=0;entry< iNumOfEntries;entry++) {
					re = new RASEntry(OS);
					vRASEntries.addElement(re);
					// Default size, overwritten when the text supplies a dwSize line.
					re.setValue(DWSIZE, W2K_RASENTRY_SIZE);
					for (int i=0; i < StructData.length; i++) {
						if (!StructData[i][DATA_TYPE].equals(WASTEDBYTE)) {
							end = attrVal.indexOf('\n', start);
							if (end >= start) {
								re.setValue(i,attrVal.substring(start, end));
								start = end + 1;
							}
						}
					}
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return rtn;
	}

	/** 
	 * Reads the attribute into RAS entries: Windows 2000 data is newline-separated
	 * text, other systems use a binary stream.
	 */
	   
	protected void readDS() 
	{
		// An empty value-component enumeration leaves vRASEntries empty. Only the first component
		// is read, and it is assumed to be a StreamValue.
		if (OS == 5) {
			parseW2KData();
		} else {
			Enumeration eVC = attr.getValueComponents();
			if (eVC.hasMoreElements()) {
				try {
					DataInputStream stream = 
							new DataInputStream(((StreamValue)eVC.nextElement()).getValue());
					parseDSStream(stream);
					stream.close();
				}  catch (Exception e) {e.printStackTrace();}
			}//end: if
		}
	}//end: readDS

	/** 
	 * Writes the RAS entries back to the attribute, as text for Windows 2000
	 * and as a binary stream otherwise.
	 */	
	public void rewrite() 
	{

		if (OS == 5) {
			createW2KData();
		}  else {
			// create bytes from data
			s = createDSStream();
			if (s == null) {
				return;
			}

			// Replace the old byte array with the new in the Attribute
			Enumeration eVC = attr.getValueComponents();
			try {
				ValueComponent newvc = NDSSyntax.SYN_STREAM.createValueComponent(this);
				if (eVC.hasMoreElements()) {
					ValueComponent oldvc = (ValueComponent)eVC.nextElement();
					// Replaces the first component only when its content differs. A
					// ComponentCreationException is ignored and leaves the attribute unchanged.
					if (!oldvc.equals(newvc)) {
						attr.replaceComponent(oldvc, newvc);
					}
				} else {
					attr.addComponent(newvc);
				}
			} catch (ComponentCreationException ex) {}
		}
	}//end: rewrite

	/**
	 * Writes the low 32 bits little-endian; 0x12345678 becomes 78 56 34 12.
	 */
	public static void writeNuint32(OutputStream outputStream, long writeValue)
	throws java.io.IOException 
	{
		byte value[] = new byte[4];
		value[0] = (byte)(writeValue);
		value[1] = (byte)(writeValue >>> 8);
		value[2] = (byte)(writeValue >>> 16);
		value[3] = (byte)(writeValue >>> 24);

		outputStream.write(value);
	}
	
    /**
     * Writes string as UTF-16LE padded with zero bytes to bufLen characters; "ab" with 11 gives 4
     * data bytes plus 18 zeros. A longer string is written in full with no padding.
     */
    private void writeString(OutputStream outStream, String string, int bufLen)
	throws java.io.IOException
	{
		ByteArrayOutputStream baOut = new ByteArrayOutputStream();
		OutputStreamWriter oStream = new OutputStreamWriter(baOut, "UnicodeLittle");
		byte[] buffer;

		if (!string.equals("")) {
			oStream.write(string);
			oStream.flush();
			byte b[] = baOut.toByteArray();
			// The UnicodeLittle encoder starts with a 2-byte byte-order mark, which the record
			// format does not hold, so it is skipped.
			outStream.write(b, 2, b.length - 2);
		}

		bufLen = (bufLen - string.length()) * 2;
		if (bufLen > 0) {
			buffer = new byte[bufLen];
			outStream.write(buffer);
		}
		outStream.flush();
    }
	
	/**
	 * Writes string in the platform default charset padded with zeros to bufLen bytes. The padding
	 * counts characters, so it matches bufLen only when each character encodes to one byte.
	 */
	private void writeString9x(OutputStream outStream, String string, int bufLen)
	throws java.io.IOException
	{
		byte[] buffer;

		if (!string.equals("")) {
			outStream.write(string.getBytes());
		}

		bufLen -= string.length();
		if (bufLen > 0) {
			buffer = new byte[bufLen];
			outStream.write(buffer);
		}
		outStream.flush();
    }
}
