package com.novell.zenworks.desktop.inventory.dbexport;

/**
 * <p>
 * Title:		ProducerConsumer
 * Description: ProducerConsumer produces and/or consumes objects. It is driven by the functional flow of <code>ProducerThread</code>
 * 				and <code>ConsumerThread</code> threads. The <code>produce()</code> method is called by the
 * 				<code>ProducerThread</code> thread. It asks the <code>DataStructure</code> to store the passed object. 
 * 				<code>true</code> or <code>false</code> is returned depending upon the success or failure. The 
 * 				<code>consume()</code> method is called by a <code>ConsumerThread</code> thread. It asks the 
 * 				<code>DataStructure</code> to give an object.  If the structure is empty, the thread waits until an object is 
 * 				available. <code>null</code> is returned if the <code>ProducerThread</code> has notified it. 
 * </p>
 * 
 */

public class ProducerConsumer
{
	// Data Members
	DataStructure repository;
	/**
	 * Once set to true this flag never returns to false, so consumers stop waiting after the final
	 * notification.
	 */
	boolean productionOver = false;
	

	/**
	 * Constructor
	 * 
	 * @param d an object of <code>DataStructure</code>
	 */
	public ProducerConsumer(DataStructure d)
	{
		repository = d; 
	}
	
	
	/**
	 * Waits if the 'repository' is empty and 'productionOver' is false; otherwise, retrieves and 
	 * returns an object from the repository.
	 * 
	 * Waits while 'productionOver' remains false. If 'productionOver' is true returns when there 
	 * are no more objects in the repository.
	 * 
	 * @return the object, if found in repository. Otherwise, null.
	 */
	public synchronized Object consume()
	{
		// The condition is checked in a loop so spurious wakeups, and wakeups where another
		// consumer took the object first, lead to waiting again. An interrupt is only traced and
		// the wait resumes.
		while(productionOver == false && repository.isEmpty())
		{
			try
			{
				wait();
			}
			catch(InterruptedException ie)
			{
				//Cannot be done anything in this case
				DBExportUtility.trace("Wait has thrown InterruptedException in ProducerConsumer.consume()");
			}
		}
		// This returns null only when production is over and the repository is empty, which tells
		// the consumer to stop.
		return repository.get();
	}
	
	
	/**
	 * If 'repository' is full, does not put the object in the structure and 
	 * returns false; otherwise, puts the object into repository and returns true.
	 * 
	 * @param re    the object to be produced
	 * 
	 * @return true if object has been put into 'repository'
	 * 		   false if object could not be put into 'repository'
	 */	
	public synchronized boolean produce(Object re)
	{
		// There is no blocking on a full repository; the caller must retry when false is returned.
		if(repository.isFull())
		{
			return false;
		}
		repository.put(re);
		// notifyAll, not notify, so every waiting consumer rechecks, since several may be waiting.
		notifyAll();
		
		return true;
	}
	
	
	/**
	 * Sets 'productionOver' to true and notifies all the threads of this event.
	 */
	public synchronized void productionOverNotification()
	{
		productionOver = true;
		notifyAll();
	}
}
