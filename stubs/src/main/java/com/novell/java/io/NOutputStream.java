/*
 * Stand-in for com.novell.java.io.NOutputStream (the maker's client library I/O; not served by any registry).
 * Called members only. Writes a server file's data; no server file can be reached here.
 */
package com.novell.java.io;

import java.io.IOException;
import java.io.OutputStream;

public class NOutputStream extends OutputStream
{
	/**
	 * Always throws here, whereas the real stream opens the named file for writing.
	 */
	public NOutputStream(String name, DataAccessable target) throws IOException { throw new IOException("no server file system on this machine"); }
	public void write(int b) throws IOException { }
}
