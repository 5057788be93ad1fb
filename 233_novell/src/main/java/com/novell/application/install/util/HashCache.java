package com.novell.application.install.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

/**
 * HashCache is caching data into a <code>java.util.Hashtable</code>
 * while it maintains the insertion order of data. Thus, 'get'
 * would move the accessed item as the most recently accessed.
 * It limits the size by removing the least recently used element
 * when the table size hits the maximum.
 */

public class HashCache {

    /**
     * Copies the list at creation, most recently used first; later changes to the cache are not
     * seen.
     */
    class CIEnumerator implements Enumeration {
	CacheItem [] items;
	int currentIndex;

	// Creates a copy of the array of CacheItem's in the cache.
	CIEnumerator()
	{
	    int i;
	    CacheItem ci;

	    items = new CacheItem[HashCache.this.size()];
	    // Stops at whichever ends first, the list or the table size.
	    for(i = 0, ci = head; ci != null && i < items.length; i++, ci = ci.next)
	    {
		items[i] = ci;
	    }
	    currentIndex = 0;
	}

        public boolean hasMoreElements()
        {
	    if(currentIndex >= items.length)
	    {
		return(false);
	    }
	    else
	    {
		return(true);
	    }
        }

	public Object nextElement()
	{
	    if(currentIndex >= items.length)
	    {
		throw new NoSuchElementException("No more elements");
	    }
	    else
	    {
		return(items[currentIndex++]);
	    }
	}
    }

    class KeyEnumerator extends CIEnumerator {
	public Object nextElement() { 
	    return(((CacheItem)super.nextElement()).key);
	}
    }

    class ValueEnumerator extends CIEnumerator {
	public Object nextElement() 
	{
	    return(((CacheItem)super.nextElement()).obj);
	}
    }

    protected static int DEFAULT_CACHE_SIZE = 100;
    protected int capacity = DEFAULT_CACHE_SIZE;
    protected int itemCnt;
    protected CacheItem head;
    protected CacheItem tail;

    public HashCache(int capacity)
    {
	// use a cache size of 1 if size has bogus value
	if (capacity <= 0 ) {
	    // Zero or negative becomes 1, so each put of a new key evicts the previous one.
	    capacity = 1;
	}
	this.capacity = capacity;
    }

    /**
     * Field initializers run before the constructor body, so table exists even though it is
     * declared after the constructors.
     */
    protected Hashtable table = new Hashtable();

    public HashCache()
    {
	this(DEFAULT_CACHE_SIZE);
    }

    public synchronized Object put(Object key, Object value)
    {
	// make a CacheItem object to put into the table
	CacheItem oldValue, item;
	Object oldObject;

	oldObject = null;
	item = new CacheItem(key, value);


	// Re-putting a key replaces its entry, moves it to the head and returns the old value; new
	// keys return null.
	oldValue = (CacheItem) table.put(key, item);
	if (oldValue != null) {
	    removeItem(oldValue);
	    oldObject = oldValue.obj;
	}
	addItem(item);

	// Evicts the tail, the least recently put or read entry. Example: capacity 2, put A, put B,
	// get A, put C drops B.
	if (itemCnt > capacity) {
	    table.remove(tail.key);
	    removeLastItem();
	}
	return oldObject;
    }

    public synchronized Object get(Object key)
    {
	CacheItem item = (CacheItem)table.get(key);
	if(item == null)
	{
	    return(null);
	}
	// A read also counts as use; containsKey does not.
	moveItemToHead(item);
	return(item.obj);
    }

    public synchronized Object remove(Object key)
    {
	CacheItem item = (CacheItem)table.remove(key);
	if(item != null) {
	    removeItem(item);
	    // Links are cleared so the removed item no longer references the list.
	    item.next = item.prev = null;
	    return(item.obj);
	}
	else
	{
	    return(null);
	}

    }

    public synchronized void clear()
    {
	CacheItem item;
	CacheItem next;

	table.clear();

	item = head;
	while(item != null)
	{
	    next = item.next;
	    item.next = item.prev = null;
	    item = next;
	}
	head = tail = null;
	itemCnt = 0;
    }

    public int size()
    {
	return(table.size());
    }

    public boolean isEmpty()
    {
	return(table.isEmpty());
    }

    public synchronized boolean containsKey(Object key)
    {
	return(table.containsKey(key));
    }

    public synchronized Enumeration keys()
    {
	return(new KeyEnumerator());
    }

    public synchronized Enumeration elements()
    {
	return(new ValueEnumerator());
    }

    private void removeItem(CacheItem item)
    {
	if(item.prev != null)
	{
	    // Not the head of the list
	    item.prev.next = item.next;
	}
	if(item.next != null)
	{
	    // Not the tail either.
	    item.next.prev = item.prev;
	}
	if(head == item) 
	{
	    head = item.next;
	} 
	if(tail == item) 
	{
	    tail = item.prev;
	}
	// Callers must pass an item that is in the list, or itemCnt drifts from the table size.
	itemCnt--;
    }

    private void addItem(CacheItem item)
    {
	// No previous; head of list.
	item.prev = null;
	if (head != null) {
	    head.prev = item;
	    item.next = head;
	} else {
	    item.next = null;
	}
	head = item;
	//tail is only null when the list is empty
	if (tail == null) {
	    tail = item;
	}
	itemCnt++;
    }

    private void moveItemToHead(CacheItem item) 
    {
        //already the most recently added
        if (head == item)
            return;
	removeItem(item);
	addItem(item);
    }


    private void removeLastItem()
    {
	if( tail != null) {
	    removeItem(tail);
	}
    }

}
