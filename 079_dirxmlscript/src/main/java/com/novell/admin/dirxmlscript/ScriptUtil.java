package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.DirXMLCommon;
import com.novell.admin.ns.NSObject;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.nps.gadgetManager.BaseGadgetInstance;

import javax.servlet.http.HttpServletRequest;

public class ScriptUtil
{
    public static boolean shouldPageShow(NSObject ndsObject, TaskContext taskContext)
    {
        // The page is shown only when the DirXML common library supports this minimum version; the
        // object and context arguments are not consulted.
        return (DirXMLCommon.isVersionSupported("2.1.64.20050127"));
    }

    /**
     * 
     * @param request is the caller's request.
     * @param taskName is the name of the task to check.
     * @throws Exception if the task may not run or the DirXML common version
     * is not supported.
     */
    public static void shouldTaskRun(HttpServletRequest request, String taskName) throws Exception
    {
        // Runs the gadget's own run check first, so its exception takes precedence over the
        // version check below.
        BaseGadgetInstance.shouldRun(request, taskName);

        // Uses the same minimum version as shouldPageShow, so the two must be kept in step.
        if (!DirXMLCommon.isVersionSupported("2.1.64.20050127"))
        {
            throw (new Exception(ScriptStrings.getString(ScriptStrings.UTIL_ERROR_UNSUPPORTED_BY_DIRXMLCOMMON, eMFrameFactory.getTaskContext(request))));
        }
    }
}
