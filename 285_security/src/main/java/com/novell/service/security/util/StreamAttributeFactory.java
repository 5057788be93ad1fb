package com.novell.service.security.util;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * This class implements the InputStreamFactory interface
 * for a stream attribute value held in memory.
 */
public final class StreamAttributeFactory implements InputStreamFactory
{ 
    /**
     * Holds the array passed in as is, so later changes by the caller show up in new streams.
     */
    private byte[] attribute = null;
 
    /**
     * Constructs a StreamAttributeFactory object for the byte[]
     * specified
     * @param data - byte[] to be used
     */
    public StreamAttributeFactory(byte[] data )
    {
        attribute = data;
    }

    /**
     * This method returns an inputstream to the data specified
     * @return An InputStream to the data specified
     */
    public InputStream getInputStream()
    {
        // Each call gives a fresh stream from the start of the data; a null array throws here.
        return new ByteArrayInputStream( attribute );
    }
}
