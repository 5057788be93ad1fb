/*
 * Reports progress as a completed count out of a total, and each count is read with the run's
 * context.
 */
package com.novell.emframe.dev;

/**
 * Background work that knows how much of it is done.
 */
public interface Countable
{
    public int getTotalCount(AsyncContext context);

    public int getCompletedCount(AsyncContext context);
}
