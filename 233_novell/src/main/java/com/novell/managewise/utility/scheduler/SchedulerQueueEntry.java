package com.novell.managewise.utility.scheduler;

import java.lang.Comparable;

/**
 * The map key holds its own time. The time must not change while the entry is inside the TreeMap.
 */
class SchedulerQueueEntry implements Comparable
{

	long m_nextExecutionTime;

	public int compareTo(Object obj)
	{
		// The order is by time, with ties broken by hash code so that distinct entries with the
		// same time stay separate keys.
		long value = m_nextExecutionTime - ((SchedulerQueueEntry)obj).m_nextExecutionTime;
		if (value == 0)
		{
			if (obj == this)
			{
				return 0;
			}
			else
			{//we need to some kind of identity for the scheduler entry
				//here we are using the hashcode
				value =   hashCode() - obj.hashCode() ;
			}
		}
		// Zero is returned only for the same object. Equal hash codes order as 1, and that
		// ordering is not symmetric.
		return value < 0?-1:1;
	}
}
