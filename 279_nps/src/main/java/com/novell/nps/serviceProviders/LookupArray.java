/*
 * Buffers a reader's characters in a fixed window of 256 so a parser can peek ahead. The
 * constructor fills the window, getNextValue takes from its front, and shift refills the tail from
 * the reader. lookupValues and lookupCount are public state shared with the parser, which writes
 * lookupCount to say how much look-ahead it used.
 */
package com.novell.nps.serviceProviders;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * The characters of a stream with a look-ahead: after getNextValue() has
 * returned a character, lookupValues holds the characters that follow it (-1
 * past the end) and getLookupString() the same as text. A parser that has
 * used the look-ahead up to lookupValues[n] sets lookupCount to n + 1, and the
 * next getNextValue() goes on after it.
 */
public class LookupArray
{
	private static final int LOOKUP_SIZE = 256;

	public int[] lookupValues = new int[LOOKUP_SIZE];
	public int lookupCount = 0;

	private Reader m_in;

	public LookupArray(InputStream in, String encoding) throws IOException
	{
		// A null encoding means the platform's default charset.
		m_in = (encoding == null) ? new InputStreamReader(in) : new InputStreamReader(in, encoding);
		// Construction reads a full window of 256 characters, or fewer if the stream ends first.
		for (int i = 0; i < LOOKUP_SIZE; i++)
			lookupValues[i] = m_in.read();
	}

	/** The next character, -1 at the end of the stream. */
	public int getNextValue() throws IOException
	{
		// Drops the used look-ahead first. With "abcde", after 'a' is returned the window holds b,
		// c, d, e; if lookupCount is then 2, this shift and the one below make the call return
		// 'd'.
		shift(lookupCount);
		lookupCount = 0;
		int value = lookupValues[0];
		shift(1);
		return value;
	}

	/** The characters that follow the last one returned, as far as the look-ahead reaches. */
	public String getLookupString()
	{
		StringBuffer sb = new StringBuffer(LOOKUP_SIZE);
		for (int i = 0; i < LOOKUP_SIZE && lookupValues[i] != -1; i++)
			sb.append((char) lookupValues[i]);
		return sb.toString();
	}

	private void shift(int n) throws IOException
	{
		if (n <= 0)
			return;
		// Clamping keeps arraycopy in range when lookupCount exceeds the window; at 256 the copy
		// is empty and the whole window is read again.
		n = Math.min(n, LOOKUP_SIZE);
		System.arraycopy(lookupValues, n, lookupValues, 0, LOOKUP_SIZE - n);
		for (int i = LOOKUP_SIZE - n; i < LOOKUP_SIZE; i++)
			lookupValues[i] = m_in.read();
	}
}
