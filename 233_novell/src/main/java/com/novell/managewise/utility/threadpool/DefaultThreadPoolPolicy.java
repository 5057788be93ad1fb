package com.novell.managewise.utility.threadpool;

/**
 * Implementation of the default policy for thread pool reconfiguration based on
 * the following two parameters of the thread pool:
 * <ol>
 * <li>numIdleThreads : Number of idle threads inside a thread pool.</li>
 * <li>numPendingTasks: Number of tasks pending in the queue of a thread pool.</li>
 * </ol>
 * <p>
 * This class has a simple policy defined for the reconfiguration of a thread pool.
 * The primary action of the policy is to create / kill threads inside a thread pool. 
 * The threads created/killed by the policy are logically partitioned into 3 groups.
 * </p>
 * <ol>
 * <li>Fixed base threads : The number of such threads is specified by the m_minimumThreadCount parameter in this class.</li>
 * <li>Valley threads : Threads added between the fixed base threads count and the maximum threads count.</li>
 * <li>Peak threads : These are the maximum threads that can be added to a thread pool.</li>
 * </ol>
 * <p>
 * The policy has logic to release those threads that are currently idle so the number of idle 
 * threads is less than or equal to the number of pending tasks. Additional logic is applied so
 * that resources are not wasted in constantly adding and deleting threads because of small changes in 
 * the parameter controlling system.
 * </p>
 * <p>
 * The granularity at which changes to the system can be made is specified by the length of time
 * for which deviations are observed. This is simple logical counter that is counted up every time a 
 * scheduled controller task execute.
 * </p>
 * <p>
 * The following is a base algorithm followed by the policy implementation (algo1):
 * <ul>
 * <li>Maintain a counter <b>t</b> to count the number of times the control routine has
 * run.</li>
 * <li>If number of pending tasks <b>n</b> is greater than the number of idle threads maintained by the thread pool policy.
 * <lu>If the number of total threads is less than maximum threads specified, try to
 * add one more thread to the thread pool.</li>
 * <li>If a thread can be added, set ThreadAddTime variable to (time * (current threads - fixed base threads)).
 * </li>
 * <li>If deviation exists for a period greater than the ThreadKillTime variable then release threads from the
 * thread pool until the number of idle threds is maintained equal to the number of pending tasks.</li>
 * </ul>
 * </lu>
 * <p>
 * Given a fixed age every time task is invoked, the ThreadKillTime is directly proportional
 * to the number of peak threads. This ensures that the time to wait before a thread is kill
 * is proportional to the number of currently running threads. 
 * </p>
 * <p>
 * Given a fixed age every time task is invoked, the ThreadAddTime is directly proportional
 * to the number of valley threads created. This ensures that the time to wait before a thread is added to the
 * thread pool is proportional to the number of currently running threads.
 * </p>
 *
 */
public class DefaultThreadPoolPolicy implements ThreadPoolPolicy, Runnable
{
	private int m_minimumThreadCount;
	private int m_maximumThreadCount;
	private int m_threadAddDelay;
	private int m_threadKillDelay;
	private int m_controlTimerInterval;
	private int m_idleThreadCount;
	private int m_totalThreadCount;
	private int m_queueSize;
	private int m_controlTimerCount;
	private int m_nextThreadAddTime;
	private int m_nextThreadKillTime;
	private boolean m_closed;
	private ControllableThreadPool m_threadPool;
	/**
	 * Counts are kept only through events and timer ticks; they are not read back from the pool.
	 */
	private Controller m_controller; 

	public static final int DEFAULT_MINIMUM_THREADS = 2;
	public static final int DEFAULT_MAXIMUM_THREADS = 8;
	public static final int DEFFAULT_CONTROLLER_TIMER_INTERVAL = 100;
	public static final int DEFAULT_THREAD_ADD_DELAY   = 8; 
	public static final int DEFAULT_THREAD_KILL_DELAY = 16;

	/**
	 * A controlling task that periodically calls the run method of the
	 * <code>DefaultThreadPoolPolicy</code> object.
	 */
	static class Controller extends Thread
	{
		private Runnable m_task;
		private int m_timerInterval;
		private boolean m_closed;
		
		/**
		 * Creates a controlling task that periodically calls the run method of the
		 * <code>DefaultThreadPoolPolicy</code> object.
		 * @param controllerName tells the name of the controller thread instance.
		 * @param task specifies what routine needs to be called by the thread.
		 * @param timerInterval specifies the periodicity at which call is made to the task.
		 */
		public Controller(String controllerName, Runnable task, int timerInterval)
		{
			super(controllerName);
			m_task = task;
			m_timerInterval = timerInterval;
			m_closed = false;
		}

		/**
		 * Closes the controller thread.
		 */
		public void close()
		{
			m_closed = true;
		}
		
		/**
		 * Periodically attempts to execute the task maintained by the <code>Controller</code>.
		 */
		public void run()
		{
			while(true)
			{
				try
				{
					// An interrupt only shortens the sleep; the closed flag is still checked
					// before each run.
					Thread.sleep(m_timerInterval);
				}
				catch(Exception e)
				{
				}
				if(m_closed)
					return;
				m_task.run();
			}
		}
	}

	/**
	 * Create a default thread pool policy. The minimum and maximum threads are
	 * represented by <code>DEFAULT_MINIMUM_THREADS</code> and
	 * <code>DEFAULT_MAXIMUM_THREADS</code>.
	 */
	public DefaultThreadPoolPolicy()
	{
		this(DEFAULT_MINIMUM_THREADS, DEFAULT_MAXIMUM_THREADS);
	}
	/**
	 * Creates a default thread pool policy with
	 * @param minimumThreadCount and
	 * @param maximumThreadCount
	 */
	public DefaultThreadPoolPolicy(int minimumThreadCount, int maximumThreadCount)
	{
		this(minimumThreadCount,
			 maximumThreadCount,
			 DEFFAULT_CONTROLLER_TIMER_INTERVAL,
			 DEFAULT_THREAD_ADD_DELAY,
			 DEFAULT_THREAD_KILL_DELAY);
	}
	/**
	 * Creates a default thread pool policy with
	 * @param minimumThreadCount to specify the minimum number of thread count.
	 * @param maximumThreadCount to specify the maximum number of thread count.
	 * @param controllerTimerInterval to specify the periodicity of controller calls.
	 * @param threadAddDelay to specify the number of controller periods per thread by which adding a thread is delayed.
	 * @param threadKillDelay to specify the number of controller periods per thread by which killing a thread is delayed.
	 */
	public DefaultThreadPoolPolicy(int minimumThreadCount, int maximumThreadCount,
								   int controllerTimerInterval,
								   int threadAddDelay, int threadKillDelay)
	{
		m_minimumThreadCount = minimumThreadCount;
		m_maximumThreadCount = maximumThreadCount;
		m_threadAddDelay = threadAddDelay;
		m_threadKillDelay = threadKillDelay;
		// No kill is possible until the first thread has been added, which resets this value.
		m_nextThreadKillTime = Integer.MAX_VALUE;
		// The first add is allowed on the first tick or event, since the counter is then 1 or
		// more.
		m_nextThreadAddTime = 0;
		m_controlTimerInterval = controllerTimerInterval;
		m_controlTimerCount = 0;			
	}
    
	/**
	 * If a thread pool object is not already assigned, it can be assigned to 
	 * this policy instance by using this method. This enables to create the 
	 * policy before the thread pool is being crearted.
	 */
	public void setControllableThreadPool(ControllableThreadPool threadPool) throws IllegalStateException
	{
		if(m_threadPool != null)
		{
			throw new IllegalStateException("ControllableThreadPool is already set.");
		}
		m_threadPool = threadPool;
		m_controller = new Controller(threadPool.toString() + ":" + "Policy", this, m_controlTimerInterval);
		m_controller.start();
	}

	/**
	 * Removes one thread only while idle threads exceed queued tasks and the kill deadline has
	 * passed. Example with max 8, kill delay 16 and 3 idle left: the next kill comes after
	 * (8-3)*16 = 80 ticks.
	 */
	private void killThreadsIfReqd()
	{
		if(m_idleThreadCount > m_queueSize && m_nextThreadKillTime < m_controlTimerCount)
		{
			DefaultThreadPool.debugOut("Killing Thread - {Thread Count : " + m_totalThreadCount + ", TimerInterval : " + m_controlTimerCount + "}");
			m_threadPool.killThread();
			m_totalThreadCount --;
			m_idleThreadCount --;
			// After a kill, adding is held off for max*addDelay ticks (8*8 = 64 by default), which
			// damps oscillation.
			m_nextThreadAddTime = m_controlTimerCount + (m_maximumThreadCount * m_threadAddDelay);
			m_nextThreadKillTime = m_controlTimerCount + ((m_maximumThreadCount - m_idleThreadCount) * m_threadKillDelay);
		}
	}

	private void addThreadsIfReqd()
	{
		if(m_queueSize > m_idleThreadCount && m_nextThreadAddTime < m_controlTimerCount)
		{
			DefaultThreadPool.debugOut("Creating Thread- {Thread Count : " + m_totalThreadCount + ", TimerInterval : " + m_controlTimerCount + "}");
			m_threadPool.createThread();
			m_totalThreadCount ++;
			m_idleThreadCount ++;				
			// The add delay grows with the number of threads above the minimum. Example with min
			// 2, delay 8 and 5 threads: the next add comes after 24 ticks. Below the minimum the
			// result is in the past, so adds follow at once.
			m_nextThreadAddTime = m_controlTimerCount + ((m_totalThreadCount - m_minimumThreadCount) *
													m_threadAddDelay);
			// A new thread cannot be killed for max*killDelay ticks (128 by default).
			m_nextThreadKillTime = m_controlTimerCount + (m_maximumThreadCount * m_threadKillDelay);
		}
	}

	/**
	 * Activates the logic defined in the algo1. 
	 */
	public synchronized void run()
	{
		if(m_closed)
			return;
		// The tick counter is the only clock; all deadlines are measured in ticks, not
		// milliseconds.
		m_controlTimerCount ++;
		if(m_queueSize > m_idleThreadCount)
		{
			if(m_totalThreadCount >= m_maximumThreadCount)
			{
				return;
			}
			addThreadsIfReqd();
		}
		else if(m_totalThreadCount > m_minimumThreadCount)
		{
			killThreadsIfReqd();
		}
	}

	/**
	 * This routine is called whenever a change of thread pool occurs like:
	 * <ul>
	 * <li> adding a task to the thread pool queue.</li>
	 * <li> starting the execution of a task.</li>
	 * <li> completing the execution of a task.</li>
	 * <li> closing the thread pool.</li>
	 * </ul>
	 */
	public synchronized void threadPoolStateChanged(int stateChange)
	{
		switch(stateChange)
		{
			case ControllableThreadPool.TASK_ADDED :
			{
				// queueSize counts tasks added but not yet started.
				m_queueSize ++;
				if(m_totalThreadCount >= m_maximumThreadCount)
				{
					return;
				}
				addThreadsIfReqd();
				break;
			}

			case ControllableThreadPool.TASK_EXECUTION_STARTED :
			{
				m_queueSize --;
				// A running task makes its thread non-idle until COMPLETED adds it back.
				m_idleThreadCount --;
				break;
			}

			case ControllableThreadPool.TASK_EXECUTION_COMPLETED :
			{
				m_idleThreadCount ++;
				if(m_totalThreadCount > m_minimumThreadCount)
				{
					killThreadsIfReqd();
				}
				break;
			}

			case ControllableThreadPool.THREAD_POOL_CLOSED :
			{
				// No fall-through follows because this is the last case. Once this is set, run()
				// does nothing; the controller stops after its next sleep.
				m_closed = true;
				m_controller.close();
			}
		}
	}
}
