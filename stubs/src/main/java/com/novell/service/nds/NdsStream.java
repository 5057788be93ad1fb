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
	private final byte[] data;

	public NdsStream(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
		data = out.toByteArray();
	}

	NdsStream(byte[] data)
	{
		this.data = data;
	}

	public InputStream getInputStream()
	{
		return new ByteArrayInputStream(data);
	}

	byte[] getData()
	{
		return data;
	}

	public int getNdsSyntaxId()
	{
		return NdsSyntaxId.STREAM;
	}
}
