/*
 * Identifies a named NCP extension by its name and the server entry that hosts it, and carries raw
 * request bytes to it through sendNCPRequest.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * A named NCP extension of a server, to which requests can be sent.
 */
public interface NDSNCPExtension
{
    /**
     * Sends the request and returns the reply.
     */
    public byte[] sendNCPRequest(byte[] request, int ncpFragSize) throws SPIException;

    public String getNCPExtensionName();

    public ObjectEntry getNCPExtensionServerOE();
}
