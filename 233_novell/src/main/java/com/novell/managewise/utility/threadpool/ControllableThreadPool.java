package com.novell.managewise.utility.threadpool;

/**
 * <code>ControllableThreadPool</code> should be implemented by any thread pool 
 * implementation that need to be controlled by a <code>ThreadPoolPolicy</code>.
 *
 */
public interface ControllableThreadPool
{
	/**
	 * These codes are the only values passed to ThreadPoolPolicy.threadPoolStateChanged; each one
	 * marks a change in the pool's queue or lifecycle.
	 */
	public static final int TASK_ADDED = 1; 
	public static final int TASK_EXECUTION_STARTED = 2; 
	public static final int TASK_EXECUTION_COMPLETED = 3; 
	public static final int THREAD_POOL_CLOSED = 4;

	/**
	 * Creates a thread instance in the thread pool.
	 */
	public void createThread();

	/**
	 * Kills a thread instance in the thread pool.
	 */
	public void killThread();
}
