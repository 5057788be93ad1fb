/*
 * Lets a value's data be opened on demand, possibly more than once, with I/O or namespace errors
 * reported by exception.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the data of a stream value each time it is read.
 */
public interface InputStreamFactory
{
    public InputStream getInputStream() throws IOException, SPIException;
}
