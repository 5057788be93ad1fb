package com.novell.managewise.utility.cache;

import java.io.Serializable;
import java.util.EventObject;

public class CacheObjectRemovedEvent extends EventObject implements Serializable {
    /** Object was manually removed (e.g. via remove() call). */
    public static final int APPLICATION_REQUEST = 1;

    /** Object timed out from aging. */
    public static final int AGED_OUT = 2;

    /** Object was pruned to limit cache size. */
    public static final int CACHE_OVERFLOW = 3;

    /**
     * The fields are transient, so a serialized event carries only what EventObject keeps, and its
     * key, value and reason are lost.
     */
    protected transient Object key;
    protected transient Object value;
    protected transient int reason;

    /**
     * Call this when the cache drops a value.
     *
     * @param source      The object doing the calling.
     * @param key         The key of the removed entry.
     * @param value       The value of the removed entry.
     * @param reason      Why the entry was removed: APPLICATION_REQUEST,
     *                    AGED_OUT or CACHE_OVERFLOW.
     */ 
    public CacheObjectRemovedEvent(Object source, Object key, Object value, int reason)
    {
	super(source);
	this.key = key;
	this.value = value;
	this.reason = reason;
    }

    /**
     * Returns the key for the removed entry.
     */
    public Object getKey()
    {
        return key;
    }

    /**
     * Returns the value for the removed entry.
     */
    public Object getValue()
    {
	return value;
    }

    /**
     * Tells the reason the value was dropped.
     */
    public int getReason()
    {
        return reason;
    }

}
