/*
 * Properties shared by the tasks of one job, plus an array of object names kept in a field outside
 * the property table. getJobData walks up from a task to the enclosing JobGadget and returns the
 * JobData it holds, so every task of the job works on the same object.
 */
package com.novell.emframe.dev;

import com.novell.emframe.fw.MTaskWrapper;
import com.novell.emframe.fw.legacySupport.LegacyTask;
import com.novell.emframe.fw.util.FwTaskUtils;
import com.novell.nps.gadgetManager.GadgetInstance;
import com.novell.nps.gadgetManager.JobGadget;

import java.util.Properties;

/**
 * The data the tasks of one job (a chain of tasks) hand on to each other, e.g. the names of the
 * objects a task created or moved.
 */
public class JobData extends Properties
{
    private static final long serialVersionUID = 1L;

    private String[] m_objectNames;

    public String[] getObjectNames()
    {
        return m_objectNames;
    }

    public void setObjectNames(String[] objectNames)
    {
        m_objectNames = objectNames;
    }

    /** The data of the job the task runs in, null if it runs in none. */
    public static JobData getJobData(LegacyTask task)
    {
        // A task that is not a GadgetInstance has no job. Each step goes to the parent instance,
        // or to the primary when there is no parent. The walk stops at the first JobGadget, or
        // returns null when the chain ends.
        GadgetInstance gi = (task instanceof GadgetInstance) ? (GadgetInstance)task : null;
        while (gi != null)
        {
            if (gi instanceof JobGadget)
            {
                return ((JobGadget)gi).getJobData();
            }
            gi = (gi.getParentInstance() != null) ? gi.getParentInstance() : gi.getPrimary();
        }
        return null;
    }

    public static JobData getJobData(MTask task)
    {
        // The wrapper the framework built for the task is where the search starts; a task without
        // a wrapper has no job.
        MTaskWrapper wrapper = FwTaskUtils.getMTaskWrapper(task);
        return (wrapper == null) ? null : getJobData(wrapper);
    }
}
