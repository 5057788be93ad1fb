package com.novell.application.zenworks.nal.common.services.scheduler.scheduler;

import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.TimeSchedule;

import java.util.Vector;

/**
 * This is a Doubly-linked list whose link order is determined by the compare value of the ScheduleNode.
 * 
 */
class ScheduleList {
   
   protected ScheduleNode m_head;
   protected ScheduleNode m_tail;
   protected int m_count;
   
   public ScheduleList(){
      m_head = null;
      m_tail = null;
      m_count = 0;
   }
   
   public int Count(){
      return m_count;
   }
   
   /**
	 * Add a ScheduleNode (sorted by the scheduled due time)
	 * @param newNode The new ScheduleNode to add to the list
	 */
	public void addNode(ScheduleNode newNode){
      
      // The count is raised before linking; every path below links the node, so the count stays
      // equal to the list length.
      m_count++;
      
      if (m_head == null){
         m_head = newNode;
         m_tail = newNode;
         return;
      }
      else{
			//put the node at the right spot according to time order
			ScheduleNode prev = m_head;
			ScheduleNode current = m_head;
			
			while (current != null){
            
				// A node with an equal due time goes in front of the existing one, so among ties
				// the newest is first.
				if (1 > newNode.compare(current)){
					//insert in front of the current node
					if (current.m_prev != null)
						current.m_prev.m_next = newNode;
					newNode.m_next = current;
					newNode.m_prev = current.m_prev;
					current.m_prev = newNode;
					if (m_head == current){
						m_head = newNode;
					}
					break;
				}
				else{
					//the new node is due later, move on to the next node
					current = current.m_next;
				}
      	}	
			
         // Reaching the end means the new node is due later than every node already in the list.
         if (current == null){
				//add it on the end
				if (m_tail != null)
					m_tail.m_next = newNode;
				newNode.m_prev = m_tail;
				m_tail = newNode;
			}
		}
   }
   
   public void addNode(Object refObj, Schedule schedule, ScheduleCallBack callBack, boolean expireNotify){
      addNode(new ScheduleNode(refObj, schedule, callBack, expireNotify));
   }
   
   public ScheduleNode headNode(){
      //caller shouldn't modify these values,
      //just timeValue.
      return m_head;
   }      
   
   /**
    * Returns the old head with its links cleared, or null on an empty list.
    */
   public ScheduleNode popHead(){
      
      ScheduleNode headNode = m_head;
      
      if (m_head != null)
         removeSchedule(m_head.m_schedule);
         
      return headNode;
   }
   
   /**
    * Matches by identity, not equals, and removes only the first match; no match leaves the list
    * unchanged.
    */
   public void removeSchedule(Schedule sched){
      ScheduleNode current = m_head;
      while(current != null){
         if (current.m_schedule == sched){
            removeNode(current);
            return;
         }
         current = current.m_next;         
      }
   }
   
   /**
    * Ids come from ScheduleNode's counter, so at most one node matches.
    */
   public void removeSchedule(long id){
      ScheduleNode current = m_head;
      while(current != null){
         if (current.m_id == id){
            removeNode(current);
            return;
         }
         current = current.m_next;         
      }
   }
   
   /**
    * The head and tail are fixed before the neighbour links, and the node's own links are cleared
    * last so it can be added again.
    */
   private void removeNode(ScheduleNode node){
      
      if (m_head == node){
         m_head = node.m_next;
      }
      if (m_tail == node){
         m_tail = node.m_prev;
      }
      if (node.m_prev != null)
         node.m_prev.m_next = node.m_next;
      if (node.m_next != null)
         node.m_next.m_prev = node.m_prev;
      
      node.m_next = null;
      node.m_prev = null;
         
      m_count--;
      
   }
   
   /**
    * The expiration node shares the reference object and callback but has its own TimeSchedule, so
    * it sorts by the expiration time.
    */
   public void addExpirationNode(ScheduleNode node, long expEpoch){
      
      Schedule expSchedule = new TimeSchedule(expEpoch);
      expSchedule.calculateInitialDueTime();
      
      ScheduleNode expNode = new ScheduleNode(node.m_refObj, 
                                              expSchedule, 
                                              node.m_callBack,
                                              false,
                                              true);
      
      //stash a handle to the expiration node.  If the schedule
      //is rescheduled, the new schedule time is checked to be
      //earlier than the current val'.  If it is later we trash
      //the current expiration node, and recalculate the expiration
      //time on the next schedule firing.  If it occurs
      //before the expiration time, we let the old expiration
      //node live and die by the current schedule time.
      node.m_expNode = expNode;
      
      addNode(expNode);
   }
   
   /**
    *get the contents of the schedule list as a vector of ScheduleQueueObjects
    */
   public Vector getContents(){
      
      Vector list = new Vector(m_count);
      
      ScheduleNode currentNode = m_head;
        
      while (currentNode != null){
         try {
            // Each entry holds a cloned schedule, so callers cannot change the due times that
            // order this list.
            list.addElement(new ScheduleQueueObject(currentNode));
         }
         catch (CloneNotSupportedException e) {
            //don't care
         }
         currentNode = currentNode.m_next;
      }
      
      return list;
      
   }  
    
}
