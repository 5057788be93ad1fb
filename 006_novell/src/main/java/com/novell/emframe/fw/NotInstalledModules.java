/*
 * Runs a module install that spans several requests, with the work done on a background thread.
 * The first request matches the requested module names against the InstallXMLInfo entries stored
 * as an auth attribute. It then redirects the browser to a generic progress page and starts a
 * daemon thread that installs each module in turn. Each later request is routed by nextState:
 * refresh reads the counters and flags the thread updates to redraw progress, then redirects to
 * finished once the thread is done; cancel raises a stop flag. Because the later states read
 * fields set by the first, the same instance has to handle every request of one run.
 */
package com.novell.emframe.fw;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.eMFrameComponentInstall;
import com.novell.nps.utils.Utils;

import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;

/**
 * Task whose execute routes each request by its nextState parameter; all run state lives in the
 * fields below.
 */
public class NotInstalledModules extends Task
{

	private static final long serialVersionUID = 1L;
	private TaskContext m_context;
	private Properties m_resultStrings;
	private ObjectEntry m_treeOE;
	private HttpServletRequest m_req;
	/**
	 * Modules to install, in request order, with unmatched names removed; stays null until
	 * initialState finds the auth attribute.
	 */
	private InstallXMLInfo[] m_installInfo;
	/**
	 * One String[4] row per failed module (display name, localized failure title, exception
	 * message, empty string), handed to setMooErrorMessage by finished.
	 */
	private ArrayList m_errors = new ArrayList();
	private InstallThread installThread;
	/**
	 * Set by cancel and checked by the install loop before each module, so a module already in
	 * progress still completes.
	 */
	private boolean m_stopThread;
	/**
	 * Set by the thread after doInstall returns; refresh switches from progress updates to the
	 * finish redirect when it sees true.
	 */
	private boolean m_threadDone;
	private String m_mainProgressMessage = "";
	private String m_alreadyMessage = "";
	private String m_abortMessage = "";
	/**
	 * Becomes true once any module install throws, and selects the error page and error summary.
	 */
	private boolean m_err = false;
	private String m_collectionName;
	/**
	 * Failure count; finished reports total minus this as installed, e.g. 5 modules with 2
	 * failures reports 3 of 5.
	 */
	private int m_modulesNotInstalled = 0;
	private int m_totalModulesCount = 0;
	/**
	 * 1-based number of the module the thread started last; 0 means nothing has started yet, which
	 * refresh shows as the Initializing message.
	 */
	private int m_installingCount = 0;
	private boolean m_reinstallModule = false;

	@Override
	public boolean execute(TaskContext taskContext, Properties resultStrings)
	{

		m_context = taskContext;
		m_resultStrings = resultStrings;
		m_treeOE = RBSUtil.getTreeOE(m_context);
		m_req = m_context.getRequest();
		// A missing nextState is treated as initialState; an unrecognised value does nothing and
		// still returns true.
		String nextState = m_req.getParameter("nextState");

		if (nextState == null || nextState.equals("initialState"))
		{
			return initialState();
		}
		else if (nextState.equalsIgnoreCase("refresh"))
		{
			return refresh();
		}
		else if (nextState.equalsIgnoreCase("cancel"))
		{
			return cancel();
		}
		else if (nextState.equalsIgnoreCase("finished"))
		{
			return finished();
		}
		return true;
	}

	public boolean initialState()
	{

		m_collectionName = m_req.getParameter("selectedCollectionNameModule");

		// The parameter arrives packed, and only the first unpacked name is used as the target
		// collection.
		String[] collections = eMFrameUtils.unpack(m_collectionName, m_context);
		m_collectionName = collections[0];

		String reinstallModule = m_req.getParameter("reinstallModule");
		if (reinstallModule != null && reinstallModule.equalsIgnoreCase("true"))
			m_reinstallModule = true;

		String moduleListPacked = m_req.getParameter("ModuleListPacked");
		String[] moduleList = eMFrameUtils.unpack(moduleListPacked, m_context);

		// m_installInfo keeps one slot per matched name, in request order. Names with no
		// matching InstallXMLInfo are dropped before the thread starts. If the auth
		// attribute is missing, m_installInfo stays null and no thread starts.
		if (moduleList.length > 0)
		{
			InstallXMLInfo[] installXMLInfo = (InstallXMLInfo[]) m_context.getAuthAttribute("InstallXMLInfo");
			if (installXMLInfo != null)
			{
				m_installInfo = new InstallXMLInfo[moduleList.length];
				int count = 0;
				// For each known InstallXMLInfo the inner loop finds the first requested name
				// equal to it ignoring case and fills that name's slot. For requested [A, B, C]
				// where only A and C exist, the slots become [A, null, C] with count 2.
				for (int i = 0; i < installXMLInfo.length; i++)
				{
					for (int index = 0; index < moduleList.length; index++)
					{
						String moduleName = moduleList[index];
						if (moduleName.equalsIgnoreCase(installXMLInfo[i].getModuleName()))
						{
							m_installInfo[index] = installXMLInfo[i];
							count++;
							break;
						}
					}
					// Stops scanning the known entries once every requested slot is filled.
					if (count == moduleList.length)
						break;
				}
				// Compacts the array by dropping null slots, so [A, null, C] becomes [A, C]. If
				// nothing matched, the result is an empty array rather than null, so the thread
				// still starts and finishes at once.
				if (count < moduleList.length)
				{
					ArrayList found = new ArrayList();
					for (int index = 0; index < m_installInfo.length; index++)
					{
						if (m_installInfo[index] != null)
							found.add(m_installInfo[index]);
					}
					m_installInfo = (InstallXMLInfo[]) found.toArray(new InstallXMLInfo[found.size()]);
				}
			}
		}

		// install modules and update progress bar

		if (m_installInfo != null)
		{

			//Start the thread install
			if (m_reinstallModule)
			{
				m_mainProgressMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.ReinstallingModules", m_context.getLocale());
			}
			else
			{
				m_mainProgressMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.InstallingModules", m_context.getLocale());
			}
			m_abortMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.AbortStop", m_context.getLocale());
			m_totalModulesCount = m_installInfo.length;
			m_alreadyMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.Initializing", m_context.getLocale());
			// The progress page is told to call back with nextState=refresh, which is how the
			// later polling requests reach this task; the three messages travel in the query
			// string.
			String url = new String("webacc?taskId=" + eMFrameUtils.urlEncode(m_req.getParameter("taskId"), m_context) + "&merge=fw.GenericProgress&"
				+ "User.context" + "=" + eMFrameUtils.urlEncode(m_req.getParameter("User.context"), m_context) + "&nextState=refresh&progressCount="
				+ "&mainProgressMessage=" + m_mainProgressMessage + "&alreadyMessage=" + m_alreadyMessage + "&abortMessage=" + m_abortMessage);
			m_resultStrings.put("UrlTask.url", url);
			Utils.setMergeTemplate(m_context, "fw.UrlTask");
			// Both flags are cleared before the thread starts, so a refresh that arrives right
			// after the start sees the run as in progress.
			m_stopThread = false;
			m_threadDone = false;
			// Created as an inner instance so the thread reads and updates this task's fields
			// directly.
			installThread = this.new InstallThread();
			installThread.start();
		}
		return true;
	}

	private boolean refresh()
	{
		String taskId = m_req.getParameter("taskId");
		String userContext = m_req.getParameter("User.context");
		if (!m_threadDone)
		{
			m_resultStrings.put("progressCount", "");
			if (m_installingCount == 0)
				m_alreadyMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.Initializing", m_context.getLocale());
			else
			{
				// values[0] is the current module number and values[1] the total, e.g. 3 and 5
				// while the third of five modules installs.
				String[] values = new String[2];
				values[0] = Integer.toString(m_installingCount);
				values[1] = Integer.toString(m_totalModulesCount);
				if (m_reinstallModule)
				{
					String message = eMFrameUtils
						.getLocalizedString("FwResources", "RBS.ReinstallingModuleNumber", m_context.getLocale());
					m_alreadyMessage = eMFrameUtils.formatMessage(message, values);
				}
				else
				{
					String message = eMFrameUtils
						.getLocalizedString("FwResources", "RBS.InstallingModuleNumber", m_context.getLocale());
					m_alreadyMessage = eMFrameUtils.formatMessage(message, values);
				}
			}
			m_resultStrings.put("mainProgressMessage", m_mainProgressMessage);
			m_resultStrings.put("alreadyMessage", m_alreadyMessage);
			m_resultStrings.put("abortMessage", m_abortMessage);

		}
		else
		{
			//Refresh TreeView and give message
			String url = new String("webacc?taskId=" + eMFrameUtils.urlEncode(taskId, m_context) + "&" + "User.context" + "=" + eMFrameUtils.urlEncode(userContext, m_context) + "&nextState=finished");

			if (m_err)
			{
				url += "&merge=dev.MooGenErr&GeneralMsg.Mode=error";
			}
			else
			{
				url += "&merge=dev.GenMsg&GeneralMsg.Mode=success&dev.refreshOV=true";
			}
			m_resultStrings.put("UrlTask.url", url);
			Utils.setMergeTemplate(m_context, "fw.UrlTask");
		}
		return true;
	}

	private boolean cancel()
	{
		// Only raises the flag and does not wait for the thread; the summary is built right away
		// from the counters.
		m_stopThread = true;

		String[] values = new String[2];
		// Reports the number of the module started last, which counts one still being installed
		// when the cancel arrives.
		values[0] = Integer.toString(m_installingCount);
		values[1] = Integer.toString(m_totalModulesCount);
		String strTitle;
		String strBody;
		if (m_reinstallModule)
		{
			strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.ReinstallModuleRequestAborted", m_context.getLocale());
			strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberModulesReinstalled", m_context.getLocale()) + "\n";
		}
		else
		{
			strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.InstallModuleRequestAborted", m_context.getLocale());
			strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberModulesInstalled", m_context.getLocale()) + "\n";
		}
		strBody = eMFrameUtils.formatMessage(strBody, values);
		eMFrameUtils.setMessage("success", strTitle, strBody, m_context);
		return true;
	}

	private boolean finished()
	{
		if (m_err)
		{
			String strTitle;
			String strBody;
			if (m_reinstallModule)
			{
				strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.ReinstallModuleRequestError", m_context.getLocale());
				strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberModulesReinstalled", m_context.getLocale()) + "\n"
					+ eMFrameUtils.getLocalizedString("FwResources", "RBS.ModulesNotReinstalled", m_context.getLocale());
			}
			else
			{
				strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.InstallModuleRequestError", m_context.getLocale());
				strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberModulesInstalled", m_context.getLocale()) + "\n"
					+ eMFrameUtils.getLocalizedString("FwResources", "RBS.ModulesNotInstalled", m_context.getLocale());
			}
			String[] values = new String[2];
			// Installed count is total minus failures, unlike the success branch, which uses
			// m_installingCount.
			values[0] = Integer.toString(m_totalModulesCount - m_modulesNotInstalled);
			values[1] = Integer.toString(m_totalModulesCount);
			strBody = eMFrameUtils.formatMessage(strBody, values);
			eMFrameUtils.setMooErrorMessage(m_resultStrings, strTitle, strBody, m_errors);
		}
		else
		{
			String strTitle;
			String strBody;
			if (m_reinstallModule)
			{
				strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.ReinstallModuleRequestSucceeded", m_context.getLocale());
				strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberModulesReinstalled", m_context.getLocale()) + "\n";
			}
			else
			{
				strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.InstallModuleRequestSucceeded", m_context.getLocale());
				strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberModulesInstalled", m_context.getLocale()) + "\n";
			}

			String[] values = new String[2];
			// With no failure and no cancel, the loop has run to the end, so m_installingCount
			// equals the total.
			values[0] = Integer.toString(m_installingCount);
			values[1] = Integer.toString(m_totalModulesCount);
			strBody = eMFrameUtils.formatMessage(strBody, values);
			eMFrameUtils.setMessage("success", strTitle, strBody, m_context);
		}
		return true;
	}

	private void doInstall()
	{
		// Drops rows left from an earlier run of this instance before any new failures are
		// recorded.
		m_errors.clear();
		String dynamicGroupSearchType = FwUtils.getDynamicSearchType(m_context);
		for (int index = 0; index < m_installInfo.length; index++)
		{
			if (m_stopThread)
				break;
			// Set before the install call, so refresh shows the module that is in progress rather
			// than the last one finished.
			m_installingCount = index + 1;

			eMFrameComponentInstall installer = new eMFrameComponentInstall(m_treeOE, m_context);
			String[] xmlFiles = m_installInfo[index].getFilePaths();
			Document doc = m_installInfo[index].getDocument();
			try
			{
				installer.installPlugin(m_collectionName, xmlFiles, dynamicGroupSearchType, doc, m_reinstallModule);
			}
			catch (Exception exc)
			{
				D.log(exc);
				m_err = true;
				m_modulesNotInstalled++;
				exc.printStackTrace();
				if (m_reinstallModule)
				{
					m_errors.add(new String[]
						{
							m_installInfo[index].getDisplayName(),
							eMFrameUtils.getLocalizedString("FwResources", "RBS.ReinstallModuleRequestFailed", m_context.getLocale()),
							eMFrameUtils.getExceptionMessage(exc, m_context), "" });
				}
				else
				{
					m_errors.add(new String[]
						{
							m_installInfo[index].getDisplayName(),
							eMFrameUtils.getLocalizedString("FwResources", "RBS.InstallModuleRequestFailed", m_context.getLocale()),
							eMFrameUtils.getExceptionMessage(exc, m_context), "" });
				}
			}
		}

	}

	class InstallThread extends Thread
	{
		public InstallThread()
		{
			// Priority 4 is one below Thread.NORM_PRIORITY. Daemon status means the thread will
			// not keep the JVM alive on shutdown.
			setPriority(4);
			setDaemon(true);

		}

		/**
		 * run method for thread to install.
		 */
		@Override
		public void run()
		{
			doInstall();
			// Set only after doInstall returns, so refresh keeps showing progress until every
			// module has been tried or the stop flag ended the loop.
			m_threadDone = true;
		}
	}

}
