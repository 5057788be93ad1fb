/*
 * Serves URLs from one class loader: each connection asks that loader for the URL's file part on
 * its first connect, and getInputStream connects by itself, so callers need not call connect
 * first.
 */
package com.novell.application.console.snapinresource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Opens "snapinresource" URLs: the URL's file part is the resource name, read through the snapin
 * class loader that made the URL.
 */
public class SnapinResourceURLStreamHandler extends URLStreamHandler
{
	private ClassLoader m_loader;

	public SnapinResourceURLStreamHandler(ClassLoader loader)
	{
		m_loader = loader;
	}

	protected URLConnection openConnection(final URL u) throws IOException
	{
		return new URLConnection(u)
		{
			private InputStream in = null;

			public void connect() throws IOException
			{
				if (connected)
					return;
				in = m_loader.getResourceAsStream(u.getFile());
				// A missing resource fails here as FileNotFoundException rather than handing back
				// a null stream.
				if (in == null)
					throw new FileNotFoundException(u.toString());
				connected = true;
			}

			public InputStream getInputStream() throws IOException
			{
				connect();
				return in;
			}
		};
	}
}
