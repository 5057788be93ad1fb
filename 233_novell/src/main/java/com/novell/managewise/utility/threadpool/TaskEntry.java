package com.novell.managewise.utility.threadpool;

/**
 * Represents an entry of the task inside a thread pool.
 *
 */
class TaskEntry
{
	/**
	 * The timestamps are filled in only while debugEnabled() is true and are left at 0 otherwise.
	 */
	Runnable m_task;
	long m_creationTime;
	long m_startTime;
	long m_endTime;

	TaskEntry()
	{
	}

	/**
	 * Returns the task with its creation, start and completion times. The
	 * times are recorded only when in debug mode.
	 */

	public String toString()
	{
		return "{Task : " + m_task + ", Add Time : " + m_creationTime + ", Start Time : " + m_startTime + ", Completed Time : " + m_endTime + "}"; 
	}
}
