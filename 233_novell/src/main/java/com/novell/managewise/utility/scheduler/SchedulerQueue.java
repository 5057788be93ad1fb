/*
 * Holds scheduled tasks in a TreeMap keyed by entries ordered on next execution time, so the first
 * key is the earliest due. The scheduler's controller marks a due entry ready, which puts it on a
 * ready deque and parks it at Long.MAX_VALUE in the map; an executor takes it from the deque,
 * looks up its task, and after the run either reschedules it at the task's new time or removes it.
 * Methods here do not lock the map; callers hold the lock on this queue object.
 */
package com.novell.managewise.utility.scheduler;

import com.novell.utility.Deque;
import com.novell.utility.trace.Tracer;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

class SchedulerQueue
{
	private static Tracer tracer = Tracer.getTracer("SchedulerQueue","SchedulerQueue",Tracer.BACKGROUND);
	private TreeMap m_TreeMap;
	private Set m_keySet;
	SchedulerQueue()
	{
			m_TreeMap = new TreeMap();
			m_keySet = m_TreeMap.keySet();
			m_queueEntryCache = new SchedulerQueueEntry[QUEUE_ENTRY_CACHE_SIZE];
			m_queueEntryIndex = 0;
	}

	private Deque m_readyTasks = new Deque();
	private SchedulerQueueEntry[] m_queueEntryCache;
	private int m_queueEntryIndex;
	private static final int QUEUE_ENTRY_CACHE_SIZE = 100;

	/**
	 * Reuses the most recently cached entry if the cache holds any, otherwise allocates a new one.
	 */
	private SchedulerQueueEntry getQueueEntry()
	{
		synchronized (m_queueEntryCache)
		{
			return (m_queueEntryIndex == 0?new SchedulerQueueEntry():m_queueEntryCache[--m_queueEntryIndex]);
		}
	}
	private void releaseQueueEntry(SchedulerQueueEntry entry)
	{
		synchronized (m_queueEntryCache)
		{
			if (m_queueEntryIndex < QUEUE_ENTRY_CACHE_SIZE)
			{
				m_queueEntryCache[m_queueEntryIndex++] = entry;
			}
		}
	}
	SchedulerQueueEntry addTask(ScheduleTask task)
	{
		SchedulerQueueEntry entry = getQueueEntry();
		// The key's time is set before insertion, since the TreeMap places it by that value.
		entry.m_nextExecutionTime = task.getNextExecutionTime();
		if (tracer.traceEnabled(Tracer.DEBUG5))
		{
			tracer.out(Tracer.DEBUG5, hashCode()+"SchedulerQueue.addTask put.QueueEntry : "+entry+" Value : "+task);
		}
		m_TreeMap.put(entry, task);
		return entry;
	}

	void removeQueueEntry(SchedulerQueueEntry entry)
	{
		m_TreeMap.remove(entry);

		if (tracer.traceEnabled(Tracer.DEBUG5))
		{
			tracer.out(Tracer.DEBUG5, hashCode()+"remove() -Removed entry : "+entry);
		}
	}

	/**
	 * Linear scan by equals; only the first matching entry is removed, through the key-set
	 * iterator, which also removes it from the map. An entry still on the ready deque stays there,
	 * and getScheduleTask then returns null for it.
	 */
	void removeTask(ScheduleTask handler)
	{
		Iterator iter = m_keySet.iterator();
		while (iter.hasNext())
		{
			Object key = iter.next();
			Object value = m_TreeMap.get(key);
			if (value.equals(handler))
			{
				iter.remove();
				if (tracer.traceEnabled(Tracer.DEBUG5))
				{
					tracer.out(Tracer.DEBUG5, hashCode()+"Removed entry : "+key+", Task : "+value);
				}
				break;
			}
		}
	}

	void close()
	{
		if (tracer.traceEnabled(Tracer.DEBUG5))
		{
			tracer.out(Tracer.DEBUG5, hashCode()+"SchedulerQueue.close() is called");
		}
		m_TreeMap.clear();
		m_readyTasks.close();
	}

	int size()
	{
		return m_TreeMap.size();
	}

	ScheduleTask reschedule(SchedulerQueueEntry entry)
	{
		// The entry is taken out before its time changes and put back after, because changing a
		// key in place would leave it misplaced in the TreeMap ordering.
		Object val = m_TreeMap.remove(entry);
		if (val != null)
{
			entry.m_nextExecutionTime = ((ScheduleTask)val).getNextExecutionTime();
			if (tracer.traceEnabled(Tracer.DEBUG5))
			{
				tracer.out(Tracer.DEBUG5, hashCode()+"SchedulerQueue.reschedule put.QueueEntry : "+entry+" Value : "+val);
			}
			Object newentry = m_TreeMap.put(entry, val);
			if (newentry != null)
			{
				tracer.out(Tracer.DEBUG5, hashCode()+"put for QueueEntry : "+entry+" resulted in removal of data : "+newentry);
			}
		}
		if (tracer.traceEnabled(Tracer.DEBUG5))
		{
			tracer.out(Tracer.DEBUG5, hashCode()+"Rescheduled entry : "+entry+", Task : "+val);
		}
		return (ScheduleTask)val;
	}



	void taskIsReady(SchedulerQueueEntry entry)
	{
		m_readyTasks.putLast(entry);
		Object val = m_TreeMap.remove(entry);
		if (val != null)
{
			// Parking the ready entry at the largest time keeps it at the end of the ordering, so
			// the controller does not mark it ready again while it runs.
			entry.m_nextExecutionTime = Long.MAX_VALUE;
			if (tracer.traceEnabled(Tracer.DEBUG5))
			{
				tracer.out(Tracer.DEBUG5, hashCode()+"SchedulerQueue.taskIsReady put.QueueEntry : "+entry+" Value : "+val);
			}
			Object newentry = m_TreeMap.put(entry, val);
			if (newentry != null)
			{
				tracer.out(Tracer.DEBUG5, hashCode()+"put for QueueEntry : "+entry+" resulted in removal of data : "+newentry);
			}
		}
		if (tracer.traceEnabled(Tracer.DEBUG5))
		{
			tracer.out(Tracer.DEBUG5, hashCode()+"TaskIsReady entry : "+entry+", Task : "+val);
		}
	}

	/**
	 * TreeMap.firstKey throws when the map is empty, so callers check size() or have just
	 * inserted.
	 */
	SchedulerQueueEntry getFirstQueueEntry()
	{
		return (SchedulerQueueEntry)m_TreeMap.firstKey();
	}

	SchedulerQueueEntry getReadyQueueEntry()
	{
		return (SchedulerQueueEntry)m_readyTasks.getFirst();
	}

	ScheduleTask getScheduleTask(SchedulerQueueEntry entry)
	{
		return (ScheduleTask)m_TreeMap.get(entry);
	}

	void list()
{
		Iterator iter = m_keySet.iterator();
		if (tracer.traceEnabled(Tracer.DEBUG5))
		{
			tracer.out(Tracer.DEBUG5, hashCode()+"Entries in the Scheduler Queue...........");
		}

		while (iter.hasNext())
		{
			Object key = iter.next();
			Object value = m_TreeMap.get(key);
		if (value == null)
		{
			boolean contain = m_TreeMap.containsKey(key);
			if (tracer.traceEnabled(Tracer.DEBUG5))
			{
				tracer.out(Tracer.DEBUG5, hashCode()+"\t Entry : "+key+", Task : "+value +" Contains : "+contain);
			}
		}
	}
	}
}
