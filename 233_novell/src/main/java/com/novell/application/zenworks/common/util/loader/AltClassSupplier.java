/*
 * Supplies class-file bytes by name to AltClassLoader, which defines them when the system loader
 * cannot find the class.
 */
package com.novell.application.zenworks.common.util.loader;

public interface AltClassSupplier {
    /**
     * Returning null or throwing makes AltClassLoader throw ClassNotFoundException.
     */
    public byte[] getClassBytes(String clsName);
}
