package com.novell.admin.snapins;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JTextArea;

/**
 * String writer that buffers text only while it is linked to a text area and moves the buffer into
 * that area on flush.
 */
class DebugStringWriter extends StringWriter
{
	JTextArea ta = null;
	String name;
	PrintWriter printWriter = null;

	/** Cause the data to be written to the text area
	 * (assumes other flushing is done by the text area)
	 * And then discard the data our selves.
	 */
	public void flush()
	{
		/* If no one is watching, then no need to flush */
		if ((ta != null) && ta.isVisible())
		{
			ta.append(toString());
			this.getBuffer().setLength(0);  // completly discard the data -- we don't need it
		}
	}


	/** If someone is watching then do it otherwise do nothing */
	public void write(char c)
	{
		// With no text area linked, written data is dropped, so output before the dialog first
		// opens is lost.
		if (ta != null)
			super.write(c);
	}

	/** If someone is watching then do it otherwise do nothing */
	public void write(char[] cbuf, int off, int len)
	{
		if (ta != null)
			super.write(cbuf, off, len);
	}

	/** If someone is watching then do it otherwise do nothing */
	public void write(String str)
	{
		if (ta != null)
			super.write(str);
	}
	/** If someone is watching then do it otherwise do nothing */
	public void write(java.lang.String str, int off, int len)
	{
		if (ta != null)
			super.write(str, off, len);
	}

	public DebugStringWriter(String name)
	{
		this.name = name;
	}
}
