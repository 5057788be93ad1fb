/*
 * Binary max-heap ordered by a caller-supplied Compare, with the highest item at index 1, where
 * head and extract read it. Index 0 is unused, so node i has children 2i and 2i+1 and parent i/2,
 * and m_count is one past the last filled slot. insert and replace move items up through bubbleUp,
 * while extract, delete and replace move them down through trickleDown. arrange rebuilds the order
 * after a bulk copy, and adjustCapacity resizes in steps of m_increment, never below the initial
 * capacity.
 */
package com.novell.application.zenworks.common.util.containers;

public class Heap
{
    private static final int DEFAULT_INITIAL_CAPACITY = 20;
    private static final int DEFAULT_INCREMENT = 10;

/**********************************************
//Public
***********************************************/
    //Constructors
    public Heap( int initialCapacity, int increment, Compare compare)
        throws InvalidParmException
    {
        if(compare == null)
            throw new InvalidParmException("null compare parm given to Heap constructor");

        // Both sizes are floored at 10; the extra slot is for the unused index 0.
        m_initialCapacity = initialCapacity < 10 ? 10 : initialCapacity;
        m_increment = increment > 10 ? increment : 10;

        m_compare = compare;
        m_heap = new Object[m_initialCapacity + 1];
        m_count = 1;
    }

    public Heap( Object[] ra, int numberOfObjs, Compare compare )
        throws InvalidParmException
    {
        // Do the default initialization first.
        // (my sizes will be OK, but not the initial m_count).
        this( (ra == null) ? DEFAULT_INITIAL_CAPACITY : ra.length, DEFAULT_INCREMENT, compare );
        if( ra == null )
            return;

        // numberOfObjs, not ra.length, sets the count: with 40 items m_count becomes 41.
        m_count = numberOfObjs + 1;
        try
        {
            // Copy the heap array into my own m_heap.
            System.arraycopy( ra, 0, m_heap, 1, ra.length );

            // Now that we have the values in the array, call arrange so that
            // we can satisfy the internal datastructure consistancy.
            arrange();
        }
        catch(Exception e )
        {
            e.printStackTrace();
        }
    }

    //
    // Constructor with compare class
    //
    public Heap(Compare compare) throws InvalidParmException
    {
        this(DEFAULT_INITIAL_CAPACITY, DEFAULT_INCREMENT, compare);
    }

    public void insert( Object obj )
    {
        if(isFull() )
            adjustCapacity();
        // The slot at m_count is the new hole; the item climbs from there and m_count then grows
        // to cover it.
        bubbleUp(m_count++, obj);
        return;
    }

    public Object extract() throws ContainerEmptyException
    {
        if( isEmpty() )
            throw new ContainerEmptyException("Empty heap");
        Object firstObject = m_heap[1];
        // The last item is lifted out and sifted down from the root into the hole left by the
        // head.
        Object lastObject = m_heap[--m_count];
        m_heap[m_count] = null;
        trickleDown(1, lastObject);
        adjustCapacity();

        return firstObject;
    }

    public void replace( int pos, Object obj ) throws InvalidParmException
    {
        if (pos < 1 || pos >= m_count )
            throw new InvalidParmException("Invalid range given for Heap.replace");

        // The new item is compared with the one it replaces: a higher item climbs, a lower one
        // sinks, and an equal one stays put.
        if( higher( obj, m_heap[pos]) )
            bubbleUp(pos, obj);
        else
            if( lower( obj, m_heap[pos]) )
                trickleDown(pos, obj);
            else
                m_heap[pos] = obj;
    }

    public Object delete( int pos ) throws InvalidParmException
    {
        if( pos < 1 || pos >= m_count )
            throw new InvalidParmException("Invalid range given for Heap.Delete");

        Object rObj = m_heap[pos];
        // Shrinking first puts the old last slot out of range, so replace can sift that last item
        // into pos without meeting it again.
        --m_count;

        if ( pos != m_count )
            replace(pos, m_heap[m_count]);

        m_heap[m_count] = null;
        adjustCapacity();
        return rObj;
    }

    public Object delete( Object delObj ) throws InvalidParmException
    {
        if(delObj == null)
            throw new InvalidParmException("Null object given for Heap.Delete");

        for(int heapCount = 1; heapCount < m_count; ++heapCount)
        {
            // Matches by identity, not equals; the first match from index 1 up is removed.
            if(m_heap[heapCount] == delObj)
            {
                return delete(heapCount);
            }
        }
        throw new InvalidParmException("Object not found for Heap.Delete");
    }

    public void clear()
    {
        for(int i = 0; i < m_heap.length; i++)
            m_heap[i] = null;
        m_count = 1;
        adjustCapacity();
    }

    public int length()
    {
        return m_count - 1;
    }

    public int capacity()
    {
        return m_heap.length - 1;
    }

    public boolean isEmpty()
    {
        return ( m_count == 1 );
    }

    public boolean isFull()
    {
        return ( m_count > m_heap.length - 1 );
    }

    public Object head() throws ContainerEmptyException
    {
        if( isEmpty() )
            throw new ContainerEmptyException("Heap.Head called on empty heap");
        return m_heap[1];
    }

/**********************************************
//Protected
***********************************************/
    protected int m_initialCapacity;
    protected int m_count;
    protected int m_increment = DEFAULT_INCREMENT;
    protected Compare m_compare;
        // Where the objects for my heap are stored.
    protected Object[] m_heap;

    protected void adjustCapacity()
    {
        int len;

        // The array is kept when 1 to m_increment-1 slots are free; otherwise it is resized to
        // m_count+m_increment, but never below initial capacity plus one. With defaults, the 21st
        // insert finds 0 free slots and grows the length from 21 to 31.
        int freeSlots = m_heap.length - m_count;
        if( freeSlots > 0 && freeSlots < m_increment )
            return;

        // If we are moving up,make sure it is in increments of m_increment.
        len = m_count + m_increment;

        // Make sure we are not making the array smaller than the initial capacity.
        if( len < m_initialCapacity + 1 )
            len = m_initialCapacity + 1;

        Object[] temp = new Object[len];
        len = m_heap.length > temp.length ?temp.length: m_heap.length;
        try
        {
            System.arraycopy( m_heap, 1, temp, 1, len - 1 );
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
        m_heap = temp;
    }

    protected boolean lower( Object obj1, Object obj2)
    {
        if( m_compare.compare(obj1,obj2) < 0)
            return true;
        return false;
    }

    protected boolean higher( Object obj1, Object obj2)
    {
        if( m_compare.compare(obj1,obj2) > 0)
            return true;
        return false;
    }


    protected Object bubbleUp(int pos, Object obj)
    {
        // Hole sifting: each parent lower than obj moves down a level, and obj is written once
        // where it fits.
        while (pos > 1 && higher(obj, m_heap[pos / 2]))
        {
            m_heap[pos] = m_heap[pos / 2];
            pos /= 2;
        }
        m_heap[pos] = obj;
        return m_heap[pos];
    }

    protected void trickleDown(int pos, Object obj)
    {
        // last is the final item's index; only nodes up to last/2 have a child.
        int last = m_count - 1;
        for(int j; pos <= (last / 2); pos = j)
        {
            j = pos * 2;
            // j < last means a right child exists to compare against.
            if( j < last && higher(m_heap[j + 1], m_heap[j]) )
                j++;
            // Ties also move the child up, so obj sinks below equal items.
            if (!higher(obj, m_heap[j]))
            {
                m_heap[pos] = m_heap[j];
            }
            else
            {
                break;
            }
        }
        m_heap[pos] = obj;
        return;
    }

    protected void arrange()
    {
        if(isEmpty() ) // Don't try to do anything on an empty heap
            return;
        // Heapifies bottom-up from the last parent, (m_count-1)/2, so each subtree is ordered
        // before its parent sinks into it.
        for(int i = (m_count-1)/2; i >= 1; --i)
        {
            Object temp = m_heap[i];

            trickleDown(i, temp);
        }
    }
}
