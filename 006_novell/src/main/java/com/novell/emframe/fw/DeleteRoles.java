package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.utils.Utils;
import com.novell.rbs.RBSRole;

import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * This task deletes roles and associated objects. Deletion takes place in
 * a thread.
 */

public class DeleteRoles extends Task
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
    private String[]    m_roleList;
    private int         m_rolesNotDeleted = 0;
    private int         m_totalRoleCount  = 0;
    private int         m_DeletingCount   = 0;

    /**
     * Default consstructor - do nothing
     */

    public DeleteRoles()
    {
    }

    /**
     * Called once per request. The "nextState" parameter picks the step, so one instance has to
     * outlive several requests while its thread runs.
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
        // A missing "nextState" is treated as the first call. The match is case-sensitive here,
        // while the other states are matched ignoring case.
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
        // An unrecognised state writes no result and starts nothing, but still reports success.
        return true;
    }


    /**
     * Extract role list and start thrread
     * @return Always returns true
     */

    public boolean initialState()
    {

        // Get list of roles to delete

        String packedTasks = m_req.getParameter("PackedRolesToDelete");
        // Each entry is a role name that is later resolved against the current tree.
        m_roleList = eMFrameUtils.unpack(packedTasks, m_context);
        // With an empty list no URL or template is set and no thread starts, so the caller gets no
        // progress page.
        if (m_roleList.length > 0)
        {
            m_mainProgressMessage = eMFrameUtils.getLocalizedString
                          ("FwResources", "RBS.DeleteRoles", m_context.getLocale());
            m_abortMessage = eMFrameUtils.getLocalizedString
                          ("FwResources", "RBS.AbortStop", m_context.getLocale());
            // The total is fixed here. Progress, cancel and finish messages all report against it.
            m_totalRoleCount = m_roleList.length;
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
            // The progress page polls this URL with nextState=refresh, which brings control back
            // to refresh() while the thread works.
            m_resultStrings.put("UrlTask.url", url);
            Utils.setMergeTemplate(m_context,"fw.UrlTask");

            /* ok - now spark a thread to delete the roles */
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

        // The thread sets the done flag only after every role has been processed or a cancel has
        // been seen, so until then the progress page is rebuilt.
        if (m_threadDone == false)
        {
            m_resultStrings.put("progressCount","");
            // Zero means the thread has not yet entered its loop, because the count is set to i +
            // 1 at the top of each pass.
            if (m_DeletingCount == 0)
            {
               m_alreadyMessage = eMFrameUtils.getLocalizedString
                                  ("FwResources", "RBS.Initializing", m_context.getLocale());               
            }
            else
            {
                String fmtMesg = eMFrameUtils.getLocalizedString
                                 ("FwResources", "RBS.DeleteRoleNumber", m_context.getLocale());
                // Example: working on the 3rd of 10 roles gives arguments {"3", "10"}.
                String[] arguments = {Integer.toString(m_DeletingCount), Integer.toString(m_totalRoleCount)};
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
            // The error list decides which merge template finished() is reached through, and
            // finished() checks the same list.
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
     * Stops the thread that is deleting roles.
     * @return always returns true
     */

    private boolean cancel()
    {
        String strTitle, strBody;
        String[] arguments;

        // The loop tests this flag only before each role. The role in progress still has its
        // references, children and entry processed.
        m_stopThread = true;
        strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteRoleRequestAborted", m_context.getLocale());               
        strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteRole", m_context.getLocale()) + "\n";
        // This count includes the role in progress when the cancel arrived, not only the roles
        // that are fully deleted.
        arguments = new String[] {Integer.toString(m_DeletingCount), Integer.toString(m_totalRoleCount)};
        eMFrameUtils.setMessage("success", strTitle, eMFrameUtils.formatMessage(strBody, arguments), m_context);
        return true;
    }


    /**
     * Formats the results of the thread deleting roles
     * @return always returns true
     */


    private boolean finished()
    {
        String strTitle, strBody;
        String[] arguments;
        // Child-delete failures add errors without raising the not-deleted count. An error report
        // can therefore show every role as deleted.
        if (m_errors.isEmpty())
        {
            strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteRoleRequestSucceeded", m_context.getLocale());               
            strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteRole", m_context.getLocale()) + "\n";
            arguments = new String[] {Integer.toString(m_DeletingCount), Integer.toString(m_totalRoleCount)};
            eMFrameUtils.setMessage("success", strTitle, eMFrameUtils.formatMessage(strBody, arguments), m_context);
        }
        else
        {
            strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteRoleRequestError", m_context.getLocale());
            strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteRole", m_context.getLocale()) + "\n" +
                      eMFrameUtils.getLocalizedString("FwResources", "RBS.RolesNotDeleted", m_context.getLocale());
            // Example: 10 roles with 2 failed lookups or deletes reports "8 of 10".
            arguments = new String[] {Integer.toString(m_totalRoleCount - m_rolesNotDeleted),
                                      Integer.toString(m_totalRoleCount)};
            eMFrameUtils.setMooErrorMessage(m_resultStrings, strTitle, eMFrameUtils.formatMessage(strBody, arguments), m_errors);
        }
        return true;
    }


    /**
     * This method does the work of calling functions in RBSRole to delete
     * all role related objects. It is run as a thread so the browserw doesn't
     * timeout during deletion.
     */

    private void doRoleDelete()
    {
        // Runs on the DeleteThread. It reads the cancel flag and updates the counters and error
        // list that request threads read.
        ObjectEntry roleOE;
        RBSRole rbsRole;
        String dynamicGroupSearchType;

        /* reset errors */
        m_errors.clear();
        // Read once and used for every role, since it depends only on the context.
        dynamicGroupSearchType = FwUtils.getDynamicSearchType(m_context);

        /* walk thru the list of roles and delete all corresponding data */
        for (int i = 0; i < m_roleList.length && !m_stopThread; i++)
        {
            roleOE = null;
            // Set before the lookup so that progress shows the role being worked on, counted from
            // 1.
            m_DeletingCount = i + 1;
            try
            {
                roleOE = m_ns.getObjectEntry(m_treeOE, m_roleList[i]);
            }
            catch(Exception e)
            {
                D.log(e);
                // A role that cannot be resolved counts as not deleted. There is no object to
                // clean up, so it is skipped.
                m_rolesNotDeleted++;
                m_errors.add(new String[] {m_roleList[i],
                                           eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteRoleRequestFailed", m_context.getLocale()),
                                           eMFrameUtils.getExceptionMessage(e, m_context),
                                           ""});
                continue;
            }

            // References are cleared first so the role's links to members, content and categories
            // are removed before the entry is deleted.
            rbsRole = new RBSRole(roleOE);

            /* now remove all references from this role */
            try
            {
                // Failures here are swallowed. The delete of the entry below still runs and
                // reports its own error.
                rbsRole.setMembers(null, dynamicGroupSearchType);
                rbsRole.setContent(null, dynamicGroupSearchType);
                rbsRole.setCategoryMembership(null);
                rbsRole.update();
            }
            catch(Exception e)
            {
                /* ignore - may be legitimate problem */
            }

            /* now delete any children */
            ObjectEntry[] children = null;
            // A null result, whether from an exception or returned as is, skips child deletion and
            // leaves the role delete to report any problem.
            try
            {
                children = rbsRole.getChildren();
            }
            catch(Exception e)
            {
                /* ignore errors and hope this was a lagitimate problem */
            }
            if (children != null)
            {
                for (int j = 0; j < children.length; j++)
                {
                    try
                    {
                        m_ns.delete(children[j]);
                    }
                    catch(Exception e)
                    {
                        D.log(e);
                        // Each child that fails is listed by its own name. The loop continues with
                        // the remaining children and then the role itself.
                        m_errors.add(new String[] {m_ns.getUnrootedName(children[j]),
                                                   eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteRoleRequestFailed", m_context.getLocale()),
                                                   eMFrameUtils.getExceptionMessage(e, m_context),
                                                   ""});
                    }
                }
            }

            /* now the role itself */
            try
            {
                // Runs after the children, because a role that still holds child objects may be
                // refused by the directory.
                m_ns.delete(rbsRole.getObjectEntry());
            }
            catch(Exception e)
            {
                D.log(e);
                m_rolesNotDeleted++;
                m_errors.add(new String[] {m_ns.getUnrootedName(rbsRole.getObjectEntry()),
                                           eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteRoleRequestFailed", m_context.getLocale()),
                                           eMFrameUtils.getExceptionMessage(e, m_context),
                                           ""});

            }
        }
    }


    /************************************************************
     ** The thread that calls RBSRole to delete the roles
     ************************************************************/

    class DeleteThread extends Thread
    {
        public DeleteThread()
        {
            // The lower priority keeps the background delete from competing with request handling.
            setPriority(NORM_PRIORITY - 1);
            // As a daemon, a delete still running does not keep the JVM from shutting down.
            setDaemon(true);
        }

        /**
         * The done flag is set only after doRoleDelete returns, so finished() sees the final
         * counts and errors.
         */
        public void run()
        {
            /* go do the actual work of role delete */
            doRoleDelete();
            /* now set the flag indicating the thread is done */
            m_threadDone = true;
        }
    }
}
