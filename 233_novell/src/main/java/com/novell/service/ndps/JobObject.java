/*
 * Controls one print job on a printer agent through native calls. A JobObject is built from a
 * PrinterAgent and a job id and takes the agent's accessor reference. Each later call passes that
 * accessor and jobRef to a native method, for state changes, queue placement, transfer to another
 * agent, and reading or writing attributes. DocObject reads accessorRef and jobRef from a
 * JobObject to reach the documents inside the job.
 */
package com.novell.service.ndps;

import javax.naming.NamingEnumeration;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.ModificationItem;

public class JobObject
{

    public JobObject(PrinterAgent prnObject, int jobId)
        throws NDPSException
    {
        accessorRef = 0;
        jobRef = 0;
        // The job keeps the accessor of the agent it was looked up on, even when it is later
        // copied or moved to a different agent.
        accessorRef = prnObject.accessorRef;
        JobCreateRefBasedOnJobId(accessorRef, prnObject.printerRef, jobId);
    }

    public void cancel(int notifyDespite)
        throws NDPSException
    {
        // notifyDespite is passed through unchanged, with no Java-side check.
        JobCancel(accessorRef, jobRef, notifyDespite);
    }

    public void copy(PrinterAgent agent)
        throws NDPSException
    {
        // Only the target agent's printerRef is taken; the native call still gets this job's
        // accessor, which came from the original agent.
        JobCopy(accessorRef, jobRef, agent.printerRef);
    }

    public BasicAttributes getAttributeSet()
        throws NDPSException
    {
        // The null OID array is the only difference from the overload that takes selected
        // attributes.
        return JobGetAttributeSet(accessorRef, jobRef, null);
    }

    public BasicAttributes getAttributeSet(Oid selectedAttributes[])
        throws NDPSException
    {
        return JobGetAttributeSet(accessorRef, jobRef, selectedAttributes);
    }

    public void interrupt()
        throws NDPSException
    {
        JobInterrupt(accessorRef, jobRef);
    }

    public void modifyAttrs(int operation, BasicAttributes attribs)
        throws NDPSException
    {
        int mode;
        // Same mapping as DocObject: operations 1, 2 and 3 send modes 2, 1 and 5, and any other
        // value sends 0. E.g. operation 3 passes mode 5.
        if(operation == 1)
            mode = 2;
        else
        if(operation == 2)
            mode = 1;
        else
        if(operation == 3)
            mode = 5;
        else
            mode = 0;
        // attribs must not be null, since getAll and size are both called on it.
        JobModifyAttrs(accessorRef, jobRef, attribs.getAll(), attribs.size(), mode);
    }

    public void modifyAttrs(ModificationItem items[])
        throws NDPSException
    {
        JobModifyAttrsWithModItem(accessorRef, jobRef, items);
    }

    public void move(PrinterAgent agent)
        throws NDPSException
    {
        JobMove(accessorRef, jobRef, agent.printerRef);
    }

    public void pause()
        throws NDPSException
    {
        JobPause(accessorRef, jobRef);
    }

    public void promote()
        throws NDPSException
    {
        JobPromote(accessorRef, jobRef);
    }

    public void reorder(int position)
        throws NDPSException
    {
        // position is forwarded with no Java-side range check.
        JobReorder(accessorRef, jobRef, position);
    }

    public void resume()
        throws NDPSException
    {
        JobResume(accessorRef, jobRef);
    }

    public native int JobCreateRefBasedOnJobId(int accessor, int printer, int jobId);

    public native void JobInterrupt(int accessor, int job);

    public native void JobModifyAttrs(int accessor, int job, NamingEnumeration attrs, int count, int mode);

    public native void JobModifyAttrsWithModItem(int accessor, int job, ModificationItem items[]);

    public native void JobMove(int accessor, int job, int printer);

    public native void JobPause(int accessor, int job);

    public native void JobPromote(int accessor, int job);

    public native void JobReorder(int accessor, int job, int position);

    public native void JobResume(int accessor, int job);

    public native BasicAttributes JobGetAttributeSet(int accessor, int job, Oid selectedAttributes[]);

    public native void JobCancel(int accessor, int job, int notifyDespite);

    public native void JobCopy(int accessor, int job, int printer);

    int accessorRef;
    int jobRef;
}
