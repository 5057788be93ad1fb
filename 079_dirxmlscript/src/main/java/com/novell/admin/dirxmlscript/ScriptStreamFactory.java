package com.novell.admin.dirxmlscript;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * A factory that supplies input streams over a byte array.
 *
 * 
 */
public final class ScriptStreamFactory implements InputStreamFactory
{

	/*
	 * 
	 * Data
	 * 
	 */
	
	private byte[]		m_stream;

	/*
	 * 
	 * Construction
	 * 
	 */
	
	/**
	 * Constructor
	 *
	 * @param   stream	The array of bytes to be transformed into a stream.
	 */
	public ScriptStreamFactory( byte[] stream )
	{
		// The array is kept by reference, so later changes to it show in streams created
		// afterwards.
		m_stream = stream;
	}

	/*
	 * 
	 * Other public methods
	 * 
	 */

	/**
	 * Create a new input stream over the stored bytes
	 * @return a stream reading the stored bytes
	 */
	public InputStream	getInputStream()
	{
		// Each call returns a fresh stream that starts at the first byte.
		return new ByteArrayInputStream( m_stream );
	}
}
