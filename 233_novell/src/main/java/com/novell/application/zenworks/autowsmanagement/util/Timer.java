/*
 * Calls a Timed target's tick repeatedly on its own thread, aiming for one call every interval
 * milliseconds, measured from the start of each tick. The first tick happens as soon as the thread
 * starts, and interrupting the thread ends it.
 */
package com.novell.application.zenworks.autowsmanagement.util;

/**
 * handles timed, repetitive events at specified intervals. The interval 
 * certainly doesn't need to be seconds, minutes or hours; it can be any
 * length (such as milliseconds, for example).
 * @see Timed
 */
public class Timer extends Thread
{
    private Timed target;
    private long interval;

    /**
     * create a timer that runs at specified intervals
     * @param inTarget an interface with a tick() method that implements the work
     * @param intervalMilliSeconds amount of milliseconds between ticks
     */
    public Timer(Timed inTarget, long intervalMilliSeconds)
    {
        target = inTarget;
        interval = intervalMilliSeconds;
    }

    /**
     * thread's main method which runs at interval milliseconds
     */
    public void run()
    {
        for (;;)
        {
            // With a 1000 ms interval and a tick that takes 300 ms, the thread sleeps 700 ms, so
            // ticks start about 1000 ms apart.
            long tickStart = System.currentTimeMillis();

            target.tick();

            try
            {
                // a tick that took longer than the interval must not give a negative sleep time
                Thread.sleep(Math.max(0, interval 
                    - (System.currentTimeMillis() - tickStart)));
            }

            catch (InterruptedException e)
            {
                // The loop exits only here. An interrupt that arrives during tick ends the thread
                // at the next sleep, unless tick clears the interrupt flag.
                return;
            }
        }
    }
}
