package com.novell.emframe.fw.util;

import com.novell.emframe.dev.MTask;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.MTaskWrapper;
import com.novell.nps.gadgetManager.GadgetInstance;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpSession;

/**
 * Helper methods for MTaskWrappers and the task instances of a session.
 */
public class FwTaskUtils 
{
	//////////////////////////////////////////////////////////////////

	/**
	 * Gets the MTaskWrapper that goes to the specified MTask 
	 * Make this a single place to look up MTaskWrappers
	 */
	static public MTaskWrapper getMTaskWrapper(MTask mTask) 
	{
		// The wrapper map lives in the session, so lookups only find wrappers registered for that
		// same session.
		Map hmMTaskWrappersByMTask = (Map)FwAttr.getFwSessionAttribute("TaskWrapperMap", mTask.getSession());
		if (hmMTaskWrappersByMTask == null)
		{
			// Creates and stores an empty map so later calls and setMTaskWrapper share it; this
			// first call still returns null.
			hmMTaskWrappersByMTask = new HashMap();
			FwAttr.setFwSessionAttribute("TaskWrapperMap", hmMTaskWrappersByMTask, mTask.getSession());
			// If there are no MTaskWrappers defined, there can't be one written
			// for this MTask.
			com.novell.emframe.dev.D.log("No MTaskWrappers defined.  Can't find MTaskWrapper for MTask:  " + mTask.getTaskId());
			return null;
		}

		MTaskWrapper taskWrapper = (MTaskWrapper)hmMTaskWrappersByMTask.get(mTask);
        
        if (taskWrapper == null)
        {
            com.novell.emframe.dev.D.log("Problem Hooking MTask to task wrapper for MTask:  unknown");
        }
        
		return taskWrapper;
	}
    
    /**
     * Sets the MTaskWrapper and hooks it back to the MTask
     */
    static public void setMTaskWrapper(MTaskWrapper taskWrapper) 
    {
        Map hmMTaskWrappersByMTask = (Map)FwAttr.getFwSessionAttribute("TaskWrapperMap", 
                                         taskWrapper.getMTask().getSession());
        
        if (hmMTaskWrappersByMTask == null)
        {
            hmMTaskWrappersByMTask = new HashMap();
            FwAttr.setFwSessionAttribute("TaskWrapperMap", hmMTaskWrappersByMTask, 
                                         taskWrapper.getMTask().getSession());
        }
        
        // Keyed by the MTask object itself, so a later wrapper for the same task replaces the
        // earlier one.
        hmMTaskWrappersByMTask.put(taskWrapper.getMTask(), taskWrapper);
    }

	////////////////////////////////////////////////////////////////////////////	

	/**
	 * Removes any remaining services in memory.
	 * Do this at end of session processing.
	 */
	static public void clearAllTasks(HttpSession session) {
		// The table maps service names to GadgetInstance objects for this session.
		Hashtable gadgetInstances = (Hashtable)session.getAttribute("fw_SessionTaskInstances");
		if (null != gadgetInstances) {
			String sServiceName = null;
			GadgetInstance gadgetInstance = null;
			Set set = gadgetInstances.keySet();
			Iterator it = set.iterator();
			while(it.hasNext()) 
			{
				sServiceName = (String)it.next();
				if (sServiceName != null)
				{
					// A null instance stored under a name would throw here before release.
					gadgetInstance = (GadgetInstance)gadgetInstances.get(sServiceName);
					
					if (com.novell.emframe.dev.D.isDebugEnabled(3))
						com.novell.emframe.dev.D.log("Releasing ID: " + gadgetInstance.getGadgetInstanceID());
					
					// Destroy GadgetInstance before we leave
					gadgetInstance.release();
				}
			}
			
			// Clear the table.
			gadgetInstances.clear();
			// The emptied table is stored back so the session attribute stays present and empty.
			session.setAttribute("fw_SessionTaskInstances", gadgetInstances);
		}
	}
}
