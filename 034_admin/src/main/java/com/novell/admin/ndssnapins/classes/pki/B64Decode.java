/*
 * Turns Base64 text into bytes with java.util.Base64, after cutting the text at its first null
 * character and dropping all whitespace.
 */
package com.novell.admin.ndssnapins.classes.pki;

import java.util.Base64;

/**
 * Decodes Base64 text as prepared by PKIUtil.preProcessBase64: line breaks are skipped and a
 * null terminator ends the data.
 */
public class B64Decode
{
	public byte[] decodeBase64(String text) throws B64ExceptionHandler
	{
		int end = text.indexOf('\0');
		if (end >= 0)
			text = text.substring(0, end);
		StringBuffer data = new StringBuffer();
		// The basic decoder rejects line breaks, so whitespace is stripped first; a line-wrapped
		// PEM body then decodes as one string.
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (!Character.isWhitespace(c))
				data.append(c);
		}
		try
		{
			return Base64.getDecoder().decode(data.toString());
		}
		catch (IllegalArgumentException e)
		{
			// Malformed input comes back as the checked B64ExceptionHandler with the decoder's
			// message.
			throw new B64ExceptionHandler(e.getMessage());
		}
	}
}
