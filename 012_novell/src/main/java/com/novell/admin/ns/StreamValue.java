/*
 * Holds a stream-syntax value as an InputStreamFactory. It checks at construction that its syntax
 * uses a StreamStrategy, so a StreamValue never carries a syntax of another kind.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;

import java.io.IOException;
import java.io.InputStream;

/**
 * A value of a stream syntax. The data is not held in memory; each call of getValue opens
 * it anew through the value's InputStreamFactory.
 */
public final class StreamValue extends Value
{
    private static final int BAD_STRATEGY = 1;
    /**
     * Set only in the constructor; getValue asks it for a new stream on every call.
     */
    private InputStreamFactory factory;

    /**
     * Opens the data of this value.
     */
    public InputStream getValue() throws IOException, SPIException
    {
        return factory.getInputStream();
    }

    public InputStreamFactory getStreamFactory()
    {
        return factory;
    }

    public StreamValue(Syntax syntax, InputStreamFactory factory)
    {
        super(syntax);
        // The check follows super(syntax) because Java runs the superclass constructor first; a
        // wrong syntax throws AdminError instead of yielding a value.
        if (!(syntax.getStrategy() instanceof StreamStrategy))
        {
            // Programming error, syntax given is not for StreamValue
            throw new AdminError(BAD_STRATEGY, this.getClass());
        }
        this.factory = factory;
    }
}
