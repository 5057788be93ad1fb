/*
 * Runs submitted Runnables on worker threads that take entries from one shared blocking deque,
 * while a ThreadPoolPolicy decides when threads are started or removed. addTask wraps each task in
 * a reusable TaskEntry, reports TASK_ADDED to the policy and appends the entry. Each worker blocks
 * on the head of the deque, reports start and completion around each run, and returns the entry to
 * a cache of up to 100. The constructor hands the pool to its policy, which starts threads through
 * createThread and removes them through killThread.
 */
package com.novell.managewise.utility.threadpool;

import com.novell.utility.Deque;

/**
 * Implementation of default thread pool with a default policy specified by {@link ThreadPoolPolicy}.
 */

public class DefaultThreadPool implements ThreadPool, ControllableThreadPool
{
	private ThreadPoolPolicy m_threadPoolPolicy;
	private Deque m_queue;
	private int m_maxQueueSize;
	private String m_threadPoolName;
	private boolean m_closed;
	private int m_threadIndex;
	private TaskEntry[] m_taskEntryCache;
	private int m_taskEntryIndex;
	private static final int TASK_ENTRY_CACHE_SIZE = 100; 
	static class WorkerThread extends Thread
	{
		private DefaultThreadPool pool;

		public WorkerThread(DefaultThreadPool pool, String threadName)
		{
			super(threadName);
			this.pool = pool;
		}

		public void run()
		{
			debugOut("Starting thread : " + getName());
			while (true)
			{
				TaskEntry taskEntry = (TaskEntry) pool.m_queue.blockingGetFirst();
				// The marker is compared by identity, so only the shared KILL_THREAD_TASK_ENTRY
				// ends a worker. The closed flag is read only after an entry has arrived.
				if(pool.m_closed || taskEntry == KILL_THREAD_TASK_ENTRY)
					break;
				pool.executeTask(taskEntry);
			}
			debugOut("Closing thread : " + getName());
		}
	}

	/**
	 * Shared marker. getTaskEntry never returns it, it is never run, and the worker that takes it
	 * exits without releasing it to the cache.
	 */
	private static final TaskEntry KILL_THREAD_TASK_ENTRY = new TaskEntry();

	private synchronized TaskEntry getTaskEntry()
	{
		TaskEntry taskEntry;
		// Pops the most recently released entry, or allocates a new one when the cache is empty
		// (index 0).
		if(m_taskEntryIndex == 0)
			taskEntry = new TaskEntry();
		else
			taskEntry = m_taskEntryCache[--m_taskEntryIndex]; 
		return taskEntry;
	}

	private synchronized void releaseTaskEntry(TaskEntry taskEntry)
	{
		// Clearing the task lets a cached entry drop its finished Runnable. When 100 entries are
		// already cached, this entry is simply not kept.
		taskEntry.m_task = null;
		if(m_taskEntryIndex < TASK_ENTRY_CACHE_SIZE)
		{
			m_taskEntryCache[m_taskEntryIndex++] = taskEntry;
		}
	}

	static boolean debugEnabled()
	{
		return true;
	}

	static void debugOut(String msg)
	{
		System.out.println(msg);
	}

	private static int DefaultThreadPoolCount = 0;

	private static synchronized String getDefaultThreadPoolName()
	{
		// Pre-increment, so the first default pool is named "DefaultThreadPool:1".
		return "DefaultThreadPool:" + (++ DefaultThreadPoolCount);
	}

	public DefaultThreadPool()
	{
		this(new DefaultThreadPoolPolicy(), getDefaultThreadPoolName());
	}

	public DefaultThreadPool(ThreadPoolPolicy threadPoolPolicy, String threadPoolName)
	{
		m_threadPoolPolicy = threadPoolPolicy;
		m_taskEntryIndex = 0;
		m_taskEntryCache = new TaskEntry[TASK_ENTRY_CACHE_SIZE];
		m_threadPoolName = threadPoolName;
		m_threadIndex = 0;
		m_queue = new Deque();
		// Done last, so the policy sees a fully built pool. The policy starts its controller
		// thread here and throws IllegalStateException if it already has a pool.
		m_threadPoolPolicy.setControllableThreadPool(this);
	}

	private void executeTask(TaskEntry taskEntry)
	{
		// The policy lowers its queued and idle counts on STARTED and raises the idle count on
		// COMPLETED. An Exception from the task is caught, so both events are still reported.
		m_threadPoolPolicy.threadPoolStateChanged(TASK_EXECUTION_STARTED);
		
		if(debugEnabled())
		{
			taskEntry.m_startTime = System.currentTimeMillis();
		}

		try
		{
			taskEntry.m_task.run();
		}
		catch(Exception e)
		{
			System.err.println("Exception e : " + e.getMessage());
			e.printStackTrace();
		}
		
		if(debugEnabled())
		{
			taskEntry.m_endTime = System.currentTimeMillis();
		}
		m_threadPoolPolicy.threadPoolStateChanged(TASK_EXECUTION_COMPLETED);
		releaseTaskEntry(taskEntry);
	}
    
	/**
	 * Adds a task to the thread pool.
	 * @param task the instance of the <code>Runnable</code> object.
	 */
    public void addTask(Runnable task)
    {
		TaskEntry taskEntry = getTaskEntry();
		taskEntry.m_task = task;
		if(debugEnabled())
		{
			taskEntry.m_creationTime = System.currentTimeMillis();
		}
		// The policy is told before the entry is queued. A thread it starts then waits on the
		// deque until putLast runs.
		m_threadPoolPolicy.threadPoolStateChanged(TASK_ADDED);
		m_queue.putLast(taskEntry);
    }

	/**
	 * Closes the thread pool and its task queue.
	 */
	public void close()
	{
		m_closed = true;
		m_queue.close();
		m_threadPoolPolicy.threadPoolStateChanged(THREAD_POOL_CLOSED);
	}
    
	/**
	 * Creates an instance of a thread inside the thread pool's logical thread group.
	 */
	public void createThread()
	{
		if(!m_closed)
		{
			// Names combine the pool name and a counter, e.g. "TestThreadPool-T0", then
			// "TestThreadPool-T1".
			Thread thread = new WorkerThread(this, m_threadPoolName + "-T" +(m_threadIndex++)); 
			thread.start();
		}
	}

	/**
	 * Kills an instance of a thread inside the thread pool's logical thread group.
	 */
	public void killThread()
	{
		if(!m_closed)
		{
			// putFirst puts the marker ahead of queued tasks, so the next worker to poll exits
			// instead of running work.
			m_queue.putFirst(KILL_THREAD_TASK_ENTRY);
		}
	}
    
	/**
	 * Returns the string describing the thread pool.
	 */
	public String toString()
	{
		return m_threadPoolName;
	}
    
	public static void main(String args[])
	{
		// Arguments: minimum 2 threads, maximum 8, a 50 ms controller interval, an add delay of 4
		// periods and a kill delay of 8 periods.
		DefaultThreadPoolPolicy defaultThreadPoolPolicy = new DefaultThreadPoolPolicy(2, 8, 50, 4, 8);
		DefaultThreadPool defaultThreadPool = new DefaultThreadPool(defaultThreadPoolPolicy, "TestThreadPool");
		for(int i = 0; i < 100; i ++)
		{
			// Sleep times cycle through 0, 100, 200, 300 and 400 ms. After i = 19, 39, … main
			// pauses 4 s, so tasks arrive in bursts of 20.
			defaultThreadPool.addTask(new TestTask((i % 5) * 100, i));
			if(i % 20 == 19)
			{
				try
				{
					Thread.sleep(4000);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		System.out.println("Added all tasks.........");
	}
}
