package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.StringTokenizer;

/**
 * Class to hold the Application Termination data
 * 
 */
public class AppTermEntry
{

	public int			m_Flags;					/* Bit values */

	/* Start of Possible 'Warning' Definitions */
	public NSObject		nsObj;

	/**
	 * These fields map in order onto the 4-byte words written by FormatTerminationByteArray.
	 */
	public int			m_Type				= 0;	/* Warning Layout type */
	public int			m_FreqLength		= 0;	/* Warning Frequency */
	public int			m_DurationLength	= 0;	/* Warning Duration */
	public int			m_MessageType		= 0;	/* Should default message be used
														 * or custom */
	/* Message is going to start at Offset 32 */
	public int			m_Reserved1			= 0;
	public int			m_Reserved2			= 0;
	public int			m_Reserved3			= 0;
	public int			m_Reserved4			= 0;
	public String		m_strMessage		= "Go Cougars!!";


	/* App Termination values */
	public static final int	APP_TERMINATION_NONE	= 0;	/* No termination of the
													 * Application */
	public static final int	APP_TERMINATION_WARN	= 1;	/* Warn to terminate the
																 * Application */
	public static final int	APP_TERMINATION_CLOSE	= 2;	/* Close the Application
														 * */
	public static final int	APP_TERMINATION_EXIT	= 3;	/* Exit the Application */
	
	/* Application Termination Message Types*/
	public static final int	APP_TERM_MSG_DEFAULT	= 0;
	public static final int	APP_TERM_MSG_CUSTOM		= 1;
	public static final int	APP_TERM_MSG_NONE		= 2;

	private static final boolean m_debug = true;

	private NDSObjectAttribute m_terminationAttrib;

	/**
	 * Writes value little-endian into num[0..3], e.g. 0x01020304 becomes 04 03 02 01; num needs at
	 * least 4 bytes.
	 */
	protected void Writenuint32( byte[] num, int value)
	{
		// Set the value given in the correct order.  Byte 0 first, then 1, 2, etc.
		byte b0, b1, b2, b3;
		b0 = (byte) value;/* 32-bit nuint32 is being cast to an 8-bit byte */
		b1 = (byte) (value >>> 8); /* we're buffering in pieces of 8 bits */
		b2 = (byte) (value >>> 16);
		b3 = (byte) (value >>> 24);
		num [0] = b0;
		num [1] = b1;
		num [2] = b2;
		num [3] = b3;
	}
	
	/**
	 * Reverse of Writenuint32; masking each byte with 0xFF stops sign extension, so bytes FF 00 00
	 * 00 read back as 255.
	 */
	protected int Readnuint32( byte[] value)
	{
		int ret = 0x0;
		ret = (value[3] & 0xFF) << 24;
		ret |= (value[2] & 0xFF) << 16;
		ret |= (value[1] & 0xFF) << 8;
		ret |= (0x000000FF & value[0]);
		return ret;
	}
	
	
	/**
	 * Layout: type, frequency, duration, message type, Flags, three zero words, then the message
	 * bytes, a terminating NUL and one more zero word; the message therefore begins at offset 32.
	 */
	public byte[] FormatTerminationByteArray( int Flags)
	{
		ByteArrayOutputStream odata = new ByteArrayOutputStream();
		byte[] rtype = new byte[4];
		byte[] freq = new byte[4];
		byte[] duration = new byte[4];
		byte[] messagetype = new byte[4];
		byte[] flags = new byte[4];
		byte[] reserved = new byte[4];
		byte[] messagenull = new byte[1];
		messagenull[0]='\0';
		
		Writenuint32( rtype, this.m_Type);
		Writenuint32( freq, this.m_FreqLength);
		Writenuint32( duration, this.m_DurationLength);
		Writenuint32( messagetype, this.m_MessageType); // for warning
		Writenuint32( flags, Flags);
		Writenuint32( reserved, 0);
		
		odata.write( rtype, 0, rtype.length);
		odata.write( freq,0, freq.length);
		odata.write( duration,0, duration.length);
		odata.write( messagetype,0, messagetype.length);
		odata.write( flags,0, flags.length);
		odata.write( reserved,0, reserved.length);
		odata.write( reserved,0, reserved.length);
		odata.write( reserved,0, reserved.length);
		// Encodes with the platform default charset, so the byte length can differ from the
		// character count.
		byte[] message = m_strMessage.getBytes();
		odata.write( message, 0, message.length);
		odata.write( messagenull, 0, 1);
		odata.write( reserved, 0, reserved.length);
		
		return odata.toByteArray();
	}

	/**
	 * Reads the layout written by FormatTerminationByteArray; the flags word goes into
	 * m_Reserved1, not m_Flags, and at most 256 message bytes are taken.
	 */
	public void GetTermValuesFromByteArray( byte[] value)
	{
		ByteArrayInputStream idata = new ByteArrayInputStream( value);
		byte[] rtype = new byte[4];
		byte[] freq = new byte[4];
		byte[] duration = new byte[4];
		byte[] messagetype = new byte[4];
		byte[] flags = new byte[4];
		byte[] reserved = new byte[4];
		byte[] message = new byte[256];

		idata.read( rtype, 0, 4);
		idata.read( freq, 0, 4);
		idata.read( duration, 0, 4);
		idata.read( messagetype, 0, 4);
		idata.read( flags, 0, 4);
		idata.read( reserved, 0, 4);			
		idata.read( reserved, 0, 4);
		idata.read( reserved, 0, 4);		
		idata.read( message, 0, 256);
		
		this.m_Reserved1 =	Readnuint32( flags);
		this.m_Type = Readnuint32( rtype);
		this.m_FreqLength = Readnuint32( freq);
		this.m_DurationLength = Readnuint32( duration);
		this.m_MessageType = Readnuint32( messagetype);
		String temp = new String( message);
		// A leading NUL means an empty message; otherwise the text up to the first NUL is kept.
		if (!temp.startsWith("\0"))
		{
			//Get the meaningful part of the string
			StringTokenizer st = new StringTokenizer( temp, "\0");
			m_strMessage = st.nextToken();
		}
		else
			m_strMessage = "";
	}
	
	
	public String toString()
	{
		// Fields are joined without separators, so different values can give the same string.
		return Integer.toHexString( m_Flags) + Integer.toString( m_FreqLength) + Integer.toString( m_DurationLength) + Integer.toString( m_MessageType) + m_strMessage;
	}


}	// end class AppTermEntry
