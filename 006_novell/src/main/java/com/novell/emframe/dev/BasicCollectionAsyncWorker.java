package com.novell.emframe.dev;

import com.novell.emframe.fw.AsyncProgressFormat;
import com.novell.emframe.fw.util.FwAsyncUtils;

import java.util.Collection;
import java.util.Iterator;

/**
 * This class provides a useful base implementation of long running
 * processes that are working on the elements of a collection of objects.
 * The subclass must implement the {@link #process(Object, AsyncContext)
 * process()} method, the body of which is executed on each element of the
 * collection.
 */
public abstract class BasicCollectionAsyncWorker
    extends AsyncWorker
    implements Countable
{
    Collection collection;
    boolean interrupted;
    /**
     * Counts finished elements and serves as the completed count for progress.
     */
    int currentElementIndex;

    /**
     * Constructor
     * @param collection The Collection of objects to be operated on
     */
    public BasicCollectionAsyncWorker(Collection collection)
    {
        this.collection = collection;
    }

    public boolean isInterrupted() { return interrupted; }
    public void setInterrupted(boolean interrupted)
    {
        this.interrupted = interrupted;
    }

    public int getCurrentElementIndex()
    {
        return currentElementIndex;
    }

    @Override
    public void run(AsyncContext context)
    {
        // Reset on every run, so progress counts restart when the worker is rerun.
        currentElementIndex = 0;

        // Get an Iterator over all the elements of the collection
        Iterator iter = collection.iterator();

        // While we haven't been interrupted and while
        // there are more elements in the collection
        while (!interrupted && iter.hasNext())
        {
            // get the next element
            Object element = iter.next();

            /* process the element; implemented by subclass
             */
            process(element, context);

            // Incremented after process returns, so the count never includes the element in
            // progress.
            currentElementIndex++;
        }

        // if interrupted, add a status message
        if (interrupted)
        {
            AsyncProgressFormat format = FwAsyncUtils.getProgressFormat(context);
            context.addStatusMsg("<B>" + format.getInterruptedMsg() + "</B>");
        }
    }

    /**
     * Does something with the given element.
     * @param element The element to be processed
     * @param context The context of the asychronous activity
     */
    protected abstract void process(Object element, AsyncContext context);

    /**
     * Returns the total number (size of the collection) to be processed.
     * @see Countable
     */
    @Override
    public int getTotalCount(AsyncContext context)
    {
        // Read live, so changes to the collection while running change the reported total.
        return collection.size();
    }

    /**
     * Returns the number of element of the collection that have been
     * processed so far (the current element index).
     */
    @Override
    public int getCompletedCount(AsyncContext context)
    {
        return getCurrentElementIndex();
    }

    /**
     * Set interrupted to true
     * @see AsyncWorker#onInterrupt(AsyncContext)
     */
    @Override
    public void onInterrupt(AsyncContext context)
    {
        // Only sets the flag; run stops at its next loop check and then adds the interrupted
        // status message.
        setInterrupted(true);
    }
}
