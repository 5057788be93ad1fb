package com.novell.admin.bandr;

import com.novell.WebServiceSDK.WSException;
import com.novell.WebServiceSDK.WSMessage;
import com.novell.WebServiceSDK.WSSubscriber;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;
import java.util.Vector;

/**
 * This task provides the functionality for doing backup operations on eDirectory trees using eMBox Server.
 */

public class BAndRBackup extends Task implements BAndREMBoxHooks
{
    /**
     * Constructor for the BAndRBackup object.<p>
     * <p>
     */
    public BAndRBackup()
    {
    }

    /**
     * Finalizing the BAndRBackup object - closeout of any connections.
     * <p>
     */
    protected void finalize()
    {
        if (null != m_eMBoxAccess) {
            m_eMBoxAccess.disconnect();
            m_eMBoxAccess = null;
        }
    }

    /**
     * This method performs the step operation selected by the user.
     * Upon entry the panel ID and the navigation button information (if supplied)
     * are obtained.
     *
     * If the navigation button is 'Cancel' while the progress panel is shown then the
     * running operation is cancelled. A 'Close' navigation closes the task.
     *
     * If the user is stepping back, as opposed to next or finish, then the style sheet name
     * of the previous panel/operation is retrieved.
     *
     * Otherwise the processing for the current panel is performed, which yields the
     * style sheet name of the next panel.
     *
     * Finally the new state and associated UI information is set in the context variables.
     */
    public boolean execute(TaskContext context, Properties requestProperties)
    {
        String mergeFile = null;
        String mergeTag = "merge";

        //Determine at Runtime if the user is assigned to task
        if (!m_checkedTaskAssignment) {
            m_taskAssigned = eMFrameUtils.isTaskAssigned(getGadgetInstanceID(), context);
            m_checkedTaskAssignment = true;
        }

        if (!m_taskAssigned) {
            eMFrameUtils.setMessage("fatal",
                eMFrameUtils.getLocalizedString("FwResources", "CollectionOwnerView.TaskNotAssignedTitle", context),
                eMFrameUtils.getLocalizedString("FwResources", "CollectionOwnerView.TaskNotAssignedError", context),
                context);
            setModuleStylesheet("dev/GenFatal.jsp");
            return false;
        }

        String panelName = context.getHttpServletRequest().getParameter("BAndR_Hidden_PanelID");
        boolean havePanelName = BAndRUtil.hasString(panelName);

        // No directory access is set up while the progress panel is being shown
        boolean haveDSAccess = !havePanelName || !panelName.equals("BAndR.BAndREMBoxProgress");

        // Retrieve all the panel information
        BAndRPanelInfo pi;

        try {
            pi = BAndRPanelInfo.buildPanelInfo(context, requestProperties, haveDSAccess);
        } catch(SPIException e) {
            BAndRPanelInfo.setGenErrException(requestProperties, e, context);
            return false;
        }

        // Indicate that we are doing backups
        pi.m_requestProperties.put("BAndR.Backup", "true");

        // Reset the error flag
        pi.clearError();

        String navButton = pi.m_httpRequest.getParameter("BAndR_Hidden_PB_Navigation");
        boolean haveNavButton = BAndRUtil.hasString(navButton);

        // A number of eMBox Server operations have a progress panel associated with them
        int panelID = BAndRConstants.panelNameToID(panelName);
        // Panel 2 is the progress panel. Its parameters are reloaded on every request, including
        // Back and Close, so the panel state survives.
        if (2 == panelID) {
            // Initialise the progress parameters with values entered so far
            BAndREMBoxAccess.loadProgressParams(pi);

            // This assumes m_eMBoxAccess was set by an earlier panel. A Cancel on the progress
            // panel without one would throw a NullPointerException.
            if (haveNavButton && navButton.equalsIgnoreCase("BAndRPB_Cancel")) {
                // Send the (cancel) operation
                m_eMBoxAccess.doCancel("novell.embox.dsbackup.cancelOperation");
            }
        }

        if (haveNavButton && navButton.equalsIgnoreCase("BAndRPB_Back")) {
            // If we just processing a BACK navigation operation then figure out the panel
            // that we should be sent back to
            switch(panelID) {
                case 0: {
                    mergeFile = "BAndR.BAndREMBoxServer";
                    break;
                }
                case 1: {
                    mergeFile = "BAndR.BAndREMBoxServer";
                    break;
                }
                case 2: {
                    mergeFile = "BAndR.BAndRBackupFile";
                    break;
                }
                case 3: {
                    // "*Dummy*" is the file name passed to isTaskClosing when the task is closing,
                    // both for Back from panel 3 and for Close.
                    mergeFile = "*Dummy*";
                    break;
                }
                case 4: {
                    mergeFile = "BAndR.BAndRBackupFile";
                    break;
                }
            }
        } else if (haveNavButton && navButton.equalsIgnoreCase("BAndRPB_Close")) {
            mergeFile = "*Dummy*";
        } else {
            switch(panelID) {
                case 0: {
                   mergeFile = handlePanel_BackupFile(pi);
                   break;
                }
                case 1: {
                   mergeFile = BAndREMBoxAccess.handlePanel_EMBoxAuthenticate(pi, this,
                                                            "BAndR.BAndREMBoxAuthenticate",
                                                            "BAndR.BAndRBackupFile");
                   break;
                }
                case 3: {
                   mergeFile = BAndREMBoxAccess.handlePanel_EMBoxServer(pi, this, "BAndR.BAndRBackupFile");
                   break;
                }
                case 2: {
                   mergeFile = BAndREMBoxAccess.handlePanel_EMBoxProgress(pi, this,
                                                    "BAndR.Java.BACKUP_ACTIVE",
                                                    "BAndR.Java.BACKUP_SUCCESS",
                                                    "DSBACKUP:Message");
                   break;
                }
                case 4: {
                   mergeFile = handlePanel_BackupIncludes(pi);
                   break;
                }
                // An unknown panel ID with a panel name present leaves mergeFile null, so it falls
                // back to the request's "merge" parameter.
                default: {
                    if (!havePanelName) {
                        // This is the first use of this task in this instance of the browser
                        mergeTag  = "BAndR.MergeFile";
                        mergeFile = "BAndR.BAndREMBoxServer";
                    }
                    break;
                }
            }
        }

        // This fallback also covers Back on a panel ID with no case. If even the request parameter
        // is missing, an internal error is flagged and the task restarts at the server panel.
        if (null == mergeFile) {
            mergeFile = pi.m_httpRequest.getParameter(mergeTag);
            if (null == mergeFile) {
                pi.setError("BAndR.InternalError.MergeFileMissing");
                mergeFile = "BAndR.BAndREMBoxServer";
            }
        }

        if (pi.isTaskClosing(mergeTag, mergeFile, this)) {
            pi.closeTask(this);
            // finalize is called directly here to disconnect and clear the connection as soon as
            // the task closes. It is safe to run again because it nulls the field.
            finalize();
        } else {
            pi.writeServletRequest(mergeTag, mergeFile);
            // The server panel needs the current server details passed through, whether it is
            // reached by Back, first entry or the error fallback.
            if (mergeFile.equalsIgnoreCase("BAndR.BAndREMBoxServer")) {
                BAndREMBoxAccess.passEMBoxServerInfo(pi);
            }
        }

        return true;
    }

    /**
     * Gets the eMBoxAccess attribute of the BAndRBackup object
     *
     * @return     The eMBoxAccess value
     */
    public BAndREMBoxAccess getEMBoxAccess()
    {
        return m_eMBoxAccess;
    }

    /**
     * Gets the eMBoxListener attribute of the BAndRBackup object
     *
     * @return     The eMBoxListener value
     */
    public WSSubscriber getEMBoxListener()
    {
        return m_eMBoxListener;
    }

    /**
     * Gets the eMBoxResponses attribute of the BAndRBackup object
     *
     * @return     The eMBoxResponses value
     */
    public Vector getEMBoxResponses()
    {
        return m_eMBoxResponses;
    }

    /**
     * Sets the eMBoxAccess attribute of the BAndRBackup object
     *
     * @param  eMBoxAccess  The new eMBoxAccess value
     */
    public void setEMBoxAccess(BAndREMBoxAccess eMBoxAccess)
    {
        // Replacing the connection disconnects the old one first. Passing the same object again
        // would disconnect it before storing it.
        if (null != m_eMBoxAccess) {
            m_eMBoxAccess.disconnect();
        }
        m_eMBoxAccess = eMBoxAccess;
    }

    /**
     * Sets the eMBoxListener attribute of the BAndRBackup object
     *
     * @param  eMBoxListener  The new eMBoxListener value
     */
    public void setEMBoxListener(WSSubscriber eMBoxListener)
    {
        // The old listener can only be unsubscribed through a live connection. Without one, the
        // old listener is simply dropped.
        if (null != m_eMBoxAccess && null != m_eMBoxListener) {
            m_eMBoxAccess.unsubscribe(m_eMBoxListener);
        }
        m_eMBoxListener = eMBoxListener;
    }

    /**
     * Sets the eMBoxResponses attribute of the BAndRBackup object
     *
     * @param  eMBoxResponses  The new eMBoxResponses value
     */
    public void setEMBoxResponses(Vector eMBoxResponses)
    {
        m_eMBoxResponses = eMBoxResponses;
    }

    /**
     * This method performs the processing associated with the eMBox Server Backup File panel
     * <p>
     * With this panel there is no validation or actual operation; the style sheet name
     * of the next panel is returned.
     *
     *    @param pi            Panel information for this task
     *    @returns             Style sheet name to be merged
     */
    private String handlePanel_BackupFile(BAndRPanelInfo pi)
    {
        return "BAndR.BAndRBackupIncludes";
    }

    /**
     * This method performs the processing associated with the eMBox Server Backup Files panel
     * <p>
     * <ul>
     * <li>Access eMBox Server
     * <li>The backup operation is published
     * <li>The subscription response is retrieved
     * <li>The response messages are formatted for display
     * <li>On error this panel is shown again, otherwise the progress panel is set
     * </ul>
     *
     *    @param pi            Panel information for this task
     *    @returns             Style sheet name to be merged
     */
    private String handlePanel_BackupIncludes(BAndRPanelInfo pi)
    {
        String mergeFile   = null;
        boolean closeEMBox = false;

        try {
            // The connection is set through setEMBoxAccess while the server and authentication
            // panels are handled. Without it no publish is possible.
            if (null == m_eMBoxAccess) {
                pi.setError("BAndR.InternalError.MissingEMBoxAccess");
                return mergeFile;
            }

            // Retrieve the module defined entry fields
            String eMBoxFile       = pi.m_httpRequest.getParameter("BAndR_Hidden_BackupFile");
            String fileSize        = pi.m_httpRequest.getParameter("BAndR_Hidden_BackupFileSize");
            String logFile         = pi.m_httpRequest.getParameter("BAndR_Hidden_LogFile");

            // Retrieve the module defined Include files GUI checkbox items
            String incFile         = pi.m_httpRequest.getParameter("BAndR_Hidden_BackupIncludeFile");
            String doSecurity      = pi.m_httpRequest.getParameter("BAndR_Hidden_BackupDoSecurityFiles");
            String doStream        = pi.m_httpRequest.getParameter("BAndR_Hidden_BackupDoStreamFiles");
            String doIncremental   = pi.m_httpRequest.getParameter("BAndR_Hidden_DoIncrementalBackup");

            // Build the Backup params section of the publish XML
            if (!BAndRUtil.hasString(eMBoxFile)) {
                pi.setError("BAndR.Error.NoBackupFile");
                return mergeFile;
            }
            // Every user-entered value is escaped before it is placed in the XML. A file name such
            // as a<b&c becomes a&lt;b&amp;c, which keeps the params document well formed.
            String fileParam = "<params xmlns:DSBACKUP=\"backup.dtd\"><DSBACKUP:backupFileName>" + escapeXml(eMBoxFile)
                               + "</DSBACKUP:backupFileName>";

            if (BAndRUtil.hasString(fileSize)) {
                fileParam += "<DSBACKUP:backupSize>" + escapeXml(fileSize) + "</DSBACKUP:backupSize>";
            }

            if (BAndRUtil.hasString(logFile)) {
                fileParam += "<DSBACKUP:logFileName>" + escapeXml(logFile) + "</DSBACKUP:logFileName>";
            }

            if (BAndRUtil.hasString(incFile)) {
                fileParam += "<DSBACKUP:includeFileName>" + escapeXml(incFile) + "</DSBACKUP:includeFileName>";
            }

            // The checkbox flags are only added when the value is exactly "true", ignoring case.
            // Any other value, or a missing one, leaves the element out.
            if (BAndRUtil.hasString(doSecurity) && doSecurity.equalsIgnoreCase("true")) {
                fileParam += "<DSBACKUP:backupSecurityFiles/>";
            }

            if (BAndRUtil.hasString(doStream) && doStream.equalsIgnoreCase("true")) {
                fileParam += "<DSBACKUP:backupStreamFiles/>";
            }

            if (BAndRUtil.hasString(doIncremental) && doIncremental.equalsIgnoreCase("true")) {
                fileParam += "<DSBACKUP:incrementalBackup/>";
            }
            fileParam += "</params>";

            try {
                WSMessage wsResponse;

                // Subscribe to any 'Backup' responses from eMBox Server
                m_eMBoxListener = m_eMBoxAccess.subscribe("novell.embox.dsbackup.Status", 0);

                wsResponse = m_eMBoxAccess.publish("novell.embox.dsbackup.performBackup", fileParam);
                String errorMsg = BAndREMBoxAccess.getEMBoxErrorMessage(pi, wsResponse);

                if (BAndRUtil.hasString(errorMsg)) {
                    // eMBox Server operation failed with a eMBox Server error
                    pi.setError("BAndR.Error.ServerError", errorMsg);
                    return mergeFile;
                }

                /*
                 * Review completed subscriptions for a response back.
                 *
                 * It is possible that the operation has completed and published its reply before we
                 * had a chance to process the WebService publish acknowledgement - so check for any
                 * response messages out there.
                 */
                m_eMBoxResponses = new Vector();
                // The status subscription is opened before publishing, so a reply that arrives
                // before the publish acknowledgement is still queued. The false argument is passed
                // so this check only looks for a queued message. An empty queue means the
                // operation is still running.
                wsResponse = m_eMBoxListener.getMessage(false);
                if (null != wsResponse) {
                    // Remember whether the operation has already completed
                    closeEMBox = BAndREMBoxAccess.buildDisplayResponses(pi, this, m_eMBoxResponses,
                               wsResponse, "DSBACKUP:Message");
                }
                if (pi.errorSet()) {
                    return mergeFile;
                }

                BAndREMBoxAccess.sendBAndRMessages(pi, null != m_eMBoxListener, m_eMBoxResponses,
                         "BAndR.Java.BACKUP_ACTIVE", "BAndR.Java.BACKUP_SUCCESS");
            } catch(WSException e) {
                   pi.setError("BAndR.Error.eMBoxException", e.toString());
                   return mergeFile;
            }
        } catch(Throwable t) {
            // An error already recorded by the inner steps is kept, so that a later throwable does
            // not overwrite the more specific message.
            if (!pi.errorSet()) {
                // Some unhandled exception occurred
                pi.setError("BAndR.Error.UnhandledException", t.toString());
            }
        } finally {
            boolean hasErrors = pi.errorSet();

            // Leave the eMBox Server bus on error or when the operation has completed
            if (null != m_eMBoxListener && (hasErrors || closeEMBox)) {
                m_eMBoxAccess.unsubscribe(m_eMBoxListener);
                m_eMBoxListener = null;
            }

            // Every early return above leaves mergeFile null, so the next panel is chosen here. A
            // set error re-shows the includes panel, otherwise the progress panel follows.
            // Returning from finally also discards any exception still in flight.
            if (null == mergeFile) {
                if (pi.errorSet()) {
                    mergeFile = "BAndR.BAndRBackupIncludes";
                } else  {
                    mergeFile = "BAndR.BAndREMBoxProgress";
                }
            }
            if (mergeFile.equalsIgnoreCase("BAndR.BAndREMBoxProgress")) {
                // The progress panel needs to know whether a subscription is still open, so it can
                // tell a running backup from one that has finished.
                BAndREMBoxAccess.storeProgressParams(pi, null != m_eMBoxListener);
            }
            return mergeFile;
        }
   }

    /**
     * Escapes the XML special characters of a value placed in the publish XML.
     */
    private static String escapeXml(String value)
    {
        // This expects a non-null value; a null would throw here. The callers above only pass
        // values that passed hasString.
        StringBuffer escaped = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&':  escaped.append("&amp;");  break;
                case '<':  escaped.append("&lt;");   break;
                case '>':  escaped.append("&gt;");   break;
                case '"':  escaped.append("&quot;"); break;
                case '\'': escaped.append("&apos;"); break;
                default:   escaped.append(c);        break;
            }
        }
        return escaped.toString();
    }

    private BAndREMBoxAccess m_eMBoxAccess;
    private WSSubscriber m_eMBoxListener;
    private Vector m_eMBoxResponses;
    private boolean m_taskAssigned = true;
    private boolean m_checkedTaskAssignment = false;

    public static final boolean BANDR_DUMPALL = false;
}
