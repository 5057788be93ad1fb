/*
 * Converts an object identifier between its dotted text form and a tagged byte encoding. In that
 * encoding the first two arcs share one byte (40 times the first plus the second), and each later
 * arc is written in base 128 with the high bit marking continuation bytes. The string constructor
 * fills the byte array through getASN1ID, which uses firstOctetEncoder and parseLDAPComponent. The
 * byte constructor fills the string through Asn1IDToLdapOdi. Each object keeps both forms in two
 * fields, and the getters return whatever the constructor left there.
 */
package com.novell.admin.ndssnapins.schema;

import java.util.StringTokenizer;
import java.util.Vector;

class ASNOne {

	static final int FIRST_OCTET_MULTIPLIER = 40;
	static final int RADIX = 128;
	static final byte OID_TAG_BYTE = 6;
	static final int MAX_ASN1_NAME = 32;

	static final int ERR_INVALID_IDENTITY = -677;
	static final int ERR_INSUFFICIENT_BUFFER = -649;

	byte[] asn1 = null;
	String ldapString = null;

	/**
	 * Returns 0 after building ldapString from asn1, or ERR_INVALID_IDENTITY when the array is
	 * null, starts with 0, lacks the tag byte, or gives a length outside 2 to 127. For content
	 * bytes 0x2B 0x86 0x48 the result is 1.3.840: 43 splits into 43/40=1 and 43%40=3, and 0x86
	 * 0x48 gives 6*128+72=840.
	 */
	private int Asn1IDToLdapOdi()
	{
		long workValue, remainder;
		int position = 0;
		StringBuffer result = new StringBuffer();

		if ( (null != asn1) && (0 != asn1[position]) )
		{
			if (OID_TAG_BYTE == (long)asn1[position++])
			{
				int valueLength = asn1[position++];
				if ((127 < valueLength) || (2 > valueLength))
				{
					return( ERR_INVALID_IDENTITY );
				}
				workValue = ((long)asn1[position] / FIRST_OCTET_MULTIPLIER);
				remainder = ((long)asn1[position++] % FIRST_OCTET_MULTIPLIER);

				String fragment = new StringBuffer(".").append(remainder).toString();
				result.append(workValue);
				result.append(fragment);
				// position is now 3, one past the first content byte, and the length counts
				// content from index 2, so idLen is the index just after the last content byte.
				int idLen = valueLength + position - 1;

				while (position < idLen)
				{
					long numericValue = 0;
					// base-128 digits with the high bit set continue the value
					while (0x80 == (asn1[position] & 0x80))
					{
						numericValue = (((numericValue * RADIX) + (asn1[position++] & 0x7f)));
					}
					// The final byte of an arc has its high bit clear, so it is added without
					// masking.
					workValue = (((numericValue * RADIX) + asn1[position++]));
					fragment = new StringBuffer(".").append(workValue).toString();
					result.append(fragment);
				}
				ldapString = new String(result.toString());
				return (0);
			}
			else
			{
				return (ERR_INVALID_IDENTITY);
			}
		}
		else
		{
			return (ERR_INVALID_IDENTITY);
		}
	}

	public String getOid()
	{
		return (ldapString);
	}

	public byte[] getAsn1()
	{
		return (asn1);
	}

	/**
	 * A new zero-filled buffer of the same MAX_ASN1_NAME size that getASN1ID allocates.
	 */
	public byte[] getNullAsn1()
	{
		return (new byte[MAX_ASN1_NAME]);
	}

	/**
	 * Builds the encoding only while asn1 is still null. It returns null and leaves asn1 unset
	 * when there are no arcs, the first two arcs are out of range, or any later arc is not a
	 * number.
	 */
	private byte[] getASN1ID()
	{
		if (null == asn1)
		{
			Vector asnIdVector = null;
			if (null != ldapString)
			{
				StringTokenizer st = new StringTokenizer(ldapString, ".");
				String[] components = new String[st.countTokens()];
				if (0 == components.length)
				{
					return null;
				}
				for (int i=0; i<components.length; i++)
				{
					components[i] = st.nextToken();
				}
				String firstOctet = components[0];
				String secondOctet = null;
				// With only one arc the second arc is treated as 0, so "2" encodes the
				// same as "2.0".
				if (components.length >= 2)
				{
					secondOctet = components[1];
				}
				Byte encodedOIDBytes = firstOctetEncoder(firstOctet, secondOctet);
				if (null != encodedOIDBytes)
				{
					if (null == asnIdVector)
					{
						asnIdVector = new Vector();
					}
					asnIdVector.addElement(encodedOIDBytes);
					for (int i=2; i<components.length; i++)
					{
						byte[] oidElement = parseLDAPComponent(components[i]);
						if (null == oidElement)
						{
							asnIdVector = null; // component could not be parsed
							break;
						}
						else
						{
							for (int j = 0; j < oidElement.length; j++)
							{
								asnIdVector.addElement(new Byte(oidElement[j]));
							}
						}
					}
					if (null != asnIdVector)
					{
						Byte[] oidBytes = new Byte[asnIdVector.size()];
						asnIdVector.copyInto(oidBytes);
						asn1 = new byte[MAX_ASN1_NAME];
						asn1[0] = OID_TAG_BYTE;
						// The length byte holds the full content count taken from the vector.
						asn1[1] = (byte)oidBytes.length;
						for (int i=0, j=2; (i<oidBytes.length) && (j<asn1.length); i++, j++) // bytes beyond the buffer are dropped
						{
							asn1[j] = (byte)oidBytes[i];
						}
					}
				}
			}
		}
		return (asn1);
	}

	/**
	 * Returns null when the first arc is outside 0 to 2, when the second is outside 0 to 39, or
	 * when either is not a number that Byte.valueOf accepts (-128 to 127). For "1" and "3" the
	 * byte is 40*1+3=43.
	 */
	protected Byte firstOctetEncoder(String firstOctetString, String secondOctetString)
	{
		byte encodedOIDByte = 0;
		Byte encodedOIDByteObject = null;
		boolean badData = false;

		try
		{
			byte firstOctet =  Byte.valueOf(firstOctetString).byteValue();
			if ((0 <= firstOctet) && (3 > firstOctet))
			{
				byte secondOctet = 0;
				if (secondOctetString != null)
				{
					secondOctet =  Byte.valueOf(secondOctetString).byteValue();
					if ((0 > secondOctet) || (39 < secondOctet))
					{
						badData = true;
					}
				}
				if (!badData)
				{
					encodedOIDByte = (byte)((FIRST_OCTET_MULTIPLIER * firstOctet) + secondOctet);
					encodedOIDByteObject = new Byte(encodedOIDByte);
				}
			}
		}
		catch (NumberFormatException e)
		{
			encodedOIDByteObject = null;
		}
		return(encodedOIDByteObject);
	}

	/**
	 * Returns null for a null or non-numeric arc. For 840 the remainders are 72 and then 6, stored
	 * least significant first, so the output is 0x86 0x48; an input of 0 gives a single 0 byte.
	 */
	public byte[] parseLDAPComponent(String ldapComponent)
	{
		byte[] result = null;
		Vector fragmentVector = null;

		if (null != ldapComponent)
		{
			try
			{
				long value = Long.parseLong(ldapComponent);
				do
				{
					byte workByteValue = (byte) (value % RADIX);
					value = (value / RADIX);

					if (null == fragmentVector)
					{
						fragmentVector = new Vector();
					}
					fragmentVector.addElement(new Byte(workByteValue));

				} while (0 != value);
			}
			catch (java.lang.NumberFormatException e)	{}

			if (null != fragmentVector)
			{
				result = new byte[fragmentVector.size()];
				// most significant digit first; all but the last carry the continuation bit
				int j = 0;
				for (int i = (result.length - 1); i > 0; j++, i--)
				{
					result[j] = (byte) (((Byte)fragmentVector.elementAt(i)).byteValue() | 0x80);
				}
				result[j] = ((Byte)fragmentVector.elementAt(0)).byteValue();
			}
		}
		return (result);
	}

	public String toString()
	{
		return(ldapString);
	}

	/**
	 * asn1 stays null if getASN1ID cannot encode the string.
	 */
	public ASNOne (String ldapString)
	{
		this.ldapString = ldapString;
		if (null != this.ldapString)
		{
			asn1 = getASN1ID();
		}
	}

	/**
	 * A null array, or one that Asn1IDToLdapOdi rejects, leaves ldapString as a new empty string.
	 * The buffer from getNullAsn1 is rejected because its first byte is 0.
	 */
	public ASNOne (byte[] asn1)
	{
		this.asn1 = asn1;
		if ((null == this.asn1) || (Asn1IDToLdapOdi() != 0))
		{
			this.ldapString = new String("");
		}
	}

}
