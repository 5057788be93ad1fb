package com.novell.application.zenworks.services.scheduler.scheduler;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.TimeSchedule;

import java.util.Vector;

/**
 * The ScheduleList class contains a queue of individual schedules that are to be
 * sequentially fired by the Scheduler class.
 * 
 */
class ScheduleList
{
	
	/**
	* Constructs a ScheduleList.
	*/
	public ScheduleList()
	{
		
	}
	
/**
 * Doubly linked list kept in ascending due time order; m_count must track the number of linked
 * nodes.
 */
protected ScheduleNode m_head;
protected ScheduleNode m_tail;
protected int m_count;
	
	/**
	 * Returns the number of schedules in the queue.
	 */
	public int Count()
	{
		return m_count;
	}
	
	/**
	 * Adds a ScheduleNode to the queue. 
	 */
	public void addNode(ScheduleNode node)
	{
		m_count++;
		if( m_head == null)
		{
			m_head = node;
			m_tail = node;
		} else {
			int comp;
			ScheduleNode insNode;
			// linear insert into sorted list
			insNode = m_head;
			for (insNode = m_head; insNode != null; )
			{
				comp = node.compare(insNode);
				// Nodes with an equal due time are inserted ahead of existing ones, so among equal
				// times the newest is fired first.
				if (comp >= 1)
				{
					insNode = insNode.m_next;
				} else {
					// insert it before this one
					if (insNode.m_prev != null)
					{
						insNode.m_prev.m_next = node;
					}
					node.m_next = insNode;
					node.m_prev = insNode.m_prev;
					insNode.m_prev = node;
					if (m_head == insNode)
					{
						m_head = node;
					}
					break;
				}				
			}
			// Reaching the end means the node is due after every existing node and becomes the new
			// tail.
			if (insNode == null)
			{ // add to end of list
				if (m_tail != null)
				{
					m_tail.m_next = node;
				}
				node.m_prev = m_tail;
				m_tail = node;
			}
		}
	}	
	/**
	 * Adds a Schedule and its callback to the queue. 
	 */
	 
	public void addNode(Object refObj, Schedule sched, ScheduleCallBack callBack, boolean expirationNotify)
	{
		ScheduleNode node = new ScheduleNode(refObj, sched, callBack, expirationNotify);
		addNode(node);
	}
	
	/**
	 * Returns the Schedule at the head of the queue.
	 */
	public ScheduleNode headNode()
	{
		return m_head;
	}
	
	/**
	 * Removes the Schedule at the head of the queue.
	 */
	public ScheduleNode popHead()
	{
		ScheduleNode node = m_head;
		if( m_head != null)
		{
			// The head is unlinked without its expiration node, so that node stays queued and
			// fires later.
			removeSchedule(m_head.m_schedule, false);
		}
		return node;
	}
	
	
	/**
	 * Removes the Schedule from the queue.
	 */
	public void removeSchedule(Schedule sched, boolean removeExpirationNode)
	{
		ScheduleNode remNode;
		// linear search
		for (remNode = m_head; remNode != null; remNode = remNode.m_next)
		{
			// Matching is by identity, so an equal but distinct Schedule object is not removed.
			if ( remNode.m_schedule == sched)
			{
				// The expiration node is unlinked first, while the owning node is still reachable.
				if (removeExpirationNode && (remNode.m_expNode != null))
				{		
					removeNode(remNode.m_expNode);
				}	
				removeNode(remNode);
				break;
			}
		}
	}
	
	public void removeSchedule(long id, boolean removeExpirationNode)
	{
		ScheduleNode remNode;
		// linear search
		for (remNode = m_head; remNode != null; remNode = remNode.m_next)
		{
			if ( remNode.m_id == id)
			{
				if (removeExpirationNode && (remNode.m_expNode != null))
				{
					removeNode(remNode.m_expNode);
				}	
				removeNode(remNode);
				break;
			}
		}
	}
	private void removeNode(ScheduleNode remNode)
	{
		if (m_head == remNode)
		{
			m_head = remNode.m_next;
		}
		if (m_tail == remNode)
		{
			m_tail = remNode.m_prev;
		}
		if (remNode.m_prev != null)
		{
			remNode.m_prev.m_next = remNode.m_next;
		}
		if (remNode.m_next != null)
		{
			remNode.m_next.m_prev = remNode.m_prev;
		}
		remNode.m_next = null;
		remNode.m_prev = null;
		// The count is reduced without checking membership, so only nodes that are actually in the
		// list may be passed here.
		m_count--;
	}
	
	public void addExpirationNode(ScheduleNode node, long expTime)
	{
		TimeSchedule tsched = new TimeSchedule(expTime);
		tsched.setCurrentDueTime(expTime);
		// The expiration node shares the owner's reference object and callback, is flagged as an
		// expiration, and never asks for an expiration of its own.
		ScheduleNode anode = new ScheduleNode(node.m_refObj, tsched, node.m_callBack, false, true);
		node.m_expNode = anode;
		addNode(anode);
	}
	public void resetExpirationNode(ScheduleNode expirationNode)
	{
		ScheduleNode resetNode;
		// linear search
		for (resetNode = m_head; resetNode != null; resetNode = resetNode.m_next)
		{
			// Clears the owner's link once its expiration has fired, so a new expiration can be
			// queued on the next run.
			if ( resetNode.m_expNode == expirationNode)
			{
				resetNode.m_expNode = null;
				break;
			}
		}
	}
	public Vector getContents()
	{
		ScheduleNode enumNode;
		// Failed clones are skipped, so the Vector may hold fewer elements than m_count.
		Vector v = new Vector(m_count);
		for (enumNode = m_head; enumNode != null; enumNode = enumNode.m_next)
		{
			// put a copy of schedule in the list
			try
			{
				ScheduleQueueObject qo = new ScheduleQueueObject(enumNode);
				v.addElement(qo);
			}catch (CloneNotSupportedException cexc)
			{
			}
		}
		return v;
	}
}
