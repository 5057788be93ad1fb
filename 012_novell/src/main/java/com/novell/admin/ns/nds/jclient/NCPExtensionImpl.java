/*
 * Holds the namespace, the extension name and the server entry given at construction and returns
 * the name and entry as stored; sendNCPRequest turns an UnsupportedOperationException naming the
 * extension into an SPIException through the namespace.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNCPExtension;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * A named NCP extension of a server. The client library offers directory (NDS) requests
 * only (see NDSNamespaceImpl.ncpFragmentRequest), so a request to an NCP extension fails
 * with an SPIException.
 */
final class NCPExtensionImpl implements NDSNCPExtension
{
	private NDSNamespaceImpl namespace;
	private String name;
	private ObjectEntry serverOE;

	public byte[] sendNCPRequest(byte[] request, int ncpFragSize) throws SPIException
	{
		// Throws on every call before anything is sent, whatever request and fragment size are
		// given.
		throw namespace.resolveSPIException(
			new UnsupportedOperationException("NCP extension " + name + " cannot be reached through the directory client"),
			"sendNCPRequest");
	}

	public String getNCPExtensionName()
	{
		return name;
	}

	public ObjectEntry getNCPExtensionServerOE()
	{
		return serverOE;
	}

	NCPExtensionImpl(NDSNamespaceImpl namespace, String name, ObjectEntry serverOE)
	{
		this.namespace = namespace;
		this.name = name;
		this.serverOE = serverOE;
	}
}
