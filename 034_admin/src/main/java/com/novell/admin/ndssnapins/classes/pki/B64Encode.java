/*
 * Encodes bytes once, at construction, into wrapped Base64 text, and can wrap that text in header
 * and footer lines.
 */
package com.novell.admin.ndssnapins.classes.pki;

import java.util.Base64;

/**
 * Base64 text of binary data, in lines of 64 characters each ending with a line break, as
 * placed between the BEGIN and END lines of a PEM block.
 */
public class B64Encode
{
	private final String text;

	public B64Encode(byte[] data)
	{
		String encoded = Base64.getEncoder().encodeToString(data);
		StringBuffer lines = new StringBuffer();
		// Cuts the text into 64-character lines, each ending with '\n'. For example, 100 Base64
		// characters give lines of 64 and 36. Empty data gives empty text.
		for (int i = 0; i < encoded.length(); i += 64)
			lines.append(encoded.substring(i, Math.min(i + 64, encoded.length()))).append('\n');
		text = lines.toString();
	}

	public String toString()
	{
		return text;
	}

	/**
	 * Returns the header line, the Base64 lines and the footer line.
	 */
	public byte[] toByteArray(String header, String footer)
	{
		// The bytes come from the platform default charset. The body already ends with '\n', so
		// the footer starts on its own line.
		return (header + "\n" + text + footer + "\n").getBytes();
	}
}
