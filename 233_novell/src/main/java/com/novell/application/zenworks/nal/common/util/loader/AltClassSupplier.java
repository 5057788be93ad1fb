/*
 * Source of class bytes by name; AltClassLoader treats null as not found.
 */
package com.novell.application.zenworks.nal.common.util.loader;

public interface AltClassSupplier
{
    public byte[] getClassBytes(String className);
}
