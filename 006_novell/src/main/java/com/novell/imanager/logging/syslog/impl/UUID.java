package com.novell.imanager.logging.syslog.impl;

import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * This class implements a Universally Unique ID, or UUID, as described in
 * RFC-4122. 
 * 
 */

public final class UUID
	implements Serializable
{
	//++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// Static section
	//++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	static final long serialVersionUID = 3730887618280297000L;
	private static final int LOMASK = 15;
	/**
	 * 16 bytes make the 128-bit value.
	 */
	private static final int BYTELEN = 16;
	private static final SecureRandom RANDOM;
	
	//-----------------------------------------------------------------------
	// Load the random number generator, falling back to the default
	// SecureRandom if SHA1PRNG is not available.
	//-----------------------------------------------------------------------
	
	static
	{
		// SecureRandom is created once and shared by every generate call.
		SecureRandom ran = null;

		try
		{
			ran = SecureRandom.getInstance("SHA1PRNG");
		} 
		catch (NoSuchAlgorithmException ex)
		{
			ran = new SecureRandom();
		}
		RANDOM = ran;

	}

	//=======================================================================
	// A couple useful nibble methods where a nibble is 4 bits
	//=======================================================================

	//-----------------------------------------------------------------------
	// Get the low "nibble", 4 bits
	//-----------------------------------------------------------------------

	private static byte loNibble(byte b)
	{
		return (byte) (b & 0x000F);
	}

	//-----------------------------------------------------------------------
	// Get the high "nibble", 4 bits
	//-----------------------------------------------------------------------

	private static byte hiNibble(byte b)
	{
		return (byte) ((b >> 4) & 0x000F);
	}

	//=======================================================================
	// The following methods treat the bits purely for collecting and
	// expressing them, independent of sign.
	//=======================================================================


	
	//-----------------------------------------------------------------------
	// Put bytes into a byte buffer
	//-----------------------------------------------------------------------

	private static void insertBytes(long val, int nbytes, byte[] buf, int pos)
	{
		// Writes the low nbytes of val big-endian, with nbytes up to 8. For example, 0x4ABC with
		// nbytes 2 gives buf[pos]=0x4A and buf[pos+1]=0xBC.
		long byteMask = 0xFFL << ((nbytes-1)*8);
		for(int i=0; i<nbytes ; i++)
		{
			buf[pos+i] = (byte)((val & byteMask) >> ((nbytes-i-1)*8));
			byteMask = byteMask >> 8;
		}
	}

	//-----------------------------------------------------------------------
	// Extract bytes from a byte buffer
	//-----------------------------------------------------------------------

	private static long extractBytes(byte[] buf, int pos, int nbytes)
	{
		long val = 0;
		for(int i=0; i<nbytes ; i++)
		{
			// Big-endian read. The & 0xFF stops sign extension, so bytes 0x9F,0x12 give 0x9F12 and
			// not a negative value.
			val = val << 8;
			val |= buf[pos+i] & 0xFF;
		}
		return val;
	}

	//-----------------------------------------------------------------------
	// Convert a byte array to a string Naturally this assumes that the 
	// array can be directly expressed as UUID.
	//-----------------------------------------------------------------------

	private static String toString(byte[] bytes)
	{
		// A wrong length returns a marker string instead of throwing.
		if (BYTELEN != bytes.length)
		{
			return  "** Bad UUID Format/Value **";
		}

		StringBuffer buf = new StringBuffer();
		// Output is 32 lowercase hex digits with no dashes; for example, byte 0x4A gives "4a".
		for (int i = 0; i < BYTELEN; ++i)
		{
			buf.append(Integer.toHexString(hiNibble(bytes[i])));
			buf.append(Integer.toHexString(loNibble(bytes[i])));
		}

		return buf.toString();
	}

	//-----------------------------------------------------------------------
	// Generate a new random UUID.
	//-----------------------------------------------------------------------

	public static UUID generate()
	{
		byte[] res = null;

		res = new byte[BYTELEN];
		RANDOM.nextBytes(res);

		//-------------------------------------------------------------------
		// For version, we are using "random generated" as defined in the RFC
		// so just insert the flags as defined in the RFC
		//-------------------------------------------------------------------
		
		// Clear the version bits

		short timeHiAndVer = (short) extractBytes(res,6,2); 
		// Keeps the low 12 bits and then sets version nibble 4. For example, 0xB3C1 becomes 0x03C1
		// and then 0x43C1.
		timeHiAndVer &= 0x0FFF; 
		
		// Make sure it's version 4 of the RFC
		
		timeHiAndVer |= 0x4000;
		insertBytes(timeHiAndVer,2,res,6); 

		//-------------------------------------------------------------------
		// For the variant, insert the flags as defined in the RFC
		//-------------------------------------------------------------------
		short clockSeqAndVariant = (short) extractBytes(res,8,2); 
		// Forces the top two bits to 10 for the RFC variant. For example, 0xF123 becomes 0x3123
		// and then 0xB123.
		clockSeqAndVariant &= 0x3FFF; 
		clockSeqAndVariant |= 0x8000; 
		insertBytes(clockSeqAndVariant,2,res,8); 

		// The array is handed over without a copy and is not shared elsewhere.
		return new UUID (res);
	}

	//++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// Member section
	//++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++


	//-----------------------------------------------------------------------
	// The storage for the new UUID
	//-----------------------------------------------------------------------

	private byte[] m_bytes;

	//-----------------------------------------------------------------------
	// Constructor taking the raw bytes
	//-----------------------------------------------------------------------

	private UUID(byte[] bytes)
	{
		m_bytes = bytes;
	}

	//-----------------------------------------------------------------------
	// Output it
	//-----------------------------------------------------------------------

	public String toString()
	{
		return toString(m_bytes);
	}

	//-----------------------------------------------------------------------
	// Compare two
	//-----------------------------------------------------------------------

	public boolean equals(Object obj)
	{
		// Two UUIDs are equal when all 16 bytes match.
		if (!(obj instanceof UUID))
		{
			return false;
		}

		UUID uuid = (UUID) obj;
		if (uuid != this)
		{
			for (int i = 0; i < BYTELEN; ++i)
			{
				if (uuid.m_bytes[i] != m_bytes[i])
				{
					return false;
				}
			}
		}

		return true;
	}

	//-----------------------------------------------------------------------
	// Return a hashcode
	//-----------------------------------------------------------------------

	public int hashCode()
	{
		int hash = 0;
		for (int i = 0; i < BYTELEN; ++i)
		{
			// Uses signed bytes, so 0xFF adds -1. Equal byte arrays always give equal hashes,
			// which keeps this consistent with equals.
			hash = hash * 33 + m_bytes[i]; 
		}

		return hash;
	}
}
