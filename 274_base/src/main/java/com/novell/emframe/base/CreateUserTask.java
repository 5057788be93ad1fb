/*
 * Creates a directory user object under an Organization or Organizational Unit container, with its
 * input taken either from scripting parameters or from the UI form. execute stores the context,
 * result map and request in fields that showInitialForm and doCreateUser read, so it has to run
 * before either of them. In the UI path, nextState drives a small state machine: a missing value
 * or "initialState" shows the form, "doCreateUser" performs the creation, and any other value
 * falls back to the form. doCreateUser resolves the container, checks its type, creates the object
 * and then sets its password. At the first failing step it writes localized message strings into
 * resultStrings and returns false.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class CreateUserTask extends Task 
{

	public static final String HTMLPARAM_FORMNAME = "CreateUserForm";         
	public static final String HTMLPARAM_USERCONTEXT = "CreateUserContext";         
	public static final String HTMLPARAM_USERNAME = "CreateUserName";         
	public static final String HTMLPARAM_USERSURNAME = "CreateUserSurName";         
	public static final String HTMLPARAM_SELECTEDCLASS = "SelectedClass";         
	public static final String HTMLPARAM_TRANSLATEDCLASS = "TranslatedClass";         
   public static final String HTMLPARAM_GIFNAME = "GifName";

	/**
	 * These fields are set again on each execute call and read by the private methods, so those
	 * methods depend on the values from the current request.
	 */
	HttpServletRequest req;
	TaskContext context;
	Properties resultStrings;
	/**
	 * Class of the object to create; each path sets it again from the SelectedClass parameter and
	 * falls back to "User" when that is empty.
	 */
	String objectClass = null;

	/**
	 * Returns true when the form is shown or the user is created, and false when creation fails.
	 */
	public boolean execute(TaskContext context, Properties resultStrings)
	{
      D.log("CreateUserTask::execute start");
      String userContext;
	  String id;
	  String surname;

   	this.context = context;
   	this.resultStrings = resultStrings;
   	req = context.getRequest();

		//
		// perform operations related to automatic (non-UI) execution
		//
		
		String scripting = req.getParameter("scripting");
		// Scripted mode is chosen only when the parameter equals "true", ignoring case. It
		// bypasses the nextState state machine, and it has no try block, so any exception it
		// raises reaches the caller.
		if ((scripting != null) && (scripting.equalsIgnoreCase("true")))
		{
			userContext = req.getParameter("scriptParam1"); // context (DN) of the container for the new user
			// scriptParam2 is passed as the user name and scriptParam3 as the surname, in that
			// order, to doCreateUser.
			id = req.getParameter("scriptParam2");
			surname = req.getParameter("scriptParam3");
	
	 		objectClass = req.getParameter("SelectedClass");
	  		if (objectClass == null || objectClass.length() == 0)
	  		{
				objectClass = "User";
			}
			return doCreateUser(objectClass, userContext, id, surname);	
		}

		//
		// perform operations related to UI (non-automatic) execution
		//
		String nextState = req.getParameter("nextState");

		D.log("nextState = " + nextState);

		if (nextState == null || nextState.equalsIgnoreCase("initialState"))
		{
			return showInitialForm();
		}

		// An unrecognized state is logged and answered with the initial form rather than with an
		// error.
		if (!nextState.equalsIgnoreCase("doCreateUser"))
		{
			D.log("Task received invalid state " + nextState);
			return showInitialForm();
		}

		try
		{
			D.log("doCreateUser");
			// Get the HTML form data we need to do the actual object creation
			userContext    = req.getParameter(HTMLPARAM_USERCONTEXT);
			id = req.getParameter(HTMLPARAM_USERNAME);
			surname = req.getParameter(HTMLPARAM_USERSURNAME);
			// The UI path reads the class from this request; when it is missing or empty, a plain
			// "User" is created.
			objectClass = req.getParameter(HTMLPARAM_SELECTEDCLASS);
			if (objectClass == null || objectClass.length() == 0)
			{
				objectClass = "User";
			}
			return doCreateUser(objectClass, userContext, id, surname);	
		}
		catch (Exception e)
		{
		   D.log(e);
			return false;
		}

	}
	
	/**
	 * Puts the display name and image name of the selected class into resultStrings for the form
	 * template, and always returns true.
	 */
	private boolean showInitialForm()
	{
		objectClass = req.getParameter("SelectedClass");
		if (objectClass == null || objectClass.length() == 0)
		{
			objectClass = "User";
		}
		resultStrings.put(HTMLPARAM_TRANSLATEDCLASS, context.getDirUtils().getObjectTypeDisplayName(objectClass, context));
		resultStrings.put(HTMLPARAM_GIFNAME, context.getDirUtils().getObjectTypeImageName(objectClass));

		return true;
  		
	}

	/**
	 * On failure only GeneralMsg.MsgTitle and MsgBody are written. On success MsgTitle,
	 * MsgBodyPlainText and MsgBodyBoldText are written instead.
	 */
	private boolean doCreateUser(String objectClass, String strContext, String strUserName, String strSurName)
    {
		AuthenticationBroker broker = context.getAuthenticationBroker();
		// The root entry of the NDS namespace, obtained from the broker, is the base against which
		// the container name is resolved.
		ObjectEntry treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");
		NDSNamespace namespace = (NDSNamespace) treeOE.getNamespace();

		// escape dots in the user name so they are not read as name separators
		String newUserName = strUserName;
		// The name is escaped only when it contains a dot, so that a name such as "j.smith" stays
		// a single name component.
		if (strUserName.indexOf(".") != -1)
			newUserName = namespace.escapeTheRDNDot(strUserName);

		// Only a backslash at position 0 is removed; for example, "\Sales.Acme" becomes
		// "Sales.Acme".
		if (0 == strContext.indexOf("\\"))
		{	
			/* removing the leading backslash from the context */
			strContext = strContext.substring(1);
		}

		D.log("CreateUserTask: Creating: Name: " + newUserName + ", Surname: " + strSurName + ", Context: " + strContext);

		String strSuccess;
		String strFailure;
		String strException = null;
		ObjectEntry parentEntry = null;

		try
		{
			// An SPIException here means the container could not be found, and the failure message
			// shows the context string that was used.
			parentEntry = namespace.getObjectEntry(treeOE, strContext);
		}
		catch (SPIException e)
		{
			strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.Failure", context);
			String strContainerNotFound = eMFrameUtils.getLocalizedString("BaseResources", "Common.ContainerNotFound", context);

			resultStrings.put("GeneralMsg.MsgTitle", strFailure);
			resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.formatMessage(strContainerNotFound, new String [] {strContext}));
			return false;
		}

        String strType = parentEntry.getObjectType().getName();
		// Only these two exact, case-sensitive type names are accepted as parents; any other
		// existing object is reported as not a container.
		if (0 != strType.compareTo("Organization") && 0 != strType.compareTo("Organizational Unit"))
		{
			strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.Failure", context);
			String strNotAContainer = eMFrameUtils.getLocalizedString("BaseResources", "Common.NotAContainer", context);

			resultStrings.put("GeneralMsg.MsgTitle", strFailure);
			resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.formatMessage(strNotAContainer, new String [] {strContext}));
			return false;
		}

		try
		{
            // Each of the three handlers below only records a message, so that a single check
            // afterwards builds the failure response.
            DirUtils.createUser(objectClass, parentEntry, newUserName, strSurName);
		}
		catch (NamespaceException nse)
		{
			D.log(nse);
			strException = eMFrameUtils.getExceptionMessage(nse, context);
		}
		catch (SPIException spie)
		{
			D.log(spie);
			strException = eMFrameUtils.getExceptionMessage(spie, context);
		}
		catch (SnapinVetoException sve)
		{
			D.log(sve);
			strException = eMFrameUtils.getExceptionMessage(sve, context);
		}

		if (null != strException)
		{
			strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.Failure", context);
			String strCommonError = eMFrameUtils.getLocalizedString("BaseResources", "Common.FailureExplain", context);

			resultStrings.put("GeneralMsg.MsgTitle", strFailure);
			resultStrings.put("GeneralMsg.MsgBody", strCommonError + " " + strException);
			return false;
		}

		// This runs only after creation has succeeded. It looks up the new entry by its escaped
		// name under the parent and sets its password to an empty string. If this step fails, the
		// already created object is left in place and false is returned.
		try 
		{
			namespace.setPassword(namespace.getObjectEntry(parentEntry, newUserName), "");
		}
		catch (SPIException spie)
		{
			D.log(spie);
			strException = eMFrameUtils.getExceptionMessage(spie, context);
		}

		if (null != strException)
		{
			strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.CredentialFailureE", context);
			String strCommonError = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.CredentialFailureExplain", context);

			resultStrings.put("GeneralMsg.MsgTitle", strFailure);
			resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.formatMessage(strCommonError, new String [] {newUserName}) + " " + strException);
			return false;
		}

		strSuccess = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.Success", context);
		
		// For example, the name "jsmith" with a parent whose getFullName returns "Sales.Acme"
		// gives "jsmith.Sales.Acme".
		String strFullUserName = newUserName + "." + parentEntry.getFullName();

		resultStrings.put("GeneralMsg.MsgTitle", strSuccess);
		resultStrings.put("GeneralMsg.MsgBodyPlainText", 
							 eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.SuccessForUser", context));
		resultStrings.put("GeneralMsg.MsgBodyBoldText", strFullUserName);

      D.log("CreateUserTask::CreateUser Create user succeeded");

		return true;
	}
}
