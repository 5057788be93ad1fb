/*
 * Receives the registered reference object whenever a schedule fires or expires.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.scheduler;

public interface ScheduleCallBack {
   
   void scheduleFired(Object refObj);
   void scheduleExpired(Object refObj);
}
