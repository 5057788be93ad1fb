/*
 * Reads a stream attribute of an entry into memory and hands back a byte-array stream over the
 * copy. Each call opens a context for the entry through the chosen server, either the one passed
 * in or the one set at construction. It then opens the stream for reading, copies it in 8192-byte
 * blocks until a read returns nothing, closes the stream and frees the context. A failed open,
 * read or close is passed to the matching secureRetry method of the namespace.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.nds.NDSInputStreamFactory;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.JCStreamValue;
import novell.jclient.JClient;

/**
 * Opens a stream attribute of an entry; the stream is read from the directory each time.
 */
final class NDSInputStreamFactoryImpl implements NDSInputStreamFactory
{
	private static final int READ_MODE = 1;
	private static final int BUFFER_SIZE = 8192;

	private ObjectEntry objEntry;
	private JCStreamValue streamValue;
	private AttributeDefinition attrDef;
	private ObjectEntry serverOE;
	private NDSNamespaceImpl namespace;

	/**
	 * Reads the stream through the given server.
	 */
	public InputStream getInputStream(ObjectEntry server) throws SPIException, IOException
	{
		return readStream(server);
	}

	public InputStream getInputStream() throws SPIException, IOException
	{
		return readStream(serverOE);
	}

	private InputStream readStream(ObjectEntry server) throws SPIException, IOException
	{
		String attributeName = attrDef.getName();
		// A new context is opened for every read and never reused across calls.
		JCContext ctx = namespace.getContext(objEntry, 0, server);
		try
		{
			try
			{
				JClient.openStream(ctx, attributeName, READ_MODE);
			}
			catch (JCException jce)
			{
				namespace.secureRetryOpenStream(ctx, jce, attributeName, READ_MODE);
			}
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] buffer = new byte[BUFFER_SIZE];
			long position = 0;
			while (true)
			{
				long read;
				try
				{
					// Reads at most buffer.length bytes at the absolute offset position, and
					// position advances by the count read: 20000 bytes come as 8192, 8192 and
					// 3616, then a zero read ends the loop.
					read = JClient.readStream(ctx, position, buffer.length, buffer);
				}
				catch (JCException jce)
				{
					read = namespace.secureRetryReadStream(ctx, jce, position, buffer.length, buffer);
				}
				if (read <= 0)
				{
					break;
				}
				data.write(buffer, 0, (int) read);
				position += read;
			}
			try
			{
				JClient.closeStream(ctx);
			}
			catch (JCException jce)
			{
				namespace.secureRetryCloseStream(ctx, jce);
			}
			// The whole attribute is held in memory before the caller gets it, and the returned
			// stream does not see later changes to the attribute.
			return new ByteArrayInputStream(data.toByteArray());
		}
		catch (JCException e)
		{
			throw namespace.resolveSPIException(e, "getInputStream");
		}
		finally
		{
			// Freed on every path, including failures.
			ctx.free();
		}
	}

	NDSInputStreamFactoryImpl(ObjectEntry obe, JCStreamValue value, AttributeDefinition ad, ObjectEntry serverOE)
	{
		objEntry = obe;
		streamValue = value;
		attrDef = ad;
		this.serverOE = serverOE;
		namespace = (NDSNamespaceImpl) obe.getAdminNamespace();
	}
}
