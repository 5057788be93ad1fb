package com.novell.managewise.utility.cache;

import com.novell.managewise.utility.scheduler.ScheduleTask;
import com.novell.managewise.utility.scheduler.Scheduler;

/**
 * CacheAger provides services for aging cached objects.  It maintains a set
 * of generation marker objects, which serve as dividing points in the LRU
 * list.  The markers are maintained in a circular queue.  The polling
 * interval is set to 1/50th of the timeout interval, with a lower limit of
 * 200ms.  The set of markers is kept to hold entries for the most recent
 * timeout interval, i.e. the set is only as large as it needs to be.
 */
class CacheAger implements ScheduleTask 
{
    /**
     * The CachePruner that we do aging for.
     */
    private CachePruner pruner;

    /**
     * The desired maximum age of unreferenced objects, in milliseconds.
     */
    private long timeout;

    /**
     * The desired polling interval, in milliseconds.
     */
    private long pollInterval;

    /**
     * The generation marker objects.
     */
    private CachePrunerEntry[] generationMarkers;

    /**
     * Index of the next marker to be used in the generationMarkers array.
     */
    private int generationMarkersCursor;

    /**
     * Set whenever the aging service is being explicitly stopped.  Checked
     * when rescheduling and before running the timer handler.
     */
    private volatile boolean stopRequested = false;

    /**
     * Set whenever the aging is needed.  Checked when determining whether
     * to reschedule this timer task.  Synchronized by pruner.
     */
    private volatile boolean pollingRequired = false;

    /**
     * A way to request that a task not be executed.
     */
    private final static long DONT_SCHEDULE = -1;

    /**
     * The next time we will run, or DONT_SCHEDULE if not scheduled.
     * Synch'd by pruner.
     */
    private long nextExecutionTime = DONT_SCHEDULE;

    /**
     * The number of active CacheAger objects.  Synch'd by class.
     */
    private static int agerCount = 0;

    /**
     * Constructor.
     *
     * @param pruner  the CachePruner that we do aging for.
     * @param timeout the desired maximum age of unreferenced objects, in
     *                milliseconds.
     * @param pollInterval      the desired polling interval, in milliseconds.
     */
    CacheAger(CachePruner pruner, long timeout, long pollInterval)
    {
        this.pruner = pruner;

        this.timeout = timeout;
        this.pollInterval = pollInterval;

        // One marker per poll interval within the timeout, for example a 10000 ms timeout with a
        // 200 ms poll gives (9999/200) = 49 markers. A timeout no larger than the poll interval
        // gives an empty array.
        int markerCount = (int)((timeout - 1) / pollInterval);
        generationMarkers = new CachePrunerEntry[markerCount];

        // The first ager creates the shared scheduler, and stop() closes it when the count returns
        // to zero.
        synchronized (getClass()) {
            if (agerCount++ == 0)
                scheduler = new Scheduler();
        }
    }

    // Shared by all CacheAger objects; created by the first and closed
    // by the last one.  Synch'd by class.
    private static Scheduler scheduler = null;

    /**
     * Removes all objects older than the specified marker.  This
     * method assumes that it cannot move markers in the list, and
     * thus does its removing carefully.
     *
     * @param oldestMarker  the marker which marks the edge of objects to
     *                      preserve.
     */
    private void removeObjectsOlderThan(CachePrunerEntry oldestMarker)
    {
        synchronized (pruner) {
            // This walks from the LRU tail toward the head, stopping at the marker. Everything in
            // that range is older than the marker.
            CachePrunerEntry entry = pruner.listAnchor.prev;
            CachePrunerEntry prevEntry;
            while (entry != oldestMarker) {
                // The predecessor is saved first because removal nulls the entry's links and
                // refresh moves it to the head.
                prevEntry = entry.prev;
                if (!pruner.removeWithApproval(entry, CachePrunerEventHandler.AGED_OUT))
                    pruner.refresh(entry);  // don't check result
                entry = prevEntry;
            }
        }
    }

    /**
     * Returns the next time this ScheduleTask should be executed, in
     * milliseconds.
     */
    public long getNextExecutionTime()
    {
        return nextExecutionTime;
    }

    /**
     * Sets the next time this ScheduleTask should be executed: one poll
     * interval from now while polling is required and the service has not
     * been stopped, otherwise DONT_SCHEDULE.
     *
     * @see Scheduler#addScheduleTask
     */
    public void updateNextExecutionTime()
    {
        if (!stopRequested && pollingRequired)
            nextExecutionTime = System.currentTimeMillis() + pollInterval;
        else
            nextExecutionTime = DONT_SCHEDULE;
    }

    public void timerHandler()
    {
        // The cursor slot holds the oldest marker once the array has filled.
        CachePrunerEntry oldestMarker = generationMarkers[generationMarkersCursor];

        // If the next marker is unused, add a new one.  The array will
        // fill at first, and then stabilize.
        if (oldestMarker == null) {
            // Until every slot has a marker, each tick only inserts a new marker at the head and
            // ages nothing out.
            generationMarkers[generationMarkersCursor] = pruner.addNewMarker();

        // Otherwise, recycle the oldest marker and all ages objects below it in
        // the queue.
        } else {
            removeObjectsOlderThan(oldestMarker);
            // The recycled marker moves to the head, where it becomes the newest generation
            // boundary.
            pruner.refresh(oldestMarker);
        }

        // Move the cursor to the next cell.
        generationMarkersCursor++;
        if (generationMarkersCursor == generationMarkers.length)
            generationMarkersCursor = 0;
    }

    /**
     * This is the method that gets called when this task comes up to execute
     * in the queue.
     */
    public void run()
    {
        // Holding the pruner lock serializes ticks with setTimeout, enablePolling and stop.
        // stopRequested is checked under the same lock.
        synchronized (pruner) {
            try {
                // Check the stopRequested flag to see if the service has 
                // been stopped but we were just being executed.

                if (!stopRequested)
                    timerHandler();
            }
            catch (Exception ignore) {
                // Failures are swallowed so that one bad tick does not kill the scheduler thread.
                ;
            }
            catch (OutOfMemoryError ignore) {
                ;
            }
        }
    }

    /**
     * Called when the pruner either has no objects (so we turn off
     * aging) or has some (so we turn on aging).
     */
    public void enablePolling(boolean enable)
    {
        synchronized (pruner) {
            // The flag must be set before updateNextExecutionTime, which reads it to choose a time
            // or DONT_SCHEDULE.
            pollingRequired = enable;
            if (enable) {
                // Fire it up.
                updateNextExecutionTime();
                scheduler.addScheduleTask(this);
            } else {
                // Disable polling.
                scheduler.cancelScheduleTask(this);
            }
        }
    }

    /**
     * Stops aging.  Should be called when aging will no longer be used.
     */
    public void stop()
    {
        synchronized (pruner) {
            stopRequested = true;
            scheduler.cancelScheduleTask(this);
        }

        // Final stop step is to free up the scheduler when
        // no-one is using it...
        synchronized (getClass()) {
            // Each ager decrements the shared count once. Calling stop twice would close the
            // scheduler while another ager still uses it.
            if (--agerCount == 0) {
                scheduler.close();
                scheduler = null;
            }
        }
    }

    /**
     * Called to change the maximum age of objects.  If the new timeout is
     * smaller than the old one, the oldest generation markers are dropped
     * together with the objects older than them.  If a new timeout is larger
     * than the old one, the set of markers is expanded to fill in the larger
     * range.
     *
     * @param newTimeout        the new desired timeout in milliseconds.
     * @param newPollInterval   the new desired polling interval in
     *                          milliseconds.  (For convenience of the caller,
     *                          who should already have this value cached, the
     *                          value is passed in.)
     */
    public void setTimeout(long newTimeout, long newPollInterval)
    {
        synchronized (pruner) {

            // Stop aging -- most of the reset stuff may be touching active
            // node references -- so we need to get back in synch before
            // turning polling back on ...
            enablePolling(false);

            // Save the old markers and re-initialize.

            timeout = newTimeout;
            pollInterval = newPollInterval;
            CachePrunerEntry[] oldMarkers = generationMarkers;
            // The marker count is recomputed with the same formula as the constructor, so it can
            // shrink, grow or stay the same.
            int newMarkerCount = (int)((timeout - 1) / pollInterval);
            CachePrunerEntry[] newMarkers =
                new CachePrunerEntry[newMarkerCount];
            int oldCursor = generationMarkersCursor;

            // First we expunge ageable objects in the extra generation(s)
            // being dropped.  Since each slot in generationMarkers always 
            // represents the same period of time, the cursor is used to
            // compute the amount to remove.

            // Count from the cursor forward as far as can be used in the new
            // marker list.  Note that if the cursor is pointing at an empty
            // marker, start at 0.
            int cursor;
            // An empty slot at the cursor means the array never filled, so the used markers sit in
            // slots 0..cursor-1, oldest first.
            if (oldMarkers[oldCursor] == null) {
                // Sorted oldest to newest as of now.  Cursor implies the next
                // oldest age, not necessarily the next entry.
                cursor = oldCursor;
                oldCursor = 0;
            } else {
                // There's no "next" generation; the cursor points directly at
                // the first entry.
                cursor = oldMarkers.length;
            }

            // Remove as many as needed, remembering where we started for later.
            int cellsToRemove = 0;
            // The oldest surplus generations are dropped. For example, 49 old markers with 24 new
            // slots removes 25 markers, oldest first, along with their objects.
            if (cursor > newMarkerCount)
                cellsToRemove = cursor - newMarkerCount;
            int cellsTransferred = cursor - cellsToRemove;
            while (cellsToRemove-- > 0) {
                CachePrunerEntry marker = oldMarkers[oldCursor];
                removeObjectsOlderThan(marker);
                pruner.removeMarker(marker);

                // Advance the cursor.  It will end up pointing to the
                // next cell to transfer, if any.
                if (++oldCursor == oldMarkers.length)
                    oldCursor = 0;
            }

            // Transfer any that we kept.  Set the new cursor as we do
            // this.
            int newCursor = 0;
            while (cellsTransferred-- > 0) {
                // Survivors are copied oldest first into slot 0 upward, so the new array reads in
                // age order starting at slot 0.
                newMarkers[newCursor++] = oldMarkers[oldCursor];

                // Advance the cursor.  It will end up pointing to the
                // next cell to transfer, if any.
                if (++oldCursor == oldMarkers.length)
                    oldCursor = 0;
            }

            // If we filled the new list, start at the beginning next time.
            if (newCursor == newMarkers.length)
                newCursor = 0;

            generationMarkers = newMarkers;
            generationMarkersCursor = newCursor;
        }

        // If we still have some objects in the pruner -- then
        // reenable polling ...
        if (pruner.currentObjects > 0) {
            enablePolling(true);
        }
    }
}
