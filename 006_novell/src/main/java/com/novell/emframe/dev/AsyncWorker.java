/*
 * run does the work with a context it can report to; the two hooks are optional and need
 * overriding only when a worker has something to do there.
 */
package com.novell.emframe.dev;

/**
 * Work that a task hands to the framework to run in the background.
 */
public abstract class AsyncWorker
{
    public abstract void run(AsyncContext context);

    /** Called when the user stops the work; the default does nothing. */
    public void onInterrupt(AsyncContext context)
    {
    }

    /** Called before the progress page is shown; the default does nothing. */
    public void updateUI(AsyncContext context)
    {
    }
}
