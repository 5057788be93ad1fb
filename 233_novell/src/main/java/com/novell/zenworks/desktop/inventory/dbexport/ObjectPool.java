package com.novell.zenworks.desktop.inventory.dbexport;

/**
 * <p>
 * Title:		ObjectPool
 * Description:	A data structure which implements 'put(Object)', 'get()', 'isFull()' and 'isEmpty()' methods. ObjectPool 
 * 				can contain only ReusableObjects in it. When you request an object from ObjectPool, if it is not empty,
 * 				a ReusableObject is returned. Otherwise, it returns 'null. When you put an object in the ObjectPool, 
 * 				if it is not full, the object is added in it. Otherwise, it is not saved and the function returns false.
 * </p>
 * 
 */

public class ObjectPool extends DataStructure
{
	// Data Members
	int capacity;
	int top;
	ReusableObject[] dataStore;
	
	
	/**
	 * Constructor
	 * 
	 * @param dataStore 	ReusableObject[], which is used as the 'objectPool'
	 */
	public ObjectPool(ReusableObject[] dataStore)
	{
		this.dataStore = dataStore;
		this.capacity = dataStore.length;
		// The pool starts full: top equals capacity, so every supplied object can be handed out
		// with get before put is accepted.
		this.top = dataStore.length;
	}
	
	
	/**
	 * Checks if this ObjectPool is full
	 * 
	 * @return true if ObjectPool is full. Otherwise, false.
	 */
	public boolean isFull()
	{
		// top counts the objects held; slots from 0 to top-1 are filled.
		if (top != capacity)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	
	/**
	 * Checks if this ObjectPool is empty
	 * 
	 * @return true if ObjectPool is empty. Otherwise, false.
	 */	
	public boolean isEmpty()
	{
		if (top != 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}


	/**
	 * Adds object in ObjectPool, if it is not full
	 * 
	 * @return <code>true</code>, if obj is successfully entered into the objectPool. Otherwise, <code>false</code>.
	 */
	public boolean put(Object obj)
	{
		if(isFull())
		{
			return false;
		}
		// Objects are reset when they are returned, so get always hands out a reset object, apart
		// from the initial ones.
		dataStore[top] = (ReusableObject)obj;
		dataStore[top++].reset();
		return true;
	}
	

	/**
	 * Fetches the Reusable Object from ObjectPool, if it is not empty.
	 * 
	 * @return <code>null</code> if the ObjectPool is empty. Otherwise, a <code>ReusableObject</code>
	 */
	public Object get()
	{
		if(isEmpty())
		{
			return null;
		}
		// LIFO order: the most recently returned object is handed out first.
		top--;
		return dataStore[top];
	}
}
