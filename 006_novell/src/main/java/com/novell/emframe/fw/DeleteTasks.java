package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.utils.Utils;
import com.novell.rbs.RBSTask;

import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * This task deletes tasks. Deletion takes place in a thread
 */

public class DeleteTasks extends Task
{
    private static final long serialVersionUID = 1L;
    private TaskContext m_context;            // eMFrame task context
    private Properties  m_resultStrings;      // Mapping of results strings
    private AdminNamespace m_ns;              // Reference to namespace object
    private ObjectEntry m_treeOE;             // Reference to current tree

    private HttpServletRequest m_req;
    private ArrayList   m_errors = new ArrayList();
    private DeleteThread m_deleteThread;


    private boolean     m_stopThread;
    private boolean     m_threadDone;
    private String      m_mainProgressMessage ="";
    private String      m_alreadyMessage = "";
    private String      m_abortMessage = "";
    private String[]    m_taskList;
    private int         m_tasksNotDeleted = 0;
    private int         m_totalTaskCount  = 0;
    private int         m_DeletingCount   = 0;

    /**
     * Default consstructor - do nothing
     */

    public DeleteTasks()
    {
    }

    /**
     * Called once per request. The "nextState" parameter picks the step, so this instance has to
     * survive across requests while the thread works.
     */
    public boolean execute(TaskContext context, Properties results)
    {

        /* store parameters - some are constants - for use by other tasks
           in the chain */
        m_context = context;
        m_resultStrings = results;
        m_treeOE = RBSUtil.getTreeOE(m_context);
        m_ns = m_treeOE.getAdminNamespace();

        /* get reference to current request */
        m_req = m_context.getRequest();

        /* get the current state of the task from the request */
        String s = m_req.getParameter("nextState");
        // A missing "nextState" means a first call. The other states are matched ignoring case.
        if (s == null || s.equals("initialState"))
        {
            /* this is the first time we've been called for this
               task */
            return initialState();
        }
        else if (s.equalsIgnoreCase("refresh"))
        {
            return refresh();
        }
        else if (s.equalsIgnoreCase("cancel"))
        {
            return cancel();
        }
        else if (s.equalsIgnoreCase("finished"))
        {
            return finished();
        }
        // An unknown state returns true with no result set and no thread started.
        return true;
    }


    /**
     * Extract task list and start thrread
     * @return Always returns true
     */

    public boolean initialState()
    {

        // Get list of tasks to delete

        String packedTasks = m_req.getParameter("PackedTasksToDelete");
        m_taskList = eMFrameUtils.unpack(packedTasks, m_context);
        // An empty list starts nothing and sets no URL, so no progress page follows.
        if (m_taskList.length > 0)
        {

            m_mainProgressMessage = eMFrameUtils.getLocalizedString
                          ("FwResources", "RBS.DeleteTasks", m_context.getLocale());
            m_abortMessage = eMFrameUtils.getLocalizedString
                          ("FwResources", "RBS.AbortStop", m_context.getLocale());
            // Fixed total used by every progress, cancel and result message.
            m_totalTaskCount = m_taskList.length;
            m_alreadyMessage = eMFrameUtils.getLocalizedString
                          ("FwResources", "RBS.Initializing", m_context.getLocale());

            /* we are going to need a new Url pointing to this task
               that includes some of the information describing the
               stuff to be deleted */
            String url = new String("webacc?taskId=" +
                               eMFrameUtils.urlEncode(m_req.getParameter("taskId"), m_context) +
                               "&merge=fw.GenericProgress" +
                               "&User.context=" + m_req.getParameter("User.context") +
                               "&nextState=refresh" +
                               "&progressCount=" +
                               "&mainProgressMessage=" + m_mainProgressMessage +
                               "&alreadyMessage=" + m_alreadyMessage +
                               "&abortMessage=" + m_abortMessage);
            // The progress page polls this URL (nextState=refresh) until the thread signals done.
            m_resultStrings.put("UrlTask.url", url);
            Utils.setMergeTemplate(m_context,"fw.UrlTask");

            /* ok - now spark a thread to delete the tasks */
            m_stopThread = false;
            m_threadDone = false;
            m_deleteThread = new DeleteThread();
            m_deleteThread.start();
        }
        return true;
    }


    /**
     * Returns to the page while the deletion is taking place.
     * @return Always returns true
     */

    private boolean refresh()
    {
        /* reaches here when the merge template control url times out.
           if the thread is still running, regenerate the url and wait for
           it to finish */
        String id       = m_req.getParameter("taskId");
        String context  = m_req.getParameter("User.context");

        if (m_threadDone == false)
        {
            m_resultStrings.put("progressCount","");
            // Zero until the thread reaches its first task, because the count is set to i + 1 at
            // the top of the loop.
            if (m_DeletingCount == 0)
            {
               m_alreadyMessage = eMFrameUtils.getLocalizedString
                                  ("FwResources", "RBS.Initializing", m_context.getLocale());               
            }
            else
            {
                String fmtMesg = eMFrameUtils.getLocalizedString
                                 ("FwResources", "RBS.DeleteTaskNumber", m_context.getLocale());
                // Example: 4th of 12 tasks gives {"4", "12"}.
                String[] arguments = {Integer.toString(m_DeletingCount), Integer.toString(m_totalTaskCount)};
                m_alreadyMessage = eMFrameUtils.formatMessage(fmtMesg,arguments);
            }
            m_resultStrings.put("mainProgressMessage",m_mainProgressMessage);
            m_resultStrings.put("alreadyMessage",m_alreadyMessage);
            m_resultStrings.put("abortMessage",m_abortMessage);
        }
        else
        {
            //* completed - inform the user */
            String url = new String("webacc?taskId=" + eMFrameUtils.urlEncode(id, m_context) +
                            "&User.context=" + context +
                            "&nextState=finished");
            if (m_errors.isEmpty())
            {
                url += "&merge=dev.GenMsg&GeneralMsg.Mode=success&dev.refreshOV=true";
            }
            else
            {
                url += "&merge=dev.MooGenErr&GeneralMsg.Mode=error";
            }
            m_resultStrings.put("UrlTask.url", url);
            Utils.setMergeTemplate(m_context,"fw.UrlTask");
        }
        return true;
    }


    /**
     * Stops the thread that is deleting tasks.
     * @return always returns true
     */

    private boolean cancel()
    {
        String strTitle, strBody;
        String[] arguments;

        // Checked only between tasks. A task already begun is still unlinked and deleted.
        m_stopThread = true;
        strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteTaskRequestAborted", m_context.getLocale());               
        strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteTask", m_context.getLocale()) + "\n";
        // Counts the task in progress at cancel time as well as those finished.
        arguments = new String[] {Integer.toString(m_DeletingCount), Integer.toString(m_totalTaskCount)};
        eMFrameUtils.setMessage("success", strTitle, eMFrameUtils.formatMessage(strBody, arguments), m_context);
        return true;
    }


    /**
     * Formats the results of the thread deleting tasks
     * @return always returns true
     */


    private boolean finished()
    {
        String strTitle, strBody;
        String[] arguments;
        if (m_errors.isEmpty())
        {
            strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteTaskRequestSucceeded", m_context.getLocale());               
            strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteTask", m_context.getLocale()) + "\n";
            arguments = new String[] {Integer.toString(m_DeletingCount), Integer.toString(m_totalTaskCount)};
            eMFrameUtils.setMessage("success", strTitle, eMFrameUtils.formatMessage(strBody, arguments), m_context);
        }
        else
        {
            strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteTaskRequestError", m_context.getLocale());
            strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteTask", m_context.getLocale()) + "\n" +
                      eMFrameUtils.getLocalizedString("FwResources", "RBS.TasksNotDeleted", m_context.getLocale());
            // Example: 12 tasks with 3 failures reports "9 of 12".
            arguments = new String[] {Integer.toString(m_totalTaskCount - m_tasksNotDeleted),
                                      Integer.toString(m_totalTaskCount)};
            eMFrameUtils.setMooErrorMessage(m_resultStrings, strTitle, eMFrameUtils.formatMessage(strBody, arguments), m_errors);
        }
        return true;
    }


    /**
     * This method does the work of calling functions in RBSTask to delete
     * all task related objects. It is run as a thread so the browserw doesn't
     * timeout during deletion.
     */

    private void doTaskDelete()
    {
        // Runs on the DeleteThread. The counters and errors it writes are read by later requests.
        ObjectEntry taskOE;
        RBSTask rbsTask;
        String dynamicGroupSearchType;

        /* reset errors */
        m_errors.clear();
        dynamicGroupSearchType = FwUtils.getDynamicSearchType(m_context);
        /* walk thru the list of tasks and delete all corresponding data */
        for (int i = 0; i < m_taskList.length && !m_stopThread; i++)
        {
            taskOE = null;
            // Set before the lookup, counted from 1, so progress names the task being handled.
            m_DeletingCount = i + 1;
            try
            {
                taskOE = m_ns.getObjectEntry(m_treeOE, m_taskList[i]);
            }
            catch(Exception e)
            {
                D.log(e);
                // An unresolvable task is counted as not deleted and skipped.
                m_tasksNotDeleted++;
                m_errors.add(new String[] {m_taskList[i],
                                           eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteTaskRequestFailed", m_context.getLocale()),
                                           eMFrameUtils.getExceptionMessage(e, m_context),
                                           ""});
                continue;
            }

            rbsTask = new RBSTask(taskOE);

            /* remove references to any content */
            try
            {
                // Content links are removed before the delete. Failures are ignored, and the
                // delete below reports its own error.
                rbsTask.setContentMembership(null, dynamicGroupSearchType);
                rbsTask.update();
            }
            catch(Exception e)
            {
                /* ignore errors - may be legitimate */
            }

            /* now the task itself */
            try
            {
                // Unlike roles, tasks have no child objects to remove first.
                m_ns.delete(rbsTask.getObjectEntry());
            }
            catch(Exception e)
            {
                D.log(e);
                m_tasksNotDeleted++;
                m_errors.add(new String[] {m_ns.getUnrootedName(rbsTask.getObjectEntry()),
                                           eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteTaskRequestFailed", m_context.getLocale()),
                                           eMFrameUtils.getExceptionMessage(e, m_context),
                                           ""});

            }
        }
    }


    /************************************************************
     ** The thread that calls RBSTask to delete the tasks
     ************************************************************/

    class DeleteThread extends Thread
    {
        public DeleteThread()
        {
            // Runs below normal priority and as a daemon, so it neither crowds request threads nor
            // blocks JVM exit.
            setPriority(NORM_PRIORITY - 1);
            setDaemon(true);
        }

        public void run()
        {
            /* go do the actual work of task delete */
            doTaskDelete();
            /* now set the flag indicating the thread is done */
            m_threadDone = true;
            return;
        }
    }
}
