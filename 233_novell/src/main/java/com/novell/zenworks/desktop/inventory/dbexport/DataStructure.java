/*
 * Abstract container offering full and empty checks, a put that reports success, and get.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

public abstract class DataStructure {
    public abstract boolean isFull();

    public abstract boolean isEmpty();

    public abstract boolean put(Object obj);

    public abstract Object get();
}
