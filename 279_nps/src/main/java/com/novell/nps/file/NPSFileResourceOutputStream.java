package com.novell.nps.file;

import java.io.OutputStream;

/**
 * The output stream of an NPSFileResource.
 */
public abstract class NPSFileResourceOutputStream extends OutputStream
{
}
