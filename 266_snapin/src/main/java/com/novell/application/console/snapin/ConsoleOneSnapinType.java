/*
 * Every instance registers itself by name in a static table when constructed. readResolve swaps a
 * deserialized copy for the registered instance of the same name.
 */
package com.novell.application.console.snapin;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Hashtable;

/**
 * The kind of a snap-in (page, menu, view ...); the Shell.SNAPIN_* constants are its only
 * instances. The shell keys its registry on these and compares them with ==, so a type read back
 * from a saved registration resolves to the constant of the same name.
 */
public final class ConsoleOneSnapinType implements Serializable
{
    private static Hashtable types = new Hashtable();

    private String name;

    ConsoleOneSnapinType(String name)
    {
        this.name = name;
        // A later instance with the same name replaces the earlier one in the table.
        types.put(name, this);
    }

    public String toString()
    {
        return name;
    }

    private Object readResolve() throws ObjectStreamException
    {
        // Loading Shell creates the constants.
        Object type = (Shell.SNAPIN_PAGE != null) ? types.get(name) : null;
        // A copy read from a stream is made without this constructor, so it is never in the table.
        // When no constant has its name, that copy is returned and is not == to any constant.
        return (type != null) ? type : this;
    }
}
