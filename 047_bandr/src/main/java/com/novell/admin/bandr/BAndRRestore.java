package com.novell.admin.bandr;

import com.novell.WebServiceSDK.WSDebug;
import com.novell.WebServiceSDK.WSException;
import com.novell.WebServiceSDK.WSMessage;
import com.novell.WebServiceSDK.WSSubscriber;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;
import java.util.Vector;

public class BAndRRestore extends Task implements BAndREMBoxHooks
{
	public static final boolean BANDR_DUMPALL = false;
	private BAndREMBoxAccess m_eMBoxAccess;
	private Vector m_eMBoxResponses;
	private WSSubscriber m_eMBoxListener;
	private boolean m_taskAssigned = false;
	private boolean m_checkedTaskAssignment = false;
	
	/**
	 * Disconnects and clears the field, so a second call, whether explicit or by the collector,
	 * does nothing.
	 */
	protected void finalize()
	{
		if(null != m_eMBoxAccess)
		{
			m_eMBoxAccess.disconnect();
			m_eMBoxAccess = null;
		}
	}
	
	public boolean execute(TaskContext tc, Properties requestProperties)
	{
		String mergeFile = null;
		// Default request parameter that names the next panel. Only the first visit switches it to
		// BAndR.MergeFile.
		String mergeTag = "merge";
		
		// First, see if we have access to this gadget instance, but only do
		// this the first time we're called.
		if ( ! m_checkedTaskAssignment)
		{
			m_taskAssigned = eMFrameUtils.isTaskAssigned(getGadgetInstanceID(), tc);
			m_checkedTaskAssignment = true;
		}
		if ( ! m_taskAssigned)
		{
			eMFrameUtils.setMessage("fatal",
				eMFrameUtils.getLocalizedString("FwResources", "CollectionOwnerView.TaskNotAssignedTitle", tc),
				eMFrameUtils.getLocalizedString("FwResources", "CollectionOwnerView.TaskNotAssignedError", tc),
				tc);
			setModuleStylesheet("dev/GenFatal.jsp");
			return false;
		}



		String panelName = tc.getHttpServletRequest().getParameter("BAndR_Hidden_PanelID");
		boolean havePanelName = BAndRUtil.hasString(panelName);
		// Directory access is needed everywhere except on the eMBox progress panel.
		boolean haveDSAccess = ( ! havePanelName) || ( ! panelName.equals("BAndR.BAndREMBoxProgress"));
		
		// Finally, create the BAndR panel request info.
		BAndRPanelInfo panelInfo;
		try
		{
			panelInfo = BAndRPanelInfo.buildPanelInfo(tc, requestProperties, haveDSAccess);
		}
		catch (SPIException spie)
		{
			BAndRPanelInfo.setGenErrException(requestProperties, spie, tc);
			return false;
		}
		panelInfo.m_requestProperties.put("BAndR.Restore", "true");
		panelInfo.clearError();
		
		// Handle specific panel actions.
		String navButton = panelInfo.m_httpRequest.getParameter("BAndR_Hidden_PB_Navigation");
		boolean haveNavButton = BAndRUtil.hasString(navButton);
		int panelID = BAndRConstants.panelNameToID(panelName);
		
		// Progress parameters are reloaded before the navigation dispatch, so Back, Cancel and the
		// normal progress handler all see them.
		if (2 == panelID)
		{
			BAndREMBoxAccess.loadProgressParams(panelInfo);
			if (haveNavButton && navButton.equalsIgnoreCase("BAndRPB_Cancel"))
			{
				m_eMBoxAccess.doCancel("novell.embox.dsbackup.cancelOperation");
			}
		}
		
		if (haveNavButton && navButton.equalsIgnoreCase("BAndRPB_Back"))
		{
			switch (panelID)
			{
				case 1: // eMBox authenticate
				{
					mergeFile = "BAndR.BAndREMBoxServer";
					break;
				}

				case 2: // eMBox progress
				{
					mergeFile = "BAndR.RestoreFileConfig";
					break;
				}
				
				// Don't display the merge file for the following panel.
				case 3: // eMBox server
				{
					// Same value the Close button uses, so Back from the server panel is treated
					// like Close.
					mergeFile = "*Dummy*";
					break;
				}

				case 7: // file config
				{
					mergeFile = "BAndR.BAndREMBoxServer";
					break;
				}

				case 8: // options
				{
					mergeFile = "BAndR.RestoreFileConfig";
					break;
				}

				default:
					break;
			}
		}
		else if (haveNavButton && navButton.equalsIgnoreCase("BAndRPB_Close"))
		{
			mergeFile = "*Dummy*";
		}
		else
		{
			switch (panelID)
			{
				case 1: // eMBox authenticate
				{
					mergeFile = BAndREMBoxAccess.handlePanel_EMBoxAuthenticate(
						panelInfo, this, "BAndR.BAndREMBoxAuthenticate", "BAndR.RestoreFileConfig");
					break;
				}
				
				case 3: // eMBox server
				{
					// Advance to the File Config panel.
					mergeFile = BAndREMBoxAccess.handlePanel_EMBoxServer(panelInfo, this, "BAndR.RestoreFileConfig");
					break;
				}
				
				case 7: // file config
				{
					mergeFile = this.handlePanel_FileConfig(panelInfo);
					break;
				}
				
				case 8: // options
				{
					mergeFile = this.handlePanel_Options(panelInfo);
					break;
				}
				
				case 2: // eMBox progress
				{
					mergeFile = BAndREMBoxAccess.handlePanel_EMBoxProgress(
						panelInfo, this, "BAndR.Java.RESTORE_ACTIVE", "BAndR.Java.RESTORE_SUCCESS",
						"DSBACKUP:Message");
					break;
				}

				default:
				{
					// If this is the first time we're on this page, then go
					// to the EMBox server list.
					if ( ! havePanelName)
					{
						mergeTag = "BAndR.MergeFile";
						mergeFile = "BAndR.BAndREMBoxServer";
					}
				}
			}
		}
		
		// Close the task or write the servlet request for the next panel.
		if (null == mergeFile)
		{
			mergeFile = panelInfo.m_httpRequest.getParameter(mergeTag);
			if (null == mergeFile)
			{
				panelInfo.setError("BAndR.InternalError.MergeFileMissing");
				mergeFile = "BAndR.BAndREMBoxServer";
			}
		}
		
		if (panelInfo.isTaskClosing(mergeTag, mergeFile, this))
		{
			panelInfo.closeTask(this);
			// Releases the eMBox connection now, rather than waiting for garbage collection.
			this.finalize();
		}
		else
		{
			panelInfo.writeServletRequest(mergeTag, mergeFile);
			// Server list data is passed after the request is written, and only when the server
			// panel is next.
			if (mergeFile.equalsIgnoreCase("BAndR.BAndREMBoxServer"))
			{
				BAndREMBoxAccess.passEMBoxServerInfo(panelInfo);
			}
		}
		
		return true;
	}
	
	
	
	public BAndREMBoxAccess getEMBoxAccess()
	{
		return m_eMBoxAccess;
	}
	public WSSubscriber getEMBoxListener()
	{
		return m_eMBoxListener;
	}
	public Vector getEMBoxResponses()
	{
		return m_eMBoxResponses;
	}
	/**
	 * Any existing connection is disconnected before it is replaced, so only one connection is
	 * open per task.
	 */
	public void setEMBoxAccess(BAndREMBoxAccess eMBoxAccess)
	{
		// Disconnect the current connection if there is one.
		if (null != m_eMBoxAccess)
		{ // existing connection.
			m_eMBoxAccess.disconnect();
		}
		
		// Set the new access.
		m_eMBoxAccess = eMBoxAccess;
	}
	/**
	 * The old listener is unsubscribed through the current access. A listener should therefore be
	 * replaced before the access it was subscribed on.
	 */
	public void setEMBoxListener(WSSubscriber eMBoxListener)
	{
		if ((null != m_eMBoxAccess) && (null != m_eMBoxListener))
		{
			m_eMBoxAccess.unsubscribe(m_eMBoxListener);
		}
		m_eMBoxListener = eMBoxListener;
	}
	public void setEMBoxResponses(Vector eMBoxResponses)
	{
		m_eMBoxResponses = eMBoxResponses;
	}

	
	
	/**
	 * Performs no work on this panel and always advances to the options panel.
	 */
	private String handlePanel_FileConfig(BAndRPanelInfo panelInfo)
	{
		// No calculations for this panel.
		return "BAndR.RestoreOptions";
	}
	
	/**
	 * The ampersand is replaced first, so entities added by the later replacements are not escaped
	 * again. For example, a<b becomes a&lt;b, not a&amp;lt;b.
	 */
	private static String escapeXml(String value)
	{
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
			.replace("\"", "&quot;").replace("'", "&apos;");
	}
	
	/**
	 * Early returns inside the try hand back null on purpose; the finally block maps null to the
	 * file config panel when an error is set, or to the progress panel otherwise. Its return
	 * overrides any value returned from the try.
	 */
	private String handlePanel_Options(BAndRPanelInfo panelInfo)
	{
		String replyPanel = null;
		boolean sentRequest = false;
		
		try
		{
			// Get the eMBox access.  If it is not there, then get out now.
			if (null == m_eMBoxAccess)
			{
				panelInfo.setError("BAndR.InternalError.MissingEMBoxAccess");
				return replyPanel;
			}
			
			String backupFile = panelInfo.m_httpRequest.getParameter("BAndR_Hidden_BackupFile");
			String logFileName = panelInfo.m_httpRequest.getParameter("BAndR_Hidden_LogFile");
			String doRFLs = panelInfo.m_httpRequest.getParameter("BAndR_Hidden_RestoreRFLs");
			String rflDirectory = panelInfo.m_httpRequest.getParameter("BAndR_Hidden_RFLDirectory");
			String restoreSecurityFiles = panelInfo.m_httpRequest.getParameter("BAndR_Hidden_RestoreSecurityFiles");
			String restoreIncludeFiles = panelInfo.m_httpRequest.getParameter("BAndR_Hidden_RestoreIncludeFiles");
			String openDBAfterRestore = panelInfo.m_httpRequest.getParameter("BAndR_Hidden_OpenDBAfterRestore");
			String activateDBAfterVerify = panelInfo.m_httpRequest.getParameter("BAndR_Hidden_ActivateDBAfterVerify");
			
			// Check for valid backup file information.
			if ( ! BAndRUtil.hasString(backupFile))
			{
				panelInfo.setError("BAndR.Error.NoBackupFile");
				return replyPanel;
			}
			
			// Check for valid log file and RFL directory information.
			if ( ! BAndRUtil.hasString(logFileName))
			{
				panelInfo.setError("BAndR.Error.NoRFLDirectory");
				return replyPanel;
			}
			// An RFL directory is required only when RFL restore is requested. Each flag counts as
			// set only for the text "true" in any case; if it is absent or has any other value,
			// its element is left out.
			if (BAndRUtil.hasString(doRFLs) && doRFLs.equalsIgnoreCase("true"))
			{
				if ( ! BAndRUtil.hasString(rflDirectory))
				{
					panelInfo.setError("BAndR.Error.NoBackupFile");
					return replyPanel;
				}
			}
			
			// Build the parameter string.
			String restoreParams = "<params xmlns:DSBACKUP=\"backup.dtd\"><DSBACKUP:restoreDIB/>" +
				"<DSBACKUP:backupFileName>" + escapeXml(backupFile) + "</DSBACKUP:backupFileName>" +
				"<DSBACKUP:logFileName>" + escapeXml(logFileName) + "</DSBACKUP:logFileName>";
			if (BAndRUtil.hasString(doRFLs) && doRFLs.equalsIgnoreCase("true"))
			{
				restoreParams = restoreParams + "<DSBACKUP:rflDirName>" + escapeXml(rflDirectory) + "</DSBACKUP:rflDirName>";
			}
			if (BAndRUtil.hasString(restoreSecurityFiles) && restoreSecurityFiles.equalsIgnoreCase("true"))
			{
				restoreParams = restoreParams + "<DSBACKUP:restoreSecurityFiles/>";
			}
			if (BAndRUtil.hasString(restoreIncludeFiles) && restoreIncludeFiles.equalsIgnoreCase("true"))
			{
				restoreParams = restoreParams + "<DSBACKUP:restoreIncludeFiles/>";
			}
			if (BAndRUtil.hasString(openDBAfterRestore) && openDBAfterRestore.equalsIgnoreCase("true"))
			{
				restoreParams = restoreParams + "<DSBACKUP:openDatabaseAfterRestore/>";
			}
			if (BAndRUtil.hasString(activateDBAfterVerify) && activateDBAfterVerify.equalsIgnoreCase("true"))
			{
				restoreParams = restoreParams + "<DSBACKUP:activateDIBafterVerify/>";
			}
			restoreParams = restoreParams + "</params>";

			// Subscribe for the status event and send the restore request.
			try
			{
				WSDebug.setAllDebug(true);
				
				// Subscribe before publishing, so status events raised by the restore are already
				// routed to this listener.
				m_eMBoxListener = m_eMBoxAccess.subscribe("novell.embox.dsbackup.Status", 0);
				WSMessage publishResp = m_eMBoxAccess.publish("novell.embox.dsbackup.performRestore", restoreParams);
				String errorString = BAndREMBoxAccess.getEMBoxErrorMessage(panelInfo, publishResp);
				if (BAndRUtil.hasString(errorString))
				{ // is what the server returned an error?
					panelInfo.setError("BAndR.Error.ServerError", errorString);
					return replyPanel;
				}
				
				// Get initial notifications that are already in the queue.
				m_eMBoxResponses = new Vector();
				// Collects notifications that arrived between the publish and this point. If there
				// are none, responses stay empty and the progress panel picks up later events.
				publishResp = m_eMBoxListener.getMessage(false);
				if (null != publishResp)
				{
					sentRequest = BAndREMBoxAccess.buildDisplayResponses(
						panelInfo, this, m_eMBoxResponses, publishResp, "DSBACKUP:Message");
				}
				
				if ( ! panelInfo.errorSet())
				{
					BAndREMBoxAccess.sendBAndRMessages(panelInfo, (null != m_eMBoxListener),
						m_eMBoxResponses, "BAndR.Java.RESTORE_ACTIVE", "BAndR.Java.RESTORE_SUCCESS");
				}
			}
			catch (WSException wse)
			{
				panelInfo.setError("BAndR.Error.eMBoxException", wse.toString());
			}
		}
		catch (Throwable t)
		{
			if ( ! panelInfo.errorSet())
			{
				panelInfo.setError("BAndR.Error.UnhandledException", t.toString());
			}
		}
		finally
		{
			boolean anyError = panelInfo.errorSet();
			// The listener is kept only when nothing failed and the initial notifications did not
			// end the request, so the progress panel can keep polling it. Otherwise it is dropped
			// here.
			if ((null != m_eMBoxListener) && (anyError || sentRequest))
			{
				// On any error or once the responses are complete, the event listener is no longer needed.
				m_eMBoxAccess.unsubscribe(m_eMBoxListener);
				m_eMBoxListener = null;
			}

			// If anything failed, go back to the file config panel, otherwise
			// advance to the progress panel.
			if (null == replyPanel)
			{
				replyPanel = (panelInfo.errorSet()) ? "BAndR.RestoreFileConfig" : "BAndR.BAndREMBoxProgress";
			}
			if (replyPanel.equalsIgnoreCase("BAndR.BAndREMBoxProgress"))
			{
				// Tells the progress panel whether a live listener is still subscribed.
				BAndREMBoxAccess.storeProgressParams(panelInfo, (null != m_eMBoxListener));
			}
			return replyPanel;
		}
	}
}
