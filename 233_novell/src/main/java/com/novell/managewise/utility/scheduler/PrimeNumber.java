/*
 * Demo task that sieves the primes up to a maximum of at least 10, prints them, then runs once per
 * prime at that prime times 100 ms after creation, cancelling itself through the scheduler when
 * the primes run out.
 */
package com.novell.managewise.utility.scheduler;

import java.util.Date;

class PrimeNumber implements ScheduleTask
{
	long m_nextExecutionTime;
	long m_firstExecutionTime;
	int m_currentPrime;
	boolean[] m_primes;
	String m_name;
	Scheduler m_scheduler;

	public PrimeNumber(String name, int max, Scheduler scheduler)
	{
		m_scheduler = scheduler;
		m_name = name;
		// Raising small maxima to 10 keeps indices 1 and 2 inside the array.
		if (max < 10)
		{
			max = 10;
		}
		m_firstExecutionTime = new Date().getTime();
		m_primes = new boolean [max+1];
		int limit = (int) Math.sqrt(max);
		int i = m_primes.length;
		while (i-- > 0)
			m_primes[i] = true;
		m_primes[1] = false;          // 1 is not prime
		m_primes[2] = true;
		// With max 10 the limit is 3: i=2 clears 4,6,8,10 and i=3 clears 6,9, leaving 2,3,5,7
		// true.
		for (i = 2; i <= limit; i++)
		{
			if (m_primes[i])
			{
				for (int j=(i<<1); j<=max; j+=i)
				{
					m_primes[j]=false;
				}
			}
		}
		// Start from the first prime
		m_currentPrime = 2;
		m_nextExecutionTime = m_firstExecutionTime + 100*m_currentPrime;
		for (i = 1; i < m_primes.length; i++)
		{
			if (m_primes[i])// Found prime number
		{
			System.out.print(i+ ", ");
		}
		}
		System.out.println("");
	}

	public void run()
	{
		Date currentTime = new Date();
		System.out.println("Prime Number ("+ m_name +") : "+m_currentPrime+". Current Thread : "+Thread.currentThread().getName()+". Time Lapse : "+((currentTime.getTime() - m_firstExecutionTime)/100));
		try
		{
			Thread.sleep(64);
		}
		catch (Exception e)
		{}
		if (m_currentPrime >= m_primes.length)
		{
			m_scheduler.cancelScheduleTask(this);
		}
	}

	public long getNextExecutionTime()
	{
		return m_nextExecutionTime;
	}

	public void updateNextExecutionTime()
	{
		m_currentPrime++;
		// move to prime
		while ((m_currentPrime < m_primes.length) && (!m_primes[m_currentPrime]))
		{
			m_currentPrime++;
		}
		// Past the end the old time is kept, so the task is due again at once and that run cancels
		// it.
		if (m_currentPrime >= m_primes.length)
		{
			return;
		}
		m_nextExecutionTime = m_firstExecutionTime + 100*m_currentPrime;
	}
}
