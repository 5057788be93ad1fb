package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.UserConfig;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.WebappUtil;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Task that lets a user choose, per iManager view, whether it is shown, hidden or left unset for a
 * chosen object, plus one flag for reading parent objects.
 */
public class ViewAdminTask extends Task
{

	private static final long serialVersionUID = 1L;

	public static String READ_PARENT_OBJECTS = "ReadParentObjects";
	public static String EDIT_FLAGS = "EditFlags";
	public static String SAVE_FLAGS = "SaveFlags";
	

	// prefix of the per-view setting names
	public static String IMANAGER_VIEW = "iManagerView:";
	
	// values stored for each flag
	public static int SHOW = 1;
	/**
	 * Flags are saved as the string form of these numbers, and DO_NOT_SET also stands for a
	 * missing or unparsable saved value.
	 */
	public static int HIDE = 0;
	public static int DO_NOT_SET = 2;

	/**
	 * Held between calls so that helper methods can reach the request and the result strings
	 * without passing them along.
	 */
	TaskContext context = null;
	Properties resultStrings = null;
	
	/**
	 * Kept from the EDIT_FLAGS call so that the later SAVE_FLAGS call writes to the same object,
	 * since the save request does not carry the target.
	 */
	String m_sTargetName = null;

	/**
	 * execute   Returns true if the UI is to continue moving, false if it
	 *           should wait for another event to trigger the next method
	 *           call
	 */
	public boolean execute(TaskContext context, java.util.Properties resultStrings)
	{
		this.context = context;
		this.resultStrings = resultStrings;

		HttpServletRequest req = context.getRequest();

		String nextState = req.getParameter("nextState");

		
		///////////////
		// Below is iManager-specific code for dealing with the target coming from top navlink
		// if we're coming from top nav, make sure to go to edit directly
		String targetName = eMFrameUtils.getSingleTarget(req);
		// A target from the top navigation forces the edit state and sends the confirmation and
		// error pages to the general ones, whatever nextState said.
		if (targetName.length() > 0)
		{
			nextState = EDIT_FLAGS;

			((I18NServletRequest) req).setParameter("merge", "dev.GenConf");
			((I18NServletRequest) req).setParameter("error", "dev.GenFatal");
		}


		///////////////
		// Below is eMFrame-wide code for dealing with the target chooser.
		
		
		// handle the case where the target chooser was shown.
		if (targetName.length() <= 0)
		{
			// A chooser may send several packed targets, but only the first one is edited.
			String targetNames = req.getParameter("eDir$target");
			String[] targets = null;
			if (targetNames != null)
			{
				// looks like we came from a targetChooser
				targets = eMFrameUtils.unpack(targetNames, context);

				targetName = targets[0]; // always use the first one.
			}
		}

		// A missing nextState or "initialState" means the task was entered fresh, so the target
		// chooser is shown.
		if (nextState != null && !nextState.equalsIgnoreCase("initialState"))
		{
			if (nextState.equalsIgnoreCase(EDIT_FLAGS))
			{
				// fall back to the "single" parameter
				if (targetName.length() == 0)
				{
					// This can return null, which is why the next test checks for null as well as
					// for an empty string.
					targetName = req.getParameter("single");
				}

				if (targetName == null || targetName.length() == 0)
				{
					eMFrameUtils.setMessage("error",
						eMFrameUtils.getLocalizedString("FwResources", "ViewAdmin.Failure", context),
						eMFrameUtils.getLocalizedString("BaseResources", "Common.EnterObject", context), context);

					return false;
				}

				m_sTargetName = targetName;
				
				req.setAttribute("ObjectDisplayName", m_sTargetName);

				showFlags(context, targetName);
			}
			else if (nextState.equalsIgnoreCase(SAVE_FLAGS))
			{
				// This relies on m_sTargetName set by an earlier EDIT_FLAGS call; without one it
				// stays null.
				req.setAttribute("ObjectDisplayName", m_sTargetName);

				saveFlags(context, m_sTargetName);
			}
			else
			{
				// unknown state
				throw new RuntimeException("Task received invalid nextState:" + nextState);
			}

			// Returning true lets the UI go on to the next page; the error path above returns
			// false so that it waits.
			return true;
		}

		// This method is called when the Task is executed as an entry point... the 
		// editing begins there
		return showInitialForm();

	} // public boolean execute()


	private boolean showInitialForm()
	{
		// "[containers]" is passed together with the class names to the chooser.
		String[] classes = new String[]{"User", "Person", "Organizational Person", "[containers]"};
		eMFrameUtils.setupTargetChooser(classes, context);

		return true;
	} // private boolean showInitialForm()


	/**
	 * Fills resultStrings with Flags.<n>.* entries for each registered view and Flags.ReadParent.*
	 * for the parent flag, ready for the edit page.
	 */
	private void showFlags(TaskContext context, String sObjectName)
	{
		AuthenticationBroker broker = context.getAuthenticationBroker();
		ObjectEntry treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");

		NDSNamespace namespace = (NDSNamespace) treeOE.getNamespace();

		ObjectEntry oeUser = null;
		
		try
		{
			// An object that cannot be resolved ends here with a not-found message, and nothing is
			// added to the history.
			oeUser = namespace.getObjectEntry(treeOE, sObjectName);
		}
		catch (SPIException e)
		{
			// failure, set up a message and let's finish
			resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "ViewAdmin.Failure", context) );
			resultStrings.put("GeneralMsg.MsgBodyPlainText", eMFrameUtils.getLocalizedString("BaseResources", "Common.ObjectNotFound", context));
			resultStrings.put("GeneralMsg.MsgBodyBoldText", sObjectName);

			HttpServletRequest req = context.getRequest();

			((I18NServletRequest) req).setParameter("merge", "dev.GenConf");

			return;
		}
		
		// add the object to the history
		context.addToHistory(oeUser);


		// uc may be null, and every read below falls back to DO_NOT_SET when it is.
		UserConfig uc = UserConfig.getUserConfig("fwViewAdmin", sObjectName, context);

		// get all views
		ArrayList views = GlobalRegistry.getViews();
		Document viewDoc = null;
		Element rootEl = null;
		String viewId = null;
		String sName = null;
		String sDisplayName = null;
		String sDescription = null;
		String sIcon = null;
		String sValue = null;

		int iValue = SHOW;

		// This holds size minus one, so with 5 views it is "4", the highest index rather than the
		// number of entries.
		resultStrings.put("Flags.Count", String.valueOf( views.size() - 1 ));
		for (int j = 0; j < views.size(); j++)
		{
			viewDoc = (Document) views.get(j);
			rootEl = viewDoc.getRootElement();

			viewId = rootEl.getChildTextTrim("id");

			sName = IMANAGER_VIEW + viewId;

			sDisplayName = eMFrameUtils.getDisplayName(rootEl, "header-hint-text-key", context);
			sDescription = eMFrameUtils.getDisplayName(rootEl, "description-key", context);

			// The icon path is made relative to the web app context, for example a context of
			// "/nps" with "/images/a.gif" gives "/nps/portal/images/a.gif".
			sIcon = WebappUtil.getContext() + "/portal" + rootEl.getChildTextTrim("header-normal-icon");

			if (uc != null)
			{
				// here is where we read the config.xml values using uc.getSetting(sName);
				sValue = uc.getSetting(sName);

				if (sValue != null)
				{
					try
					{
						iValue = Integer.parseInt(sValue);
					}
					catch (NumberFormatException e)
					{
						// the saved value is not a number
						iValue = DO_NOT_SET;
					}

					// A stored number is passed on unchecked, so a value other than 0, 1 or 2
					// reaches the page as it was saved.
					resultStrings.put("Flags." + String.valueOf(j) + ".Show", String.valueOf(iValue));
				}
				else
				{
					// no value has been saved yet
					iValue = DO_NOT_SET;
					resultStrings.put("Flags." + String.valueOf(j) + ".Show", String.valueOf(iValue));
				}
			}
			else
			{
				// no configuration for this object
				iValue = DO_NOT_SET;
				resultStrings.put("Flags." + String.valueOf(j) + ".Show", String.valueOf(iValue));
			}

			resultStrings.put("Flags." + String.valueOf(j) + ".Name",  sName);
			resultStrings.put("Flags." + String.valueOf(j) + ".Icon",  sIcon);

			// Falls back to the raw view id when no localized header text exists, so every entry
			// has a display name.
			if (sDisplayName != null && sDisplayName.length() != 0)
			{
				resultStrings.put("Flags." + String.valueOf(j) + ".DisplayName", sDisplayName);
			}
			else
			{
				resultStrings.put("Flags." + String.valueOf(j) + ".DisplayName", viewId);
			}

			// Description is optional; the page has to cope with a missing Flags.<n>.Description
			// key.
			if (sDescription != null && sDescription.length() != 0)
			{
				resultStrings.put("Flags." + String.valueOf(j) + ".Description", sDescription);
			}
		} // for (int j = 0; j < views.size(); j++)


		// now show the checkbox for "ReadParentObjects"
		sName = READ_PARENT_OBJECTS;
		resultStrings.put("Flags.ReadParent.Name", sName);

		if (uc != null)
		{
			// here is where we read the config.xml values using uc.getSetting(sName);
			sValue = uc.getSetting(sName);

			if (sValue != null)
			{
				try
				{
					iValue = Integer.parseInt(sValue);
				}
				catch (NumberFormatException e)
				{
					// the saved value is not a number
					iValue = DO_NOT_SET;
				}

				resultStrings.put("Flags.ReadParent.Show", String.valueOf(iValue));
			}
			else
			{
				// no value has been saved yet
				iValue = DO_NOT_SET;
				resultStrings.put("Flags.ReadParent.Show", String.valueOf(iValue));
			}
		}
		else
		{
			// no configuration for this object
			iValue = DO_NOT_SET;
			resultStrings.put("Flags.ReadParent.Show", String.valueOf(iValue));
		}

	} // private void showFlags(TaskContext context, String sObjectName)


	/**
	 * Writes every flag to the object's config and writes it out once at the end; a failure to set
	 * one flag is skipped without notice.
	 */
	private void saveFlags(TaskContext context, String sObjectName)
	{
		// save the flag data, one at a time
		UserConfig uc = UserConfig.getUserConfig("fwViewAdmin", sObjectName, context);

		if (uc == null)
		{
			setUIPage("dev/GenErr.jsp");
			resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "ViewAdmin.Failure", context));
			resultStrings.put("GeneralMsg.MsgBodyPlainText", eMFrameUtils.getLocalizedString("BaseResources", "Common.ObjectNotFound", context));
			return;
		}

		HttpServletRequest req = context.getRequest();

		//////////////////
		// first, for the views
		// get all views
		ArrayList views = GlobalRegistry.getViews();
		String sName = null;
		Document viewDoc = null;
		Element rootEl = null;
		String viewId = null;
		String sValue = null;

		for (int j = 0; j < views.size(); j++)
		{
			viewDoc = (Document) views.get(j);
			rootEl = viewDoc.getRootElement();

			viewId = rootEl.getChildTextTrim("id");

			sName = IMANAGER_VIEW + viewId;

			sValue = req.getParameter(sName);

			try
			{
				// note, sValue is null if "unchecked"
				if (sValue != null && sValue.length() != 0)
				{
					// Only "1" and "0" are stored, and any other value, an empty one or a missing
					// one removes the setting, which reads back as DO_NOT_SET.
					if (sValue.equalsIgnoreCase("1"))
					    uc.setSetting(sName, String.valueOf(SHOW));
					else if (sValue.equalsIgnoreCase("0"))
						uc.setSetting(sName, String.valueOf(HIDE));
					else
						uc.removeSetting(sName);
				}
				else
					uc.removeSetting(sName);
			}
			catch (ConfigException e)
			{
				// ignored
			}
		}

		//////
		// now for the checkbox for "ReadParentObjects"
		sName = READ_PARENT_OBJECTS;
		sValue = req.getParameter(sName);
		try
		{
			// note, sValue is null if "unchecked"
			if (sValue != null && sValue.length() != 0)
			{
				// The parent flag is always stored: an "on" checkbox gives SHOW and anything else,
				// including no parameter at all, gives HIDE.
				if (sValue.equalsIgnoreCase("on"))
					uc.setSetting(sName, String.valueOf(SHOW));
				else
					uc.setSetting(sName, String.valueOf(HIDE)); // if not on, set false
			}
			else
				uc.setSetting(sName, String.valueOf(HIDE)); // note, it's always set
		}
		catch (ConfigException e)
		{
			// ignored
		}

		/////////////////////
		// finish up and get out of here

		try
		{
			// Settings are only saved here, so a failure leaves the object's saved config
			// unchanged and shows the error page.
			uc.writeSettings();
		}
		catch (ConfigException e)
		{
			setUIPage("dev/GenErr.jsp");

			// oops, error, tell the user and go
			resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "ViewAdmin.Failure", context));
			resultStrings.put("GeneralMsg.MsgBodyPlainText", e.getLocalizedMessage());

			return;
		}

		// set up a generic success message and let's finish
		setUIPage("dev/GenConf.jsp");
		
		resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "ViewAdmin.Success", context) );
		resultStrings.put("GeneralMsg.MsgBodyPlainText", eMFrameUtils.getLocalizedString("FwResources", "ViewAdmin.SuccessfullySavedFlags", context));

	}

	
	// Only users allowed to configure iManager may run this task.

	public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
	{
		// The base checks run first; the configure permission is checked only if they do not
		// throw.
		Task.shouldRun(req, sServiceName);

		if (!FwUtils.canConfigureiManager(req))
		{
			TaskContext context = eMFrameFactory.getTaskContext(req);			
			throw new Exception(eMFrameUtils.getLocalizedString("FwResources", "Configure.UserNotAuthorizedToConfigureiManager", context));
		}
	}

} // public class ViewAdminTask extends Task
