/*
 * containsKey follows get, so a key that maps to null counts as absent. Because entrySet is empty,
 * size, isEmpty, iteration and equals all see an empty map.
 */
package com.novell.emframe.fw;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * A map the pages read by key (e.g. ${edasRights['target']}); a subclass computes get() and the
 * map lists no entries of its own.
 */
public abstract class MapHelper extends AbstractMap
{
    public abstract Object get(Object key);

    public boolean containsKey(Object key)
    {
        return get(key) != null;
    }

    public Set entrySet()
    {
        return Collections.EMPTY_SET;
    }
}
