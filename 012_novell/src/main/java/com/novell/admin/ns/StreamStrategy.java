/*
 * Shared behaviour of the stream syntaxes, whose values are StreamValues wrapping an
 * InputStreamFactory rather than bytes. Subclasses supply only getSyntax, and every value made
 * here is tagged with it; StreamValue's constructor accepts that syntax only because its strategy
 * is a StreamStrategy. Equality is identity, ordering falls back to syntax ids, printing shows the
 * syntax name, and bounds always pass, so nothing here ever opens a stream.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Strategy of the stream syntaxes. A value is made from an InputStreamFactory.
 */
public abstract class StreamStrategy implements ValueStrategy
{
    /**
     * Codes passed to AdminError to tell which method was given a value that is not a StreamValue:
     * equals, compare, toString or isWithinBounds.
     */
    private static final int BAD_EQUAL_OBJ = 1;
    private static final int BAD_COMPARE_OBJ = 2;
    private static final int BAD_TOSTRING_OBJ = 3;
    private static final int WITHIN_BOUNDS = 4;

    public abstract Syntax getSyntax();

    public boolean canCreateValue(Object obj)
    {
        return obj instanceof InputStreamFactory;
    }

    public ValueComponent createValueComponent(Object obj) throws ComponentCreationException
    {
        if (obj instanceof InputStreamFactory)
        {
            return new StreamValue(getSyntax(), (InputStreamFactory) obj);
        }
        // Reached for null or for any object that is not an InputStreamFactory, matching
        // canCreateValue.
        throw new ComponentCreationException();
    }

    /**
     * Creates a value whose stream is empty.
     */
    public ValueComponent createValueComponent()
    {
        // The factory hands out a fresh empty stream on each call, so the default value can be
        // read any number of times.
        return new StreamValue(getSyntax(), new InputStreamFactory()
        {
            public InputStream getInputStream()
            {
                return new ByteArrayInputStream(new byte[0]);
            }
        });
    }

    /**
     * Two stream values are equal only when they are the same value: a factory may have rebuilt its
     * data in place by the time a second value is made over it.
     */
    public boolean equals(ValueComponent comp1, ValueComponent comp2)
    {
        if (!(comp1 instanceof StreamValue))
        {
            throw new AdminError(BAD_EQUAL_OBJ, this.getClass());
        }
        if (comp1.getSyntax() != comp2.getSyntax())
        {
            return false;
        }
        return comp1 == comp2;
    }

    public long compare(ValueComponent comp1, ValueComponent comp2)
    {
        if (!(comp1 instanceof StreamValue && comp2 instanceof StreamValue))
        {
            throw new AdminError(BAD_COMPARE_OBJ, this.getClass());
        }
        if (comp1.getSyntax() != comp2.getSyntax())
        {
            // Values of different syntaxes order by syntax id, so ids 5 and 9 give -4. Values of
            // the same syntax give 0 only when they are the same object and 1 otherwise.
            return comp1.getSyntax().getId() - comp2.getSyntax().getId();
        }
        return equals(comp1, comp2) ? 0 : 1;
    }

    public String toString(ValueComponent comp)
    {
        if (comp instanceof StreamValue)
        {
            return getSyntax().getName();
        }
        throw new AdminError(BAD_TOSTRING_OBJ, this.getClass());
    }

    /**
     * The size of a stream is not known without reading it, so any bounds are met.
     */
    public boolean isWithinBounds(ValueComponent comp, long min, long max)
    {
        if (comp instanceof StreamValue)
        {
            return true;
        }
        throw new AdminError(WITHIN_BOUNDS, this.getClass());
    }
}
