package com.novell.managewise.utility;

/**
 * This class supports the cooperative locking of shared resources.
 * It allows one or more threads to proceed in a synchronized block depending
 * on the lock count. Multiple threads can share this resource by coordinating
 * a mutual exclusive access for the shared resource. When the resource has
 * allowable threads the others will wait before they gain access to the
 * resource.
 */

public class Semaphore
{
	/**
	 * Default Lock count. Lock count of 1 is same as a mutex
	 */
	public static final int DEFAULT_COUNT = 1;

	/**
	 * The number of locks which can be acquired on the semaphore
	 */
	private int m_maxCount;

	/**
	 * Number of locks currently held on the semaphore
	 */
	private int m_count;

	/**
	 * Name of the semaphore
	 */
	private String m_name;

	/**
	 * Helper variable to signal that the semaphore is closed/destroyed
	 */
	private boolean m_closed;

	/**
	 * Constructor. Use the default lock count to maintain the integrity of a
	 * shared resource meant for one thread that calls lock and unlock methods.
	 */
	public Semaphore()
	{
		this(DEFAULT_COUNT, 0, null);
	}

	/**
	 * Constructor. Use the lock count a shared resource may have multiple threads
	 * proceeding without synchronization.
	 * @param maxCount number of locks
	 */
	public Semaphore(int maxCount)
	{
		this(maxCount, 0, null);
	}

	/**
	 * Constructor. Use the lock count a shared resource may have multiple threads
	 * proceeding without synchronization.
	 * @param maxCount number of locks
	 * @param count initial number of locks
	 */
	public Semaphore(int maxCount, int count)
	{
		this(maxCount, count, null);
	}

	/**
	 * Constructor. Use the lock count a shared resource may have multiple threads
	 * proceeding without synchronization.
	 * @param maxCount number of locks
	 * @param count initial number of locks
	 * @param name - Name of the semaphore
	 */
	public Semaphore(int maxCount, int count, String name)
	{
		if (maxCount > 0)
		{
			m_maxCount = maxCount;
		}
		else
		{
			System.out.println("Number of locks for semaphore "
						 + "should be greater than Zero");
			// A non-positive maximum falls back to 1, which makes the semaphore a mutex.
			m_maxCount = DEFAULT_COUNT;
		}
		// The initial count is not checked against the maximum. A count at or above the maximum
		// blocks every lock() until enough unlock() calls are made.
		m_count = count;
		m_name = name;
		m_closed = false;
	}

	/**
	 * Place a lock. To allow synchronized access to shared resource multiple
	 * threads must call lock() method on this semaphore object. Upon invoking
	 * this method a thread may be blocked on this object until it is notified
	 * to proceed. A thread will be notified if the lock count is decremented.
	 */
	public synchronized void lock() throws InterruptedException
	{
		// The loop re-checks after each wakeup, which guards against spurious wakeups and other
		// threads taking the freed slot.
		while (m_count >= m_maxCount)
		{
		    // Closing affects only threads that must wait. A lock() with a free slot still
		    // succeeds after close.
		    if (m_closed)
			{
				throw new InterruptedException("Semaphore '" + m_name
												+ "' is closed.");
			}
			wait();
		}
		m_count++;
	}


	/**
	 * Release a lock. When a thread is done with the shared resource it must
	 * call the unlock() method to decrement the lock count. This will signal
	 * the other threads, if any, to proceed with their shared resource
	 */
	public synchronized void unlock()
	{
		// The post-decrement wakes a waiter only when the count was positive. An unlock without a
		// matching lock still decrements, down past zero.
		if (m_count-- > 0) notify();

		if (m_count < 0)
		{
		    System.out.println("Semaphore lock count is negative - "
		                        + toString());
		}
	}

	/**
	 * Close a semaphore. Call this method to destroy a semaphore. The threads
	 * currently blocked on this semaphore will throw InterruptedException.
	 */
	public synchronized void close()
	{
		m_closed = true;
		// notifyAll wakes every waiter so each one re-checks m_closed and throws.
		notifyAll();
	}

	/**
	 * Returns a string identifying this lock
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer(256);
		buffer.append("Semaphore {Name :").append(m_name);
		buffer.append(", Current Lock Count :").append(m_count);
		buffer.append(", Max Lock Count : ").append(m_maxCount).append("}");

		return buffer.toString();
	}
}
