/*
 * Wraps a byte array so every getInputStream call returns a new stream that starts at its first
 * byte.
 */
package com.novell.application.zenworks.common.admin.util;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

final class ByteStreamFactory implements InputStreamFactory
{
	private byte[] m_bytes;
	
	public ByteStreamFactory(byte[] stream) 
	{
		// The array is kept by reference, not copied.
		m_bytes = stream;
	}
	
	public InputStream getInputStream()
	{
		return new ByteArrayInputStream(m_bytes);
	}
}
