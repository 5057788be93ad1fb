package com.novell.application.zenworks.services.scheduler.scheduler;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

/**
 * The ScheduleNode class contains nodes that are stored in the queue used by
 * the Scheduler to sequentially fire events. These nodes contain a reference to 
 * the referenced object, a schedule, a callback, and links to other scheduleNodes. 
 * 
 */
class ScheduleNode
{
	/**
	 * Shared counter for node ids; it is not synchronized, so nodes must be built under one lock
	 * for the ids to be unique.
	 */
	private static long  nextId = 1;
	public ScheduleNode m_next;
	public ScheduleNode m_prev;
	public ScheduleNode m_expNode;
	public Object m_refObj;
	public Schedule m_schedule;
	public ScheduleCallBack m_callBack;
	public boolean m_expireNotify;
	public boolean m_isExpiration;
	public long m_id;
	
	/**
	* Constructs a ScheduleNode.
	*/
	public ScheduleNode(Object refObj, Schedule sched, ScheduleCallBack callBack, boolean expNotify) 
	{
		this(refObj, sched, callBack, expNotify, false);
	}
	public ScheduleNode(Object refObj, Schedule sched, ScheduleCallBack callBack) 
	{
		this(refObj, sched, callBack, false);
	}
	public ScheduleNode(Object refObj, Schedule sched, ScheduleCallBack callBack, boolean expNotify, boolean isExpiration)
	{
		
		m_refObj = refObj;
		m_schedule = sched;
		m_callBack = callBack;
		m_expireNotify = expNotify;
		m_isExpiration = isExpiration;
		m_next = null;
		m_prev = null;
		m_expNode = null;
		// Every node gets its own id, including nodes that hold expiration schedules.
		m_id = nextId++;
    }

    /**
     * Ensures the referenced objects used in the ScheduleNode object are
     * available for garbage collection.
     */
    public void finalize()
    {
    	m_refObj = null;
    	m_schedule = null;
    	m_callBack = null;
    	m_next = null;
    	m_prev = null;
    	m_expNode = null;
    }
    
	/**
	* Returns the time that the stored Schedule is due.
	*/
	public long getDueTime()
	{
		return m_schedule.getCurrentDueTime();
	}
	
	public boolean expireNotify()
	{
		return m_expireNotify;
	}
	
	/**
	* Returns whether this is a recurring schedule. 
	*/
	public boolean repeats()
	{
		return m_schedule.getRepeats();
	}
	
	/**
	* Sets the next due time for this Schedule.
	*/
	public void setNextDueTime()
	{
		m_schedule.calculateNextDueTime();
	}
	
	/**
	* This invokes the callback on the referenced ScheduleCallBack object.
	*/
	public void fire()
	{
		
		// Expiration nodes report scheduleExpired; all others report scheduleFired.
		if (m_isExpiration)
		{
			m_callBack.scheduleExpired(m_refObj);
		} else {
			m_callBack.scheduleFired(m_refObj);
		}
	}
	
	/**
	 * Compares schedule against node.
	 * 
	 * @return - an integer value less than zero if this node's schedule is to be scheduled before that of node, zero 
	 * 		if they are to be scheduled at the same time and an integer value greater than zero if this node 
	 * 		is to be scheduled after that of node.   
	 */
	public int compare(ScheduleNode node)
	{
		// Only due times are compared, so results of -1, 0 and 1 are all that can occur.
		int rval = 0;
		long dueTime = this.getDueTime();
		long argDueTime = node.getDueTime();
	
		if (dueTime < argDueTime)
		{// schedule this node first
			rval = -1;
		} else if (dueTime > argDueTime)
		{// schedule other first
			rval = 1;
		}
		return rval;
	
	}
	
	public boolean isExpirationSchedule()
	{
		return m_isExpiration;
	}
}
