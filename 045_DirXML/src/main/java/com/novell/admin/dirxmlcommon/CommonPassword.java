/*
 * Turns stored password attribute text into base64 and back, going through CommonXMLUtil for the
 * byte conversion in both directions.
 */
package com.novell.admin.dirxmlcommon;

import java.util.Base64;

/**
 * Encodes the password attributes of stored driver configuration (base64 of the UTF-8 text),
 * so they are not kept as plain text in the XML.
 */
public class CommonPassword
{
	public static String encode(String pwd)
	{
		return Base64.getEncoder().encodeToString(CommonXMLUtil.getEncodedBytes(pwd));
	}

	public static String decode(String encoded)
	{
		try
		{
			return CommonXMLUtil.getEncodedString(Base64.getDecoder().decode(encoded));
		}
		catch (IllegalArgumentException e)
		{
			// A value that is not valid base64 comes back unchanged, so values stored as plain
			// text still read correctly.
			return encoded;
		}
	}
}
