package com.novell.managewise.utility.threadpool;

/**
 * This interface defines methods to create a thread pool of tasks.
 *
 */
public interface ThreadPool
{
	/**
	 * Adds a task to the thread pool.
	 * @param task representing a task to be run.
	 */
	public abstract void addTask(Runnable task);
	
	/**
	 * Closes the thread pool. 
	 */
	public abstract void close();
}
