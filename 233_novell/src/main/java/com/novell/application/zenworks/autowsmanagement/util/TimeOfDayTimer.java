/*
 * Runs a Timed target's tick once a day, at a chosen hour and minute, on its own thread.
 * setTimeOfDay computes the next occurrence and then either starts the thread or, if it is already
 * running, interrupts its sleep so run recomputes the wait. run sleeps until nextTickTime, calls
 * tick, and then moves that time forward one day, so the two methods share nextTickTime.
 */
package com.novell.application.zenworks.autowsmanagement.util;

import java.util.Calendar;

/**
 * handles timed, repetitive events that occur at a specified time every 24 
 * hours
 * @see Timed
 */
public class TimeOfDayTimer extends Thread
{
    private Timed target;
    /**
     * The next moment to tick. It stays null until setTimeOfDay runs, which is why the
     * one-argument constructor does not start the thread.
     */
    private Calendar nextTickTime;

    /**
     * create a timer that ticks at the given time of day
     * @param inTarget an interface with a tick() method that implements the 
     *     work
     * @param tickHour hour of day to tick (0-23)
     * @param tickMinute minute of hour to tick (0-59)
     */
    public TimeOfDayTimer(Timed inTarget, int tickHour, int tickMinute)
    {
        target = inTarget;
        setTimeOfDay(tickHour, tickMinute);
    }

    /**
     * create a timer without a time of day to tick; the setTimeOfDay()
     * method must be called to start it
     * @param inTarget an interface with a tick() method that implements the 
     *     work
     * @see #setTimeOfDay(int,int)
     */
    public TimeOfDayTimer(Timed inTarget)
    {
        target = inTarget;
    }

    /**
     * set the time of day the timer should go off
     * @param tickHour hour of day to tick (0-23)
     * @param tickMinute minute of hour to tick (0-59)
     */
    public void setTimeOfDay(int tickHour, int tickMinute)
    {
        // Starts from the current time, so seconds and milliseconds carry over. At 14:30:20, a
        // call with 3 and 0 gives 03:00:20 today; that time has passed, so the check below moves
        // it to tomorrow.
        nextTickTime = Calendar.getInstance();
        nextTickTime.set(Calendar.HOUR_OF_DAY, tickHour);
        nextTickTime.set(Calendar.MINUTE, tickMinute);

        if (Calendar.getInstance().after(nextTickTime))
        {
            nextTickTime.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Calling start on a thread that is already running would throw
        // IllegalThreadStateException, so a running timer is woken instead.
        if (isAlive())
        {
            interrupt();
        }

        else
        {
            start();
        }
    }

    public void run()
    {
        for (;;)
        {
            Calendar rightNow = Calendar.getInstance();

            if (rightNow.before(nextTickTime))
            {
                try
                {
                    Thread.sleep(nextTickTime.getTime().getTime() 
                        - rightNow.getTime().getTime());
                }

                catch (InterruptedException e)
                {
                    // we have been forced to wake up, most likely from a
                    // setTimeOfDay() call. When this happens, just loop
                    // and check the time again
                    continue;
                }
            }

            target.tick();
            // Advances from the scheduled time rather than from when tick finished, so a slow tick
            // does not shift later ticks.
            nextTickTime.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
