package com.novell.application.zenworks.nal.common.services.scheduler.scheduler;

import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

/**
 * simple class that holds a copy of a Schedule, its Reference object
 *  and the id of its schedule node
 *
 */
public class ScheduleQueueObject {
   
   ScheduleQueueObject(ScheduleNode node) throws CloneNotSupportedException{
      // The schedule is cloned while the reference object is shared; a schedule that cannot be
      // cloned makes the whole object fail.
      m_schedule = (Schedule)node.m_schedule.clone();
      m_referenceObj = node.m_refObj;
      m_id = node.m_id;
   }
   
   public Schedule m_schedule;
   
   public Object m_referenceObj;
   
   public long m_id;   
}
