/*
 * Test worker driven element by element by BasicCollectionAsyncWorker. For each element, process
 * posts a status with the current index, may post a random error at errorRate percent, and waits
 * one second. The element value itself is never read.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.AsyncContext;
import com.novell.emframe.dev.BasicCollectionAsyncWorker;
import com.novell.emframe.dev.D;

import java.util.ArrayList;

public class BasicCollectionAsyncWorkerTest extends BasicCollectionAsyncWorker
{
    private int errorRate;

    public BasicCollectionAsyncWorkerTest(ArrayList list, int errorRate)
    {
        super(list);
        this.errorRate = errorRate;
    }

    protected void process(Object element, AsyncContext context)
    {
        context.addStatusMsg("Processing element: " + getCurrentElementIndex());
        generateError(context);
        try
        {
            // An interrupted sleep only posts an error message, and process then returns normally.
            Thread.sleep(1000);
        }
        catch (InterruptedException e)
        {
            D.log(e);
            context.addErrorMsg("Interrupted on element: " + getCurrentElementIndex());
        }
    }

    private void generateError(AsyncContext context)
    {
        // Same test as in AsyncWorkerTest: errorRate 0 never errors and 100 always does.
        if (Math.random()*100 <errorRate)
            context.addErrorMsg("Error adding item: " + getCurrentElementIndex());
    }
}
