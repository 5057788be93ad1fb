package com.novell.managewise.utility.cache;

/**
 * This class implements a required part of a cache item for
 * the CachePruner.  Most applications should use
 * DefaultCachePrunerEntry instead.         
 *
 * @see com.novell.managewise.utility.cache.CachePruner
 */
public class CachePrunerEntry {
    /**
     * Both links are null while the entry is off the list and non-null while it is on one.
     */
    CachePrunerEntry next;
    CachePrunerEntry prev;
}
