/*
 * Background worker that steps item numbers 0 to items-1. For each item it posts a status message,
 * may post a random error at errorRate percent, and pauses two seconds. onInterrupt sets a flag
 * that the loop tests before each item, so a stop takes effect after the current pause.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.AsyncContext;
import com.novell.emframe.dev.AsyncWorker;
import com.novell.emframe.dev.D;

public class AsyncWorkerTest extends AsyncWorker
{
    int items;
    boolean makeErrors;
    int errorRate;
    int currentItemNumber;
    private boolean interrupted;

    public AsyncWorkerTest(int items, int errorRate)
    {
        this.items = items;
        this.errorRate = errorRate;
    }

    public void run(AsyncContext context)
    {
        // currentItemNumber is a field, not a local, so AsyncWorkerTestWithCount can read progress
        // while the loop runs.
        for(currentItemNumber=0; !interrupted && currentItemNumber < items; currentItemNumber++)
        {
            context.addStatusMsg("added item: " + currentItemNumber);
            generateError(context);
            try
            {
                D.log("processing item: " + currentItemNumber);
                Thread.sleep(2000l);
            }
            catch (InterruptedException e)
            {
                // An interrupted sleep posts an error but does not end the loop; only the
                // interrupted flag does.
                D.log(e);
                context.addErrorMsg("Interupted by user");
            }
        }
        if (interrupted)
            context.addStatusMsg("Stopped");
    }

    public void onInterrupt(AsyncContext context)
    {
        context.addStatusMsg("Stopping....");
        interrupted = true;
    }

    private void generateError(AsyncContext context)
    {
        // Math.random()*100 lies in [0,100), so errorRate 0 never errors, 100 or more always does,
        // and 25 errors on about a quarter of items.
        if (Math.random()*100 <errorRate)
            context.addErrorMsg("Error adding item: " + currentItemNumber);
    }
}
