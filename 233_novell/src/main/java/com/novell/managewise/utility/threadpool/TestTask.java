/*
 * Test workload for DefaultThreadPool.main; run only sleeps m_taskTime milliseconds and prints any
 * exception's stack trace.
 */
package com.novell.managewise.utility.threadpool;

class TestTask implements Runnable
{
	int m_taskTime;
	int m_taskIndex;
	
	public TestTask(int taskTime, int taskIndex)
	{
		m_taskTime = taskTime;
		m_taskIndex = taskIndex;
	}

	public void run()
	{
		try
		{
			Thread.sleep(m_taskTime);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}		
	}
}
