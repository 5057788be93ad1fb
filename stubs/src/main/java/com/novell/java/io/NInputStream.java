/*
 * Stand-in for com.novell.java.io.NInputStream (the maker's client library I/O; not served by any registry).
 * Called members only. Reads a server file's data; no server file can be reached here.
 */
package com.novell.java.io;

import java.io.IOException;
import java.io.InputStream;

public class NInputStream extends InputStream
{
	/**
	 * Always throws here, whereas the real stream opens the file's data for reading.
	 */
	public NInputStream(DataAccessable source) throws IOException { throw new IOException("no server file system on this machine"); }
	public int read() throws IOException { return -1; }
}
