package com.novell.emframe.dev;

import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.legacySupport.LegacyTask;
import com.novell.emframe.fw.legacySupport.LegacyTaskContext;
import com.novell.nps.gadgetManager.BaseGadgetInstance;

import javax.servlet.http.HttpServletRequest;

/**
 * eMFrameFactory.java
 *
 * Supplies methods for creating a context and task context.
 */
public class eMFrameFactory {


    ///////////////////////////////////////////////////////////////////////////
    // This function returns the task context for the request.
    // The HttpServletRequest is used to find the base context.
    // The Context is attached to the request so it can be found later.
    ///////////////////////////////////////////////////////////////////////////
    public static TaskContext createTaskContext(HttpServletRequest req, BaseGadgetInstance bgi){
        // First look to see if this is a request that has a BGI attached.
        LegacyTask bgiStored = (LegacyTask)req.getAttribute("BGI");
        // A BGI given here is stored only when none is stored yet. A different stored one fails
        // the assertion, and when none is given the request is left alone.
        if (bgi != null) {
            if (bgiStored == null) {
                // There is not one there yet so set the one passed in for later use.
                FwAttr.setFwRequestAttribute("BGI", bgi, req);
            } else {
                D.assrt(bgi == bgiStored, "The BaseGadgetInstance passed to CreateTaskContext(" + bgi + ") is different than the one already stored on the request(" + bgiStored + ").");
            }
        }

        return getTaskContext(req);
    }

    public static TaskContext getTaskContext(HttpServletRequest req) {
       LegacyTaskContext context = (LegacyTaskContext)FwAttr.getFwRequestAttribute("fw.LegacyContext", req);
       if (context == null) {
           FwTaskContext mcontext = (FwTaskContext)getMContext(req);
           // The legacy context wraps the framework context and is cached on the request, so later
           // calls reuse it.
           context = new LegacyTaskContext( mcontext ) ;
           FwAttr.setFwRequestAttribute("fw.LegacyContext", context, req);
       }
       return context;
    }

    public static MContext getMContext(HttpServletRequest req) {
       FwTaskContext context = (FwTaskContext)FwAttr.getFwRequestAttribute("fw.Context", req);
       if (context == null) {
           LegacyTask bgi = (LegacyTask)req.getAttribute("BGI");
           if (bgi == null) {
               // This is not a BGI request so use a fake context; a newly made one is not stored on the request
               context = (FwTaskContext)FwAttr.getFwRequestAttribute("FakeTaskContext", req);
               if (context == null) {
                   context = new FwTaskContext(req, new EmptyTask(), true);
               }
           } else {
               // This request is a BGI request
               context = new FwTaskContext( req, bgi, false ) ;
               FwAttr.setFwRequestAttribute("fw.Context", context, req);
           }
       }
       return context;
    }
}
