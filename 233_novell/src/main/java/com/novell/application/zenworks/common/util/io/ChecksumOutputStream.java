/*
 * Forwards the bytes written to the wrapped stream and feeds the same bytes into an MD5 digest.
 * The checksum covers what was written since construction, the last reset or the last getChecksum
 * call.
 */
package com.novell.application.zenworks.common.util.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ChecksumOutputStream extends FilterOutputStream {

	public ChecksumOutputStream(OutputStream os) throws NoSuchAlgorithmException {
		super(os);
		m_MD5 = MessageDigest.getInstance("MD5");
	}

	private MessageDigest m_MD5 = null;

	public synchronized void write(int b) throws IOException {
		out.write(b);
		m_MD5.update((byte)b);
	}

	public synchronized void write( byte[] b, int off, int len ) throws IOException
	{
		out.write(b, off, len) ;
		m_MD5.update(b,off,len) ;
	}

	public synchronized void resetChecksum() throws IOException
	{
		m_MD5.reset() ;
	}
	
	/**
	 * MessageDigest.digest() also resets the digest, so a second call with no writes in between
	 * returns the MD5 of empty input.
	 */
	public byte[] getChecksum() {
		return(m_MD5.digest());
	}
}
