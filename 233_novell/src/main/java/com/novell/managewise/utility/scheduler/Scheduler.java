package com.novell.managewise.utility.scheduler;

import com.novell.managewise.utility.threadpool.DefaultThreadPool;
import com.novell.managewise.utility.threadpool.DefaultThreadPoolPolicy;
import com.novell.managewise.utility.threadpool.ThreadPool;
import com.novell.utility.trace.Tracer;

import java.util.Date;

/**
 * This class provides the functionality of time based scheduling skill.
 * Lets we have few task to execute and each task must be execute in some interval of time.
 * For example :
 * Lets we have 5 task. These task will be executed on following order.
 * Task1       : At every 30 seconds
 * Task2       : At every 50 seconds
 * Task3       : At every 2 minutes
 * Task4       : At every 5 minutes
 * Task5   : At every 1 hour
 * To implement this we need 5 different thread. After creating threads,the thread will be in sleep mode
 * Once the time expired, it would be awaked. After executing the operation it will once again go to sleep mode. This process will continue.
 * If we create threads for each task, more numbers of threads will be created. In time and space term it penalty the performance.
 * To overcome the performance issue, this class will solve the issue.
 * <P> User must use the <code>addScheduleTask(ScheduleTask)</code>
 * method and must create object for ScheduleTask class with initial execution time.</P>
 * <P>ScheduleTask object will consist of these functions</P>
 * <i>long getNextExecutionTime()</i> - return the next execution time for that particular task.
 * <i>void updateNextExecutionTime()</i> - compute the next execution time after a run.
 * <i>void run()</i> -
 * <P>This method will be used to execute the task.
 * User must implement this method with proper task which has to be
 * executed at particular time interval.</P>
 * @see <code>ScheduleTask</code>
 */
public class Scheduler
{
	private ThreadPool m_threadPool;
	private Thread m_controlThread;
	private boolean m_closed;
	private Runnable m_taskExecutor;
	private SchedulerQueue m_tasks;
	private String m_name;

/**
 * Executes Task based on Ready Queue
 */
	class ExecuteTask implements Runnable
	{
	 /**
	  * The scheduler queues one shared instance per ready entry. Each run takes exactly one entry
	  * from the ready deque.
	  */
	 Tracer tracer = Tracer.getTracer("ExecuteTask","ExecuteTask",Tracer.BACKGROUND);
	/**
	 * Implements the run method of the runnable interface
	 * This method takes the next ready entry from the queue, runs its task
	 * and then reschedules or removes the task.
	 */
		public void run()
		{
			SchedulerQueueEntry next;
			ScheduleTask task;
			// The entry and task are looked up under the queue lock. The task runs outside the
			// lock, so other tasks and the controller are not blocked.
			synchronized (m_tasks)
			{
				if (m_closed)
				{
					return;
				}

				next = m_tasks.getReadyQueueEntry();
				if (next == null)	// This shouldn't be happening unless the scheduler is closed
				{
		 			if (tracer.traceEnabled(Tracer.DEBUG1))
					{
						tracer.out(Tracer.DEBUG1, "QueueEntry is null...this shouldn't be happening...unless the scheduler is closed");
					}
					return;
				}
				else
				{
					task = m_tasks.getScheduleTask(next);
					if (task == null)
					{
		 				if (tracer.traceEnabled(Tracer.DEBUG1))
						{
							tracer.out(Tracer.DEBUG1, "Task for ready QueueEntry is null...QueueEntry : "+next);
						}
						return;
					}
				}
			}
		 	if (tracer.traceEnabled(Tracer.DEBUG10))
			{
				tracer.out(Tracer.DEBUG10, "task run: "+next+" "+task);
			}
			boolean exceptionFlag = true;
			try
			{
				task.run();
			}
			catch (Exception exception)
			{
		 		if (tracer.traceEnabled(Tracer.DEBUG1))
				{
					tracer.out(Tracer.DEBUG1, "Scheduler task : "+task+" threw an exception.", exception);
				}
				// A task that throws is removed and never rescheduled.
				exceptionFlag = false;
			}

			if (exceptionFlag)
			{
				task.updateNextExecutionTime();
			}

			if (!exceptionFlag || (task.getNextExecutionTime() < 0))
			{
				//throw away this task
				synchronized (m_tasks)
				{
					m_tasks.removeQueueEntry(next);
					if (tracer.traceEnabled(Tracer.DEBUG10))
					{
						tracer.out(Tracer.DEBUG10, "Removing Scheduler task : "+task+", Queue Entry : "+next);
						tracer.out(Tracer.DEBUG10, "Task Size : "+m_tasks.size());
					}
				}
			}
			else
			{
				synchronized (m_tasks)
				{
					// Until this point the entry is keyed at Long.MAX_VALUE, which keeps the
					// controller from dispatching it twice while it runs.
					m_tasks.reschedule(next);

			    //are there any notifications needed
					if (m_tasks.getFirstQueueEntry() == next)
					{
		 				if (tracer.traceEnabled(tracer.DEBUG10))
						{
							tracer.out(Tracer.DEBUG10, "notified called: ");
						}
						m_tasks.notify();
					}
				}
			}
		}
	}

/**
 * Controls the Task Queue,Sends go ahead to run the selected Task
 * to the TaskQueue
 */
	class Controller implements Runnable
	{
	 Tracer tracer = Tracer.getTracer("Controller","Controller",Tracer.BACKGROUND);
		public void run()
		{
			// The flag carries the decision out of the lock, so the executor is called or queued
			// without holding m_tasks.
			boolean taskReady = false;

			while (!m_closed)
			{
				synchronized (m_tasks)
				{
					try
					{
						if (m_tasks.size() > 0)
						{
							SchedulerQueueEntry entry = m_tasks.getFirstQueueEntry();
							long timeLeft;
							Date currentTime = new Date();
							// Entries being run sit at Long.MAX_VALUE. timeLeft is then huge, and
							// the controller waits until a reschedule or an add notifies it.
							timeLeft = entry.m_nextExecutionTime - (currentTime.getTime());
			 				if (tracer.traceEnabled(Tracer.DEBUG10))
							{
								tracer.out(Tracer.DEBUG10, "timeLeft: "+timeLeft);
							}
							if (timeLeft > 0)
							{
								m_tasks.wait(timeLeft);
							}
							else
							{
			 					if (tracer.traceEnabled(Tracer.DEBUG10))
								{
									tracer.out(Tracer.DEBUG10, "taskready: "+entry);
								}
								m_tasks.taskIsReady(entry);
								taskReady = true;
							}
						}
						else
						{
							m_tasks.wait();
						}
					}
					catch (InterruptedException ex)
					{
					}
				}
				if (taskReady)
				{
					if (m_threadPool != null)
					{
						m_threadPool.addTask(m_taskExecutor);
					}
					else
					{
						// Without a pool, tasks run on the controller thread, so a slow task
						// delays all the others.
						m_taskExecutor.run();
					}
					taskReady = false;
				}
			}
		}
	}

	Tracer tracer = Tracer.getTracer("Scheduler","Scheduler",Tracer.BACKGROUND);
/**
 * Create a new Scheduler without a Thread Pool.
 * Also creates the control thread with a generated name
 * ending in ":Controller".
 * After creating the Controller Thread, it starts the
 * control thread.
 */
	public Scheduler()
	{
	    this(null, null);
	}

/**
 * Create a new Scheduler using the initial Thread Pool.
 * Also creates the control thread with a generated name
 * ending in ":Controller".
 * After creating the Controller Thread, it starts the
 * control thread.
 * @param threadPool to be used for scheduler
 */
	public Scheduler(ThreadPool threadPool)
	{
	    this(threadPool, null);
	}

/**
 * Create a new Scheduler using the initial Thread Pool.
 * Also creates the control thread named after the scheduler
 * with ":Controller" appended.
 * After creating the Controller Thread, it starts the
 * control thread.
 * @param threadPool to be used for scheduler
 * @param name of the scheduler, or null for a generated name
 */
	public Scheduler(ThreadPool threadPool, String name)
	{
		m_closed = false;
		m_threadPool = threadPool;
		if (name == null)
		{
			m_name = schedulerName();
		}
		else
		{
			m_name = name;
		}
		m_taskExecutor = new ExecuteTask();
		// The queue is built before the thread starts, so the controller never sees a null
		// m_tasks.
		m_controlThread = new Thread(new Controller(),m_name + ":Controller");
		m_tasks = new SchedulerQueue();
		m_controlThread.start();
	}

/**
 * Add a new task with time based scheduling.
 * @param task to be scheduled
 */
	public void addScheduleTask(ScheduleTask task)
	{
		// A zero time is accepted. It runs at once because it is already in the past.
		if (task.getNextExecutionTime() < 0)
		{
			throw new IllegalArgumentException("Task initial execution time has to be greater than 0");
		}
		synchronized (m_tasks)
		{
			// A task added after close() is dropped without any notice.
			if (!m_closed)
			{
				SchedulerQueueEntry next = m_tasks.addTask(task);
				if (tracer.traceEnabled(tracer.DEBUG10))
				{
					tracer.out(Tracer.DEBUG10, "task added: "+next+" "+task);
				}
				if (m_tasks.getFirstQueueEntry() == next)
				{
		 			if (tracer.traceEnabled(tracer.DEBUG10))
					{
						tracer.out(Tracer.DEBUG10, "task is first: ");
					}
					// The controller may be sleeping on a later deadline. It is woken so it can
					// recompute its wait for the new earliest entry.
					m_tasks.notify();
				}
				else
		{
			if (tracer.traceEnabled(tracer.DEBUG10))
			{
				tracer.out(Tracer.DEBUG10, "task is not first: ");
			}
		}
			}
		}
	}

/**
 * Cancel the scheduled task.
 * Its un-register from the stack.
 * @param task Schedule task to cancel
 */
	public void cancelScheduleTask(ScheduleTask task)
	{
		synchronized (m_tasks)
		{
			m_tasks.removeTask(task);
			if (tracer.traceEnabled(tracer.DEBUG10))
			{
				tracer.out(Tracer.DEBUG10, "Cancelling task : "+task+" Task Size : "+m_tasks.size());
			}
		}
	}

/**
 * Used to close all the Active Schedule task in the Stack
 */
	public void close()
	{
		synchronized (m_tasks)
		{
			m_closed = true;
			// Clearing the queue and closing the ready deque make waiting executors return null.
			m_tasks.close();
			if (tracer.traceEnabled(tracer.DEBUG10))
			{
				tracer.out(Tracer.DEBUG10, "notified called in close: ");
			}
			m_tasks.notify();
		}
	}

	private static int m_schedulerCount;
	private static synchronized String schedulerName()
{
	// The counter is static and synchronized, so generated names are unique within the JVM.
	m_schedulerCount ++;
	return "Schdeuler-" + Integer.toString(m_schedulerCount);
}

	public static void main(String args[])
	{
		Scheduler scheduler = new Scheduler(new DefaultThreadPool(new DefaultThreadPoolPolicy (2, 10, 8, 4, 24),"Scheduler Thread Pool"));
		scheduler.addScheduleTask(new FibonacciNumber("100", 500));
		scheduler.addScheduleTask(new FibonacciNumber("1000", 200));

		for (int count = 100; count < 200; count +=10)
		{
			scheduler.addScheduleTask(new PrimeNumber(Integer.toString(count), count, scheduler));
		}
		try
		{
			Thread.sleep(20000);
		}
		catch (Exception exception)
		{}
	}
}
