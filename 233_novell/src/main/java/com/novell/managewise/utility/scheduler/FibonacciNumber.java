/*
 * Demo task whose runs fall at Fibonacci multiples of 100 ms after creation; each run prints the
 * current term, and a negative next time ends it once the term exceeds the maximum.
 */
package com.novell.managewise.utility.scheduler;

import java.util.Date;

class FibonacciNumber implements ScheduleTask
{
	int m_first;
	int m_second = 1;
	long m_firstExecutionTime;
	long m_nextExecutionTime;
	int m_max;
	String m_name;

	public FibonacciNumber(String name, int max)
	{
		m_name = name;
		m_max = max;
		m_firstExecutionTime = new Date().getTime();
		m_nextExecutionTime = m_firstExecutionTime;
	}

	public long getNextExecutionTime()
	{
		return m_nextExecutionTime;
	}

	public void updateNextExecutionTime()
	{
		if (m_second > m_max)
		{
			m_nextExecutionTime = -1;
			return;
		}
		// Starting from 0,1 the runs print 0,1,1,2 at offsets 0,100,100,200 ms; the two
		// assignments shift the pair forward without a temporary.
		m_nextExecutionTime = m_firstExecutionTime + (100 * m_second);
		m_second = m_first + m_second;
		m_first = m_second - m_first;
	}

	public void run()
	{
		Date currentTime = new Date();
		System.out.println("Fibonacci Series ("+ m_name +"): "+m_first+". Current Thread : "+Thread.currentThread().getName()+". Time Lapse : "+((currentTime.getTime() - m_firstExecutionTime)/100));
		try
		{
			Thread.sleep(64);
		}
		catch (Exception e)
		{}
	}
}
