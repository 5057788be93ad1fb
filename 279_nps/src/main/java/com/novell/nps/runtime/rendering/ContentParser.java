/*
 * RemoteManager calls init with the provider once it is set up; parseURL then reads portal output
 * from the stream and writes the rewritten content for that provider.
 */
package com.novell.nps.runtime.rendering;

import com.novell.nps.runtime.http.RemoteProvider;
import com.novell.nps.sessionManager.PortalSession;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;

/**
 * Rewrites rendered portal content for a remote provider.
 */
public interface ContentParser
{
	public void init(RemoteProvider provider);
	public void parseURL(BufferedWriter out, InputStream in, PortalSession session, RemoteProvider provider) throws IOException;
}
