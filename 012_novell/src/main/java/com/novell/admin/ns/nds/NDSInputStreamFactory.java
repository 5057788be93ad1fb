package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a stream attribute of an NDS entry.
 */
public interface NDSInputStreamFactory extends InputStreamFactory
{
    /**
     * Opens the stream through the given server.
     */
    public InputStream getInputStream(ObjectEntry server) throws SPIException, IOException;
}
