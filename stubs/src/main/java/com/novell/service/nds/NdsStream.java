/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsStream: the content of a stream attribute.
 */
package com.novell.service.nds;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class NdsStream implements NdsAttributeValue
{
	private final InputStream in;
	private byte[] data;

	public NdsStream(InputStream in)
	{
		this.in = in;
	}

	/** The content, read from the given stream on first use. */
	public synchronized InputStream getInputStream() throws IOException
	{
		if (data == null)
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
			data = out.toByteArray();
		}
		return new ByteArrayInputStream(data);
	}

	public int getNdsSyntaxId()
	{
		return NdsSyntaxId.STREAM;
	}
}
