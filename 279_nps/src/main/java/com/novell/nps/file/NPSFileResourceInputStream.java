package com.novell.nps.file;

import java.io.InputStream;

/**
 * The input stream of an NPSFileResource.
 */
public abstract class NPSFileResourceInputStream extends InputStream
{
}
