package com.novell.managewise.utility.threadpool;

/**
 * Policy to be applied on a <code>ControllableThreadPool</code>.
 *
 */
public interface ThreadPoolPolicy
{
	/**
	 * Assigns the thread pool instance to this policy instance.
	 * A convenient method name to be called by the thread pool
	 * when a thread pool is created with a policy.
	 */
	public void setControllableThreadPool(ControllableThreadPool controllableThreadPool);
	/**
	 * Maintains logic to monitor the thread pool and change the underlying thread pool 
	 * instance if needed.
	 * 
	 * @param controllableThreadPoolState the thread pool state described in the <code>ControllableThreadPool</code>
	 */
	public void threadPoolStateChanged(int controllableThreadPoolState);
}
