/*
 * Runs a daemon thread that, every WATCHER_INTERVAL milliseconds, works through a snapshot of the
 * thread groups registered with addToDeadList. For each group it stops the group, destroys it if
 * no threads are left active, and removes groups that are already destroyed. The list is shared
 * state guarded by this object's monitor through the three synchronized methods. If the cleaner's
 * own thread group is registered, the VM exits. Any throwable from a pass is traced and the loop
 * starts again.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.trace.Tracer;

import java.util.Vector;

public class ServiceCleaner extends Thread
{
	private String ID = "Thread Cleaner";
	private String NAME = "Service Manager Thread Watcher";

	static final int WATCHER_INTERVAL = 5000; // interval between watchers checks

	Tracer tracer;

    private Vector deadList;

    ServiceCleaner()
    {
        super("Service Manager Thread Group Cleaner");

        // As a daemon, this thread does not keep the VM running once all non-daemon threads end.
        setDaemon(true);

        deadList = new Vector();
        tracer = Tracer.getTracer(ID, NAME);
    }

    public void run()
    {
        while (true)
        {
        	try
        	{
	            while (true)
	            {
	                Thread.sleep(WATCHER_INTERVAL);
	
	                // Iterating over a copy lets removeFromDeadList change the real list inside
	                // the loop without shifting these indices, and the lock is not held during
	                // stop calls.
	                Vector tmp = cloneDeadList();
	
	                int numNulls = tmp.size();
	
	                for (int i = 0; i < numNulls; i++)
	                {
	                    ThreadGroup group = (ThreadGroup) tmp.elementAt(i);
	
	                    if (group == getThreadGroup())
	                    {
	                    	tracer.out(Tracer.DEBUG5, "My thread group, killing the service loader");
	                    	System.exit(0);  // commit suicide
	                    }

	                    // A group destroyed on one pass is removed from the list only on a later
	                    // pass, when isDestroyed reports true.
	                    if (group.isDestroyed())
	                    {
                    		tracer.out(Tracer.DEBUG5, "thread group is destroyed, remove from dead list  "  + group.getName());
	                        // Clean up list when a ThreadGroup is destroyed
	                        removeFromDeadList(group);
	                        continue;
	                    }
	
	                    try
	                    {
	                        group.stop();
	                       	// destroy is tried only when activeCount is zero; otherwise the group
	                       	// stays listed and is stopped again five seconds later.
	                       	if (group.activeCount() == 0)
	                       		group.destroy();
	                    }
	                    catch (Throwable ue)
	                    {
	                        group.stop();
	                    }
	                }  // for loop
                }  // while(true)
        	}  // try
        	catch (Throwable e)
        	{
            	tracer.out(Tracer.BRIEF,  "run failed, " + e, e);
        	}
    	}  // while 
    }

    synchronized void addToDeadList(Object dead)
    {
        if (!(dead instanceof ThreadGroup))
            return;

        int numDead = deadList.size();
        // The comparison is by reference, so a group is listed at most once; arguments that are
        // not ThreadGroup are ignored.
        for (int i = 0; i < numDead; i++)
            if (deadList.elementAt(i) == dead)
                return;

        deadList.addElement(dead);
    }

    synchronized void removeFromDeadList(Object nullObject)
    {
        if (!(nullObject instanceof ThreadGroup))
            return;

	    int numNulls = deadList.size();
        for (int i = 0; i < numNulls; i++)
        {
            if (deadList.elementAt(i) == nullObject)
            {
                deadList.removeElementAt(i);
                return;
            }
        }
    }

    synchronized Vector cloneDeadList()
    {
        int numDead = deadList.size();
        Vector newDeadList = new Vector(numDead);
        for (int i = 0; i < numDead; i++)
	    {
            newDeadList.addElement(deadList.elementAt(i));
	    }
        return newDeadList;
    }
}
