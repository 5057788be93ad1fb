package com.novell.managewise.utility.scheduler;

/**
 * Times are absolute epoch milliseconds, compared against new Date().getTime(). A negative value
 * removes the task.
 */
public interface ScheduleTask extends Runnable
{
/**
 * Get the Next Execution time (interms of milliseconds)
 * @return Next Execution  time
 */
	public long getNextExecutionTime();

/**
 * Update the Next Execution time (interms of milliseconds) for the task
 */
	public void updateNextExecutionTime();
}
