package com.novell.application.zenworks.nal.common.services.scheduler.scheduler;

import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

/**
 * This class encapsulates {@link com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule}
 * as well as the {@link com.novell.application.zenworks.nal.common.services.scheduler.scheduler.ScheduleCallBack} to invoke when the schedule fires.
 * <p>
 * Note: A schedule node can be compared to another schedule node based
 * on the time value of their respective schedule.  This is useuful for putting
 * schedule nodes in a sorted collection based on the next scheduled
 * firing.
 *
 */
class ScheduleNode{
   
   /**
    * Shared by every node and raised without a lock, so ids are unique only while nodes are built
    * on one thread at a time.
    */
   private static long nextId = 1;
   
   /**
    * is the schedule set to repeat?
    */
   public boolean repeats(){
      return m_schedule.getRepeats();
   }
   
   /**
    * Returns the time value in Epoch milliseconds
    * which indicates the next time the schedule should fire.
    * The value is milliseconds since midnight Jan 1 1970 UTC.
    */
   public long getDueTime()
   {
      return m_schedule.getCurrentDueTime();
   }
   
   public boolean expireNotify(){
      return m_expireNotify;
   }
   public void setNextDueTime()
   {
      m_schedule.calculateNextDueTime();
   }
   
   /**
    * An expiration node reports scheduleExpired, any other node reports scheduleFired.
    */
   public void fire()
   {
      if (m_isExpiration)
         m_callBack.scheduleExpired(m_refObj);
      else
         m_callBack.scheduleFired(m_refObj);
   }
   
   /**
    * Returns -1, 0 or 1 by due time; equal times give 0, so the list keeps insertion order only in
    * reverse for ties.
    */
   public int compare( ScheduleNode other )
   {
      int ret = 0;
      
      long thisTime = getDueTime();
      long otherTime = other.getDueTime();
      
      if ( thisTime < otherTime ) 
         ret = -1;
      else if ( thisTime > otherTime  )
         ret = 1;
      
      return ret;
   }

   /**
    * constructor
    *
    * @param schedule         handle to a schedule
    * @param callBack         callback, will be fired when the schedule fires
    * @param expireNotify     indicates whether to initiate another schedule that
    *                         has an exhaustion that is the same as this initial 
    *                         schedule's dateEnd ( if applicable )
    * @param isExpiration     indicates whether this node is the node for notification
    *                         that a schedule is exhausted.
    */
   public ScheduleNode(   Object refObj, 
                           Schedule schedule, 
                           ScheduleCallBack callBack, 
                           boolean expireNotify,
                           boolean isExpiration){
      m_refObj = refObj;
      m_schedule = schedule;
      m_callBack = callBack;
      m_expireNotify = expireNotify;
      m_isExpiration = isExpiration;
      m_next = null;
      m_prev = null;
      m_expNode = null;
      // Every constructor ends here, so each node gets a fresh id, the handle removeSchedule(long)
      // uses.
      m_id = nextId++;
   }

   public ScheduleNode(Object refObj, 
                        Schedule schedule, 
                        ScheduleCallBack callBack, 
                        boolean expireNotify){
       this(refObj, schedule, callBack, expireNotify, false);
   }
   
   public ScheduleNode(Object refObj, Schedule schedule, ScheduleCallBack callBack){
       // A plain node asks for no expiration notice and is not itself an expiration node.
       this(refObj, schedule, callBack, false);
   }
   
   //cleanup
   public void finalize()
   {
      // Clears the links so a finalized node holds no references to list neighbours or callbacks.
      m_refObj = null;
      m_schedule = null;
      m_callBack = null;
      m_next = null;
      m_prev = null;
      m_expNode = null;
   }


/**********************************************************************************
Member variables
**********************************************************************************/


   /**
    * The class or object to use for identifying a schedule
    */
   public Object m_refObj;
   
   /**
    * The Schedule instace associated with this node
    */
   public Schedule m_schedule;
   
   /**
    * The callback to be called when the schedule fires.
    */
   public ScheduleCallBack m_callBack;
   
   /**
    * This indicates whether to initiate another schedule that
    * has an exhaustion that is the same as this initial schedule's 
    * dateEnd ( if applicable )
    */
   public boolean m_expireNotify;
   
   /**
    * flag used to indicate that this node is a schedule 
    * expiration node.  Expiration nodes are special in that
    * their trigger will clean them up if the schedule is
    * rescheduled ahead of the expiration notification.
    */
   public boolean m_isExpiration;
   
   /**
    * Automatically assigned id for this schedule node
    */
   public long m_id;
   
   /*
    * Quick accessors for the next and prev schedules
    *  in the scheduler's linked list.  Using this approach saves us from
    *  allocating a separate container just to hold these entries for the 
    *  linked list.
    */
   public ScheduleNode m_next;
   public ScheduleNode m_prev;

   /**
    * Handle to this node's schedule expiration node
    * if applicable.
    */
   public ScheduleNode m_expNode;

}
