/*
 * Two-argument ordering contract, plus an equals declaration matching Object's.
 */
package com.novell.application.zenworks.common.util.containers;

public interface Comparator
{
    public abstract int compare(Object obj1, Object obj2);

    public abstract boolean equals(Object obj);
}
