/*
 * Wraps a login script string as an InputStream source. The constructor turns every bare line feed
 * into carriage return plus line feed once, and getInputStream returns a fresh stream over the
 * converted text on each call.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class LoginScriptStreamFactory implements InputStreamFactory
{
	private String script;

	public InputStream getInputStream()
	{
		return new ByteArrayInputStream(script.getBytes());
	}

	public LoginScriptStreamFactory(String script)
	{
		byte[] inFile = script.getBytes();
		// Each input byte yields at most two output bytes, so twice the input length cannot
		// overflow. For "a\nb" (3 bytes) the output is a, CR, LF, b followed by two zero bytes.
		byte[] outFile = new byte[inFile.length * 2];
		byte newline = Byte.valueOf("0A", 16).byteValue();
		byte carriageReturn = Byte.valueOf("0D", 16).byteValue();

		boolean wereCR = false;
		int j = 0;

		// Insert a carriage return before each line feed that does not already follow one
		for (int i = 0; i < inFile.length; i++)
		{
			// wereCR holds whether the previous byte was a carriage return, so an existing CR LF
			// pair is copied unchanged.
			if (inFile[i] == newline && wereCR != true)
				outFile[j++] = carriageReturn;

			outFile[j++] = inFile[i];

			if (inFile[i] == carriageReturn)
				wereCR = true;
			else
				wereCR = false;
		}
		// trim drops the unused zero bytes at the end, and it also removes any leading or trailing
		// whitespace of the script.
		this.script = (new String(outFile)).trim(); // trim off trailing nulls
	}
}
