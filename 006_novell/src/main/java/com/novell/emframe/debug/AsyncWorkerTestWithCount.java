/*
 * Adds Countable progress to AsyncWorkerTest, with items as the total and the inherited loop
 * counter plus one as completed; for example, it reports 3 of 5 while item 2 runs.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.AsyncContext;
import com.novell.emframe.dev.Countable;

public class AsyncWorkerTestWithCount extends AsyncWorkerTest implements Countable
{
    public AsyncWorkerTestWithCount(int items, int errorRate)
    {
        super(items,errorRate);
    }

    public int getTotalCount(AsyncContext context)
    {
        return items;
    }

    public int getCompletedCount(AsyncContext context)
    {
        return currentItemNumber+1;
    }

}
