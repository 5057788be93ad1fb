package com.novell.application.zenworks.nal.common.services.scheduler.scheduler;

import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

import java.util.Date;
import java.util.Vector;

/**
 * Cross-platform scheduling utility.
 * This class operates from a dedicated thread.  It allows users to
 * register with the scheduler for a callback to be called
 * when a schedule fires.
 * <p>
 * The actual scheduling information is represented by the polymorphic
 * constructs of the {@link com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule} class.
 *
 */
public class Scheduler extends Thread
{
    private volatile boolean bIsShuttingDown = false;
    private static final long defaultSleepTime = 5*60*1000; //  in msec

    /**
     * list of scheduler nodes
     */
    private ScheduleList list;

    /**
     * Creates the scheduler as a daemon thread with an empty schedule list.
     */
    public Scheduler() throws Exception
    {
        super( "Scheduler" );
        setDaemon( true ); 
        list = new ScheduleList();
    }

    /**
     * this is the runnable part of this, it will remain inactive until
     * a new schedule is added to it.
     */
    public synchronized void run()
    {
        // The scheduler thread runs at top priority so due schedules fire close to their time.
        setPriority( Thread.MAX_PRIORITY );
        bIsShuttingDown = false;
        long sleepTime;
        while( !bIsShuttingDown )
        {
            long current = System.currentTimeMillis();
            synchronized( list ){
                // Every node already due is fired in one pass before the thread sleeps again.
                while( list.Count() != 0 ){
                    ScheduleNode head = list.headNode();
                    long headTime = head.getDueTime();
                    if ( current < headTime ){
                        break;
                    }
                    else{
                        //this call will remove the schedule from management here.
                        list.popHead();
                        head.fire();
                        
                        //if this call specifies expiration notification,
                        //we add a node which fires at the time the schedule
                        //is exhausted.
                        if ( head.expireNotify() && head.m_expNode == null){
                            long expirationTime = head.m_schedule.expirationTime( 
                                                       new Date(headTime) );
                            // An expiration time of zero or less means the schedule has no end to
                            // report.
                            if (expirationTime > 0){
                               list.addExpirationNode(head, expirationTime);
                            }
                        }
                        head.m_schedule.calculateNextDueTime();
                        // A due time of zero or less means the schedule is exhausted, so the node
                        // is dropped and not re-added.
                        if ( head.m_schedule.getCurrentDueTime() > 0 ){
                           //if the schedule qualifies to fire again
                           //determine whether to kill or keep the expiration node.
                           if ( (head.m_expNode != null) &&
                                (head.m_schedule.getCurrentDueTime() 
                                 > head.m_expNode.m_schedule.getCurrentDueTime()) ){
                              // When the next firing is past the expiration, the handle is dropped
                              // so a new expiration node is made later; the old node stays queued.
                              head.m_expNode = null;
                           }
                          list.addNode(head);
                       }
                    }
                }
                //if the list is empty we just sleep for
                //the default sleep time.  If there is one
                //or more items on the list we resume at the
                //point when the earliest one should fire.
                if (list.Count() == 0)
                   sleepTime = defaultSleepTime;
                else
                   sleepTime = list.headNode().getDueTime() - System.currentTimeMillis();
                
                if (sleepTime > 0){
                   try
                      {
                      // Waiting on the list releases its lock so add and remove calls can get in;
                      // their notify wakes the thread to recompute the sleep.
                      list.wait(sleepTime);
                      }
                   catch (InterruptedException e3)
                      {
                      }
                }
            }
        }
    }

    public void shutdown()
    {
        if ( isAlive() )
        {
            //signal the scheduler that it's going down.
            synchronized(list){
               // Set under the lock before notify, so a waiting thread sees the flag when it
               // wakes.
               bIsShuttingDown = true;
               list.notify();
            }
        }
    }

    public void addSchedule(Schedule schedule, 
                            Object refObj,
                            ScheduleCallBack callBack, 
                            boolean expireNotify){
        long dueTime = schedule.getCurrentDueTime();
        // A due time of zero means the schedule has not been started yet.
        if ( dueTime == 0 )
            schedule.calculateInitialDueTime();

        synchronized(list){
            list.addNode(refObj, schedule, callBack, expireNotify);
            // Wakes the scheduler so a schedule due sooner than the current head is not left
            // waiting out the old sleep.
            list.notify();
        }
    }

    /**
     *  remove the schedule from the scheduler
     *  @param sched the schedule to remove
     */
    public void removeSchedule(Schedule sched){
        //synchronize on the list while we walk it,
        //this prevents interleaved ops.
        synchronized(list){
           list.removeSchedule(sched);
           list.notify();
           }
        
    }
    
    /**
     *  remove the schedule from the scheduler
     *  @param id ID of the schedule to remove
     */
    public void removeSchedule(long id){
       //synchronize on the list while we walk it,
       //this prevents interleaved ops.
       synchronized(list){
          list.removeSchedule(id);
          list.notify();
       }
       
    }

    public Vector getContents(){
        Vector vector;
        synchronized(list){
            vector = list.getContents();
            list.notify();
        }
        return vector;
    }

}
