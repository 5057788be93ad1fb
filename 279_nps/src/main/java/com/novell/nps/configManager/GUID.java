package com.novell.nps.configManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

/**
 * Holds the bytes as given or built; nothing here checks them, so isValid() is the only length
 * guard before formatting or comparing.
 */
public class GUID implements Serializable
{
	/** byte array used to hold binary format GUID */
	private byte[] bytes;


	private static Random m_randomNumber = null;
	private static InetAddress m_netAddress = null;

	/** 
	 * Default constructor for GUID. The GUID bytes are built from 
	 * 3 sources of data:
	 *
	 * <p>Data:
	 * <ul>
	 * <li>Using a random number
	 * <li>Using the current time in milliseconds
	 * <li>Using the local IP of the system
	 * </ul>
	 * </p>
	 */
	public GUID()
	{
		ByteArrayOutputStream theBytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(theBytes);
		try 
		{
			// The generator and address are created lazily and kept in statics without locking, so
			// concurrent first calls may each create one.
			if( m_randomNumber == null )
			{
				m_randomNumber = new Random();
			}
			data.writeInt( m_randomNumber.nextInt() );
			Date currentTime = new Date();
			long time = currentTime.getTime();
			data.writeLong( currentTime.getTime() );
			try
			{
				if( m_netAddress == null )
				{
					m_netAddress = InetAddress.getLocalHost();
				}
				// Only the last 4 address bytes are added, giving 4 + 8 + 4 = 16 for IPv4 and
				// IPv6 alike.
				byte[] address = m_netAddress.getAddress();
				data.write( address, address.length - 4, 4 );
			}
			catch( UnknownHostException ex )
			{
				// if the host is unknown, randomize it
				data.writeInt( m_randomNumber.nextInt() );
			}
			// If writing throws, the exception is swallowed and bytes stays null, so toString()
			// gives "{}" and isValid() is false.
			bytes = theBytes.toByteArray();
		}
		catch (Exception e) 
		{
		}
	}
	
	/**
	 * String representation of the GUID to be converted to GUID
	 * 
	 * @param guidString string representation of the GUID to be converted
	 */
	public GUID(String guidString)
	{
		// Null on a malformed string, so the resulting GUID reports isValid() false.
		bytes = StringToGUIDData(guidString);
	}

	/**
	 * Constructor for GUID
	 * 
	 * @param data byte array of the GUID
	 */
	public GUID(byte[] data)
	{
		// The array reference is stored as passed, so later changes by the caller show through
		// this GUID.
		bytes = data;
	}

	/**
	 * See if the labeled GUID is valid.
	 * 
	 * @return true if the GUID is not empty and is of the correct length.
	 */
	public boolean isValid()
	{
		return ( bytes != null ) && ( bytes.length == 16 );
	}

	/**
	 * Convert GUID string to byte represenation of GUID.
	 * 
	 * @param	guidString				GUID string to be converted
	 * @return GUID in binary format 
	 * @see		#StringToGUIDData
	 */
	public static GUID StringToGUID( String guidString )
	{
		return new GUID(guidString);
	}

	/**
	 * get byte array of this GUID.
	 * 
	 * @return byte array of this GUID.
	 */
	public byte[] bytes()
	{
		return bytes;
	}


	/**
	 * Convert GUID string representation of a character (from 0-F) to a byte
	 * 
	 * @param		theChar		character to be converted
	 * @return 	Byte			converted character
	 */
	private static byte CharToByte(char theChar) 
	{
		// Lowercase letters and any other character map to 0, so "{ab...}" parses as zeros rather
		// than failing.
		byte theByte = 0;
  
		switch( theChar ) 
		{
		case '0' : theByte =  0; break;
		case '1' : theByte =  1; break;
		case '2' : theByte =  2; break;
		case '3' : theByte =  3; break;
		case '4' : theByte =  4; break;
		case '5' : theByte =  5; break;
		case '6' : theByte =  6; break;
		case '7' : theByte =  7; break;
		case '8' : theByte =  8; break;
		case '9' : theByte =  9; break;
		case 'A' : theByte = 10; break;
		case 'B' : theByte = 11; break;
		case 'C' : theByte = 12; break;
		case 'D' : theByte = 13; break;
		case 'E' : theByte = 14; break;
		case 'F' : theByte = 15; break;
		default :
			break;
		}
		return theByte;
	}

	/**
	 * Convert GUID string to byte represenation of GUID.
	 * 
	 * @param		s					GUID string to be converted
	 * @return 	byte[]			GUID in binary format 
	 */
	private static byte[] StringToGUIDData( String s )
	{
		// if bad string length, we can't do anything
		if( s.length() != 38 )
		{
			return null;
		}
		// if it is not bracketed, we can't do anything
		if( (s.charAt(0) != '{') ||
			 (s.charAt(37) != '}') )
		{
			return null;
        }

		// convert back four bytes
		byte[] byteSet = new byte[16];
		// Index into byteSet; the five loops fill 4 + 2 + 2 + 2 + 6 = 16 bytes, skipping the
		// hyphens at 9, 14, 19 and 24.
		int theCount = 0;

		int i;
		for( i = 1; i < 9; i++ )
		{
			int i1 = CharToByte(s.charAt(i)) * 16;
			// Each pass reads two hex digits, e.g. "7F" gives 7 * 16 + 15 = 127.
			i++;
			byteSet[theCount++] = 
				(byte)(( i1 ) + CharToByte(s.charAt(i)));
		}
		// convert back two bytes
		for( i = 10; i < 14; i++ )
		{
			int i1 = CharToByte( s.charAt(i) ) * 16;
			i++;
			byteSet[theCount++] = 
				(byte)(( i1 ) + CharToByte(s.charAt(i)));
		}
		// convert back two bytes
		for( i = 15; i < 19; i++ )
		{
			int i1 = CharToByte( s.charAt(i) ) * 16;
			i++;
			byteSet[theCount++] = 
				(byte)(( i1 ) + CharToByte( s.charAt(i) ));
		}
		// convert back two bytes
		for( i = 20; i < 24; i++ )
		{
			int i1 = CharToByte( s.charAt(i) ) * 16;
			i++;
			byteSet[theCount++] = 
				(byte)(( i1 ) + CharToByte( s.charAt(i) ));
		}
		// convert back 6 bytes
		for( i = 25; i < 37; i++ )
		{
			int i1 = CharToByte( s.charAt(i) ) * 16;
			i++;
			byteSet[theCount++] = 
				(byte)(( i1 ) + CharToByte( s.charAt(i) ));
		}
		return byteSet;
	}


	/**
	 * Converts a 32-bit integer into a hex-string representations of 
	 * its binary value. The integer must always have 8 hex characters.
	 * The result is returned as a String.
	 * 
	 * @param	 dword		32-bit integer value
	 * @return	String	hex string
	 */
	private String dwordAsHexString( int dword ) 
	{
		long lng = dword;
		// Shifts a negative int to its unsigned value, e.g. -1 becomes 0xffffffff, so the result
		// is always 8 digits.
		if( lng < 0 ) lng += 0x100000000L;
		String x = Long.toString( lng, 16 );
		return new String("00000000").substring( 0, 8 - x.length() ) + x;
	}
	
	/**
	 * Converts a 16-bit integer into a hex-string representations of 
	 * its binary value. The integer must always have 4 hex characters.
	 * The result is returned as a String.
	 * 
	 * @param		word		16-bit integer value
	 * @return	String	hex string
	 */
	private String wordAsHexString( int word ) 
	{
		long lng = word;
		// Only inputs in -0x8000..0xFFFF yield 4 digits; a wider value makes substring fail with a
		// negative end index.
		if( lng < 0 ) lng += 0x10000L;
		String x = Long.toString( lng, 16 );
		return new String("0000").substring( 0, 4 - x.length() ) + x;
	}

	/**
	 * Converts a 8-bit integer into a hex-string representations of 
	 * its binary value. The integer must always have 2 hex characters.
	 * The result is returned as a String.
	 * 
	 * @param		bt			8-bit integer values
	 * @return	String	hex string
	 */
	public static String byteAsHexString( int bt ) 
	{
		// Zero is handled early because Long.toString(0, 16) gives the single digit "0".
		if( bt == 0 )
		{
			return "00";
		}
		long lng = bt;
		if( lng < 0 )
		{
			// Bytes arrive sign-extended, e.g. (byte)0xFF is -1 and becomes 255, giving "FF".
			lng += 0x100L;
		}
		String s = Long.toString( lng, 16 ).toUpperCase();
		if( s.length() == 1 )
		{
			s = "0" + s;
		}
		return s;
	}
	
	/**
	 * Convert hex string to a byte array
	 *
	 * @param		hexString		hex string to be converted
	 * @return	the converted bytes
	 */
	public static byte[] HexStringAsByte( String hexString )
	{
		// An odd-length string drops its last character; only uppercase hex digits decode, others
		// count as 0.
		byte[] byteSet = new byte[hexString.length()/2];
		int theCount = 0;
		int i;
		for( i = 0; i < hexString.length(); i++ )
		{
			int i1 = CharToByte( hexString.charAt(i) ) * 16;
			i++;
			byteSet[theCount++] = 
				(byte)(( i1 ) + CharToByte( hexString.charAt(i) ));
		}
		return byteSet;
	}
	
	/**
	 * Compare if this GUID is equal to the GUID g
	 *
	 * @param		g		GUID to be compared with
	 * @return	true if the GUIDs match, false otherwise
	 */
	public boolean equals( GUID g )
	{
		// verify the input and this GUID are valid
		if( (!isValid()) || 
			 (!g.isValid()) )
		{
			return false;
		}
		// compare each of the bytes
		// if they are not identical, return false
		for( int j = 0; j < bytes.length; j++ )
		{
			// Both arrays are 16 bytes here because both GUIDs passed isValid().
			if( bytes[j] != g.bytes()[j] )
			{
				return false;
			}
		}
		// all bytes are equal, return true
		return true;
	}

	/**
	 * Compare if this GUID is equal to the object o
	 *
	 * @param		o		object to be compared with
	 * @return	true if o is a GUID that matches, false otherwise
	 */
	public boolean equals( Object o )
	{
		return ( o == this ) || ( ( o instanceof GUID ) && equals( (GUID)o ) );
	}

	/**
	 * Hash code consistent with equals
	 *
	 * @return	hash code of the GUID bytes
	 */
	public int hashCode()
	{
		return Arrays.hashCode( bytes );
	}

	/**
	 * Converts this GUID to string representation
	 *
	 * @return				String	GUID in string format
	 */
	public String toString() 
	{
		// if the byte aray is null, return empty brackets
		if( bytes == null )
		{
			return "{}";
		}
		StringBuffer sb = new StringBuffer("{");

		int i;
		// The bounds check lets a short array print a partial, still hyphenated form instead of
		// throwing.
		for( i = 0; i < 4 && i < bytes.length; i++ )
		{
			sb.append( byteAsHexString( bytes[i] ) );
		}
		sb.append("-");
		for( i = 4; i < 6 && i < bytes.length; i++ )
		{
			sb.append( byteAsHexString( bytes[i] ) );
		}
		sb.append("-");
		for( i = 6; i < 8 && i < bytes.length; i++ )
		{
			sb.append( byteAsHexString( bytes[i] ) );
		}
		sb.append("-");
		for( i = 8; i < 16 && i < bytes.length; i++ )
		{
			sb.append( byteAsHexString( bytes[i] ) );
			// Puts the hyphen after byte 9 for the 2-then-6 byte split of the last group.
			if( i == 9 )
			{
				sb.append("-");
			}
		}
		sb.append("}");
		return sb.toString().toUpperCase();
	}

/**
 * Converts this GUID to a shothand string representation using
 * only bytes 2 through 11 of the GUID
 *
 * @return				String	shorthand GUID in string format
 */
	public String toShortString() 
	{
		// if the byte aray is null, return empty brackets
		if( bytes == null )
		{
			return "{}";
		}
		StringBuffer sb = new StringBuffer();

		int i;
		// Skips the first two and last four bytes, giving 20 hex digits with no brackets or
		// hyphens.
		for( i = 2; i < 12 && i < bytes.length; i++ )
		{
			sb.append( byteAsHexString( bytes[i] ) );
		}
		return sb.toString().toUpperCase();
	}
}
