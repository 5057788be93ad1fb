package com.novell.application.zenworks.nal.common.util.containers;

/**
* This is the implementation of the heap container class.
*
* index 0 will never be used, so that the parent of an index
* 'i', will be i/2.  The children will be i*2 and i*2 + 1.
*/
public class Heap
{
	public Heap(int initialCapacity, int increment, Compare compare)
		throws InvalidParmException
	{
		if (compare == null)
			throw new InvalidParmException(
				"null compare parm given to Heap constructor");

		//initialize state variables
		m_initialCapacity = (initialCapacity < 10) ? 10 : initialCapacity;
		// Both sizes are at least 10; an increment of exactly 10 is also kept at 10.
		m_increment = (increment > 10) ? increment : 10;
		m_compare = compare;

		// A capacity of 10 gives an array of 11, with slots 1..10 usable.
		m_heap = new Object[(m_initialCapacity + 1)]; //plus 1 because index 0 not used
		m_count = 1; //count starts at 1, because index 0 not used
	}

	public Heap(Object constructArray[], int amountInArray, Compare compare)
		throws InvalidParmException
	{
		// The capacity is the array length, not amountInArray, so a longer array can hold spare
		// null slots.
		this((constructArray == null) ? 20 : constructArray.length, 10, compare);
		//if no array given, just return
		if (constructArray == null)
			return;

		// amountInArray must be at most the array length; the slots 1..amountInArray are heapified
		// and any after are ignored.
		m_count = amountInArray+1;	//if constructArray given, need m_count set

		//copy over the array given.  System.arrayCopy is used because it
		//creates a shallow copy of the array given.
		try
		{
			System.arraycopy(constructArray, 0, m_heap, 1, constructArray.length);
			arrange();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public Heap(Compare compare)
		throws InvalidParmException
	{
		this(20, 10, compare); //starts off with room for 20 objects
	}

	/**
	 * This method puts a new object on the heap.
	 * @param obj	The object to insert.
	 */
	public void insert(Object obj)
	{
		if (isFull())
			adjustCapacity();

		// m_count is the next free slot, so the new item starts at the bottom and moves up.
		bubbleUp(m_count++, obj);
	}

	/**
	* This will extract the top of the heap, and adjust the heap.
	* If empty, and exception will be thrown.
	* @return	This will return the object at the top of the heap.
	*/
	public Object extract() throws ContainerEmptyException
	{
		//throw an exception if the heap is empty.
		if (isEmpty())
			throw new ContainerEmptyException("Empty heap");

		Object topOfHeap = m_heap[1];  //the top of the heap is the object in index 1
		// The last item refills the root and trickles down from slot 1.
		Object last = m_heap[--m_count];
		m_heap[m_count] = null;  //null out last for GC
		trickleDown(1,last);
		// This can shrink the array once the free room reaches m_increment.
		adjustCapacity();
		return topOfHeap;
	}

	/**
	* This method will replace the Object in an index of the range [1..count-1]
	* and adjust the heap.
	* @param	index The index to replace the object with
	* @param	The object to put in the heap
	*/
	public void replace(int index, Object obj) throws InvalidParmException
	{
		if (index < 1 || index >= m_count)  //index m_count is NOT used
			throw new InvalidParmException(
				"Invalid range given for Heap.replace");

		// The heap keeps the highest item at slot 1, so a higher replacement moves toward the root
		// and a lower one toward the leaves.
		if (higher(obj,m_heap[index])) //if the new one is higher then the old one
			bubbleUp(index,obj);
		else if (lower(obj, m_heap[index])) //if the new one is lower then the old one
			trickleDown(index,obj);
		else
			m_heap[index] = obj;
	}

	/**
	* This will delete the object pointed to by index, and
	* adjust the heap accordingly.  If the range is invalid
	* an exception will be thrown.
	* @param	index	Index to delete from the heap
	* @return	Object from the index deleted
	*/
	public Object delete(int index) throws InvalidParmException
	{
		if (index < 1 || index >= m_count) //cannot look at index of m_count
			throw new InvalidParmException(
				"Invalid range given for Heap.Delete");

		Object obj = m_heap[index];
		// After the decrement, m_count indexes the old last item, which fills the gap.
		m_count-- ; //one less item in the heap now
		//no need to replace if you are deleting the last index
		if (index != m_count)
			replace(index,m_heap[m_count]);
		m_heap[m_count] = null; //null out last for GC
		adjustCapacity();
		return obj;
	}

	/**
	* This will delete the object from the heap and adjust the heap
	* accordingly.  If "null" is given, an exception is thrown, as
	* well as if the object is not in the heap.
	*/
	public Object delete(Object obj) throws InvalidParmException
	{
		//if null is passed in, throw an exception.
		//user cannot delete a null item from the heap.
		if (obj == null)
			throw new InvalidParmException(
				"Null object given for Heap.Delete");

		for (int i = 1; i < m_count; i++)
		{
			// Matches by identity (==), not equals(), so an equal but distinct object is not
			// found.
			if (m_heap[i] == obj)
				return delete(i);
		}
		//if not found, throw exception
		throw new InvalidParmException(
			"Object not found for Heap.Delete");
	}

	/**
	* This method will null out all the objects, set the count to 1, and
	* resize to default size
	*/
	public void clear()
	{
		// Slot 0 is cleared as well, though it never holds an item.
		for (int i = 0; i < m_heap.length; i++)
		{
			m_heap[i] = null;
		}

		m_count = 1;
		adjustCapacity();
	}

	/**
	* @return returns the number of objects currently in the heap
	*/
	public int length()	{ return (m_count-1);}
	/**
	* @return returns the number of objects the heap is capable of holding
	* without an adjustment of capacity
	*/
	public int capacity() { return (m_heap.length-1);}
	/**
	* @return returns true if heap is empty
	*/
	public boolean isEmpty()
	{
		if ( m_count == 1)
			return true;
		else
			return false;
	}
	/**
	* @return returns true if the heap is full
	*/
	public boolean isFull()
	{
		// Full when m_count has passed the last slot; e.g. with an array of 21, 20 items make
		// m_count 21.
		if (m_count <= (m_heap.length-1))
			return false;
		else
			return true;
	}
	/**
	* @return returns the top of the heap WITHOUT removing it and adjusting the
	* heap
	*/
	public Object head() throws ContainerEmptyException
	{
		if (isEmpty())
			throw new ContainerEmptyException(
				"Heap.Head called on empty heap");
		return m_heap[1];
	}

	//********************************* Protected **************************
	protected Object m_heap[];
	protected int m_initialCapacity;
	protected int m_increment = 10;  //size of increment to change size of array
	protected int m_count; //number of object on heap
	protected Compare m_compare;  //comparitor to use for object comparisons

	/**
	* This method is used to increase or decrease the size of the
	* heap.  If the heap needs to increase, then m_increment room will
	* be added at the defined increment.  If the heap is too small, then
	* it will make room for its current buffer size + m_increment.
	*/
	protected void adjustCapacity()
	{
		// Free slots from m_count to the end; e.g. length 21 with m_count 5 gives 16.
		int freeRoom = m_heap.length - m_count;

		//resize if there is no free room left, or if the free room is at
		//least m_increment.
		if (!(freeRoom > 0 && freeRoom < m_increment))
		{
			Object tempArray[];
			// The new array keeps m_increment free slots, e.g. m_count 21 and increment 10 give a
			// length of 31.
			int newLength = m_count + m_increment;
			//if newLength is less then the size we were created with, then
			//use our original until we need to use more.
			if (newLength < m_initialCapacity + 1)
				newLength = m_initialCapacity + 1;

			tempArray = new Object[newLength];
			// Copies only what fits; when shrinking, the dropped tail slots hold no items because
			// m_count is below the new length.
			int copy = (m_heap.length > tempArray.length) ?
				tempArray.length : m_heap.length;

			//cannot copy 0 index.  We don't use it.
			try
			{
				System.arraycopy(m_heap, 1, tempArray, 1, copy-1);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			m_heap = tempArray;
		}
	}

	/**
	* @return returns true if first < second
	*/
	protected boolean lower(Object first, Object second)
	{
		if (m_compare.compare(first, second) < 0)
			return true;
		else
			return false;
	}

	/**
	* @return returns true if first > second
	*/
	protected boolean higher(Object first, Object second)
	{
		if (m_compare.compare(first, second) > 0)
			return true;
		else
			return false;
	}

	/**
	* This is used to bubble an item up the heap.  This will find the correct
	* spot to put that object.
	* If the object's key is higher then the parent, put the parent down
	* if the parent is not higher, then put the object there
	*/
	protected Object bubbleUp(int index, Object obj)
	{
		//if object is greater then the parent
		while (index > 1 && higher(obj,m_heap[index/2]))
		{
			// Moves the parent down instead of swapping, and the item is written once at the end.
			m_heap[index] = m_heap[index/2];
			index /= 2;  //now index is the parent of index
		}
		m_heap[index] = obj;
		return m_heap[index];
	}

	/**
	* This is used to handle the extraction of an object off the top of
	* the heap.  This will adjust the heap accordingly.
	*/
	protected void trickleDown(int index, Object obj)
	{
		
		// last is the final used slot; slots up to last/2 have at least one child.
		int last = m_count-1;
		int child;
		while (index <= (last/2))  //while there are children left
		{
			//assume larger child is on left for now and never move beyond the end of the heap
			child = index * 2;
			//if we are not beyond the end of the heap
			if (child < last)
				//if right is greater then left
				if (higher(m_heap[child+1],m_heap[child]))
					//update child to right child
					child++;
			//if object is greater than the larger child
			if (higher(obj,m_heap[child]))
				//then break out of the loop
				break;
			//swap the object with the bigger child
			m_heap[index] = m_heap[child];
			//update to the child that was last switched
			index = child;

		}
		m_heap[index] = obj;
	}

	/**
	* This method is to arrange an array given to the constructor that
	* does not follow the rules of the heap.
	*/
	protected void arrange()
	{
		if (isEmpty())
			return;

		// Floyd heap building: trickles each parent down from the last parent to the root, in
		// O(n).
		for (int i = (m_count - 1)/2; i >= 1; i--)
		{
			trickleDown(i,m_heap[i]);
		}
	}
}
