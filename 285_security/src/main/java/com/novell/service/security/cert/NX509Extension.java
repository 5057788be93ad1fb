/*
 * Parses one DER-encoded X.509v3 extension into its OID, critical flag and value, then turns that
 * value back into bytes, a nested DerValue or readable text. The byte-array constructor hands off
 * to the DerInputStream one, which sets the fields every other method reads. toByteArray and
 * valueString rewind value.data before reading, while getDerValue reads on from wherever the
 * stream stands. valueString picks a decoder by OID and otherwise falls back to colon-separated
 * hex from byteString.
 */
package com.novell.service.security.cert;

import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;

import sun.security.util.DerInputStream;
import sun.security.util.DerValue;
import sun.security.util.ObjectIdentifier;
import sun.security.x509.X500Name;

/** Support for the X.509v3 Extension
 */
public class NX509Extension {

/**
* The object identifier of the extension
*/
	public ObjectIdentifier OID;

    /**
     * Stays false when no Boolean element follows the OID.
     */
    boolean critical = false;
    DerValue value;


/**
* Create a X509 Extension from a byte array
* @param extensionValue a byte array encoding the X509v3 Extension
*    passed as DER encoded bytes
*/
	public NX509Extension(byte [] extensionValue)
		throws NCertificateParsingException
	{
		this(new DerInputStream(extensionValue, 0, extensionValue.length, true));
	}

/**
* Create an X509 Extension from a DerInputStream
* @see sun.security.util.DerInputStream
*/
	public NX509Extension(DerInputStream in)
		throws NCertificateParsingException
	{
		byte[] exdata = null;
		try {
			OID = in.getOID();
			value = in.getDerValue();
			// Only a leading critical flag is followed by a separate value
			if(value.tag != DerValue.tag_Boolean)
				return;
			exdata = value.toByteArray();
			// A DER Boolean is tag, length, content, so index 2 is the content byte: 01 01 FF
			// gives true and 01 01 00 gives false. A shorter encoding leaves the flag false.
			if(exdata.length >= 3)
				critical = ((exdata[2]!=0) ? true : false);

			// The extension value follows the critical flag
			value = in.getDerValue();
		}
		catch (IOException e) {
			throw new NCertificateParsingException("X509Extension" + e.getMessage());
		}
	}

	public String toString() {
		String oidString = OID.toString();
		return "" + oidString + " (" +  SecRes.getOIDName(oidString) + ")" + ": " + valueString();
	}

	/**
	 * Rewinds value.data first because valueString and getDerValue read from the same stream. An
	 * IOException yields an empty array, not an exception.
	 */
	public byte[] toByteArray() {
		try {
			value.data.reset();
			return value.toByteArray();
		}
		catch (IOException e) {
			return new byte[0];
		}
	}

	/**
	 * Reads the next element without rewinding, so repeated calls step through successive inner
	 * elements. It prints and returns null on IOException.
	 */
	public DerValue getDerValue() {
		try {
			return value.data.getDerValue();
		}
		catch (IOException e) {
			System.out.println("IOException");
			return null;
		}
	}

	public String valueString() {
		String oidString = OID.toString();

		byte[] data = new byte[0];
		try {
			value.data.reset();
			DerValue dv = value.data.getDerValue();
			// An inner INTEGER is shown in decimal, whatever the OID.
			if(dv.tag == DerValue.tag_Integer)
				return dv.getBigInteger().toString();

			data = dv.toByteArray();

			String theString = new String();

			if( oidString.equals("2.5.29.21")) {
				// data[2] is the first content byte after tag and length, used directly as an
				// index into NX509CRLEntry.reason.
				return NX509CRLEntry.reason[data[2]];
			}		
			else if (oidString.equals("2.5.29.24")) {
				int year = 0;
				int month = 0;
				int day = 0;
				int hour = 0;
				int minute = 0;
				int second = 0;
				// Time digits start after the two tag and length bytes, and each ASCII digit minus
				// 0x30 is its value, so digits 1,2,3,4 build 1234. Month subtracts 0x31 from its
				// ones digit, so '1','2' gives 11.
				for (int i=2;i < 6;i++) {
					year = ( 10*year) + (data[i] - 0x30);
				}
				// Calendar months are zero based
				month = ((data[6] - 0x30)* 10) + (data[7] - 0x31);
				day =   ((data[8] - 0x30)* 10) + (data[9] - 0x30);
				hour =  ((data[10] - 0x30)* 10) + (data[11] - 0x30);
				minute= ((data[12] - 0x30)* 10) + (data[13] - 0x30);
				second= ((data[14] - 0x30)* 10) + (data[15] - 0x30);

		        // Fields are set in UTC, while Date.toString renders the instant in the JVM
		        // default time zone.
		        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
				cal.set(year, month, day, hour, minute, second);

				return cal.getTime().toString() ;
			} else if (oidString.equals("2.5.29.28")) {
				// Descends three nested levels, taking the first element each time, and parses the
				// innermost content as an X.500 name.
				DerValue nameValue = dv.data.getDerValue();
				nameValue = nameValue.data.getDerValue();
				nameValue = nameValue.data.getDerValue();
				X500Name parsedName = new X500Name(nameValue.data);
				return parsedName.toString();
			} else if (oidString.equals("2.5.29.35")) {
				DerValue derKeyValue = dv.data.getDerValue();
				byte[] derdata = derKeyValue.toByteArray();
				// Drops two bytes, the tag and a single length byte, leaving the key identifier
				// octets.
				byte[] keyIdOct = new byte[derdata.length - 2];
				System.arraycopy(derdata,2,keyIdOct,0,derdata.length - 2);
				return NX509Extension.byteString(keyIdOct,':');
			} else if (dv.isConstructed()) {
				// Prints the whole encoding, then builds one hex line per child element, each
				// ending in a newline.
				System.out.println(NX509Extension.byteString(dv.toByteArray(),':'));
				while (dv.data.available() > 0) {
					DerValue value2 = dv.data.getDerValue();
					theString = theString + byteString(value2.toByteArray(), ':') + '\n' ;
				}
				return theString;
			}
			return NX509Extension.byteString(data,':');
		}
		catch( IOException e) {
			System.out.println(e.getMessage());

			e.printStackTrace();
			// data is still empty if reading failed before it was set, giving an empty string.
			// Later failures give space-separated hex.
			return NX509Extension.byteString(data,' ');
		}
	}

	/**
	 * {0x0A, 0xFF} with ':' gives "0A:FF", and an empty array gives "".
	 */
	public static String byteString(byte [] bytes, char delim) {
		String buffer = new String();

		for(int i=0;i<bytes.length;i++) {
			// Masking turns negative bytes into 0..255 before formatting.
			int val = 0xff & bytes[i];
			if(i>0)
				buffer = buffer + delim;
			// Pads single-digit values, so 0x0A becomes 0A.
			if(val < 0x0010)
				buffer = buffer + '0';
			buffer = buffer + Integer.toHexString(val);
		}

		return buffer.toUpperCase();
	}
}
