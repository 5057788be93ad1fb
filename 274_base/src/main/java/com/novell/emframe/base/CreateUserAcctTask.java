/*
 * Serves three kinds of request from one instance that the session keeps: the form, the creation,
 * and a repeat of the last success message. showInitialForm fills the page's class name, icon,
 * search filter and target, and records the object class in a field that the later creation
 * request reads. doCreateUser checks that the context is an Organization or an Organizational
 * Unit, then creates the user with all its attributes in one create call. It sets the password and
 * creates the home directory as separate steps afterwards, so a failure in either leaves the user
 * in place and the error names it. The success strings stay in fields for the getSuccessMsg
 * request.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSFileNamespace;
import com.novell.admin.ns.NSFileObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Creates a user account from the page base.CrtUserAcct: its name, surname and context, first and full
 * name, password, the values of the page's multi-valued fields (taken, in the page, from the user or
 * template copied from) and its home directory. The page posts the form in the background
 * (doCreateUser) and, when that succeeded, once more to show the result (getSuccessMsg).
 */
public class CreateUserAcctTask extends Task
{

	/**
	 * These are the request parameter names of the form; param trims their values and turns a
	 * missing one into an empty string.
	 */
	public static final String HTMLPARAM_USERCONTEXT = "CreateUserContext";
	public static final String HTMLPARAM_USERNAME = "CreateUserName";
	public static final String HTMLPARAM_USERSURNAME = "CreateUserSurName";
	public static final String HTMLPARAM_FIRSTNAME = "firstname";
	public static final String HTMLPARAM_FULLNAME = "fullname";
	public static final String HTMLPARAM_PASSWORD = "edirpassword";
	public static final String HTMLPARAM_BLANKPASSWORD = "blankPassword";
	public static final String HTMLPARAM_CREATEDIR = "enablecreatedir";
	public static final String HTMLPARAM_VOLUME = "volumename";
	public static final String HTMLPARAM_PATH = "pathname";
	public static final String HTMLPARAM_SELECTEDCLASS = "SelectedClass";
	public static final String HTMLPARAM_TRANSLATEDCLASS = "TranslatedClass";
	public static final String HTMLPARAM_GIFNAME = "GifName";

	/** The page's multi-valued fields (packed) and the attributes they set. */
	private static final String[][] MULTIVALUED = {
		{ "p_title", "Title" }, { "p_location", "L" }, { "p_department", "OU" },
		{ "p_telephone", "Telephone Number" }, { "p_faxnumber", "Facsimile Telephone Number" },
		{ "p_emailaddress", "Internet EMail Address" }, { "p_description", "Description" } };

	/** The rights of the user to its new home directory: Read, Write, Create, Erase, Access Control, File Scan, Modify. */
	private static final int HOME_DIRECTORY_RIGHTS = 0xFB;

	HttpServletRequest req;
	TaskContext context;
	Properties resultStrings;
	/**
	 * Set by showInitialForm and read by doCreateUser on a later request to the same instance;
	 * null means the form was never shown, and doCreateUser then uses User.
	 */
	String objectClass = null;

	/** The result of the last creation, shown again when the page asks for it (getSuccessMsg). */
	String successTitle;
	String successText;
	/**
	 * Stays null until a creation succeeds on this instance; getSuccessMsg needs it to be set.
	 */
	String successUser;

	public boolean execute(TaskContext context, Properties resultStrings)
	{
		this.context = context;
		this.resultStrings = resultStrings;
		req = context.getRequest();

		// Without a nextState, or with one that is not recognised, the form is shown again.
		String nextState = req.getParameter("nextState");
		D.log("CreateUserAcctTask: nextState = " + nextState);

		if (nextState != null && nextState.equalsIgnoreCase("doCreateUser"))
		{
			return doCreateUser();
		}
		// A getSuccessMsg request before any success on this instance falls through to the form,
		// because successUser is still null.
		if (nextState != null && nextState.equalsIgnoreCase("getSuccessMsg") && successUser != null)
		{
			eMFrameUtils.setMessage("success", successTitle, successText, successUser, context);
			return true;
		}
		return showInitialForm();
	}

	/**
	 * The class's display name and icon, the containers the context may be chosen from and the
	 * object the task was started on. The page is named here: the framework puts the task's merge
	 * template into the request only on its instance's first request, and Create Object delegates
	 * again to the instance the session keeps, with no nextState.
	 */
	private boolean showInitialForm()
	{
		setUIPage("base/CrtUserAcct.jsp");
		// A missing or empty class falls back to User, and the field then fixes the class for the
		// creation request as well.
		objectClass = req.getParameter(HTMLPARAM_SELECTEDCLASS);
		if (objectClass == null || objectClass.length() == 0)
		{
			objectClass = "User";
		}
		resultStrings.put(HTMLPARAM_TRANSLATEDCLASS, context.getDirUtils().getObjectTypeDisplayName(objectClass, context));
		resultStrings.put(HTMLPARAM_GIFNAME, context.getDirUtils().getObjectTypeImageName(objectClass));
		// The filter comes from the same helper that CreateinetOrgPersonTask uses, built for this
		// object class.
		resultStrings.put("CreatorSearchFilter", CreateinetOrgPersonTask.buildSearchFilter(objectClass, context));

		String targets = req.getParameter("targetNames");
		if (targets != null && targets.length() > 0)
		{
			// Only the first of the packed target names is kept.
			resultStrings.put("targetNames", eMFrameUtils.unpack(targets, context)[0]);
		}
		return true;
	}

	private String param(String name)
	{
		String value = req.getParameter(name);
		return (value == null) ? "" : value.trim();
	}

	/**
	 * Returns false with the error message set on every failure, and true with the success message
	 * once the user exists with its values, password and home directory.
	 */
	private boolean doCreateUser()
	{
		AuthenticationBroker broker = context.getAuthenticationBroker();
		// The namespace of the broker's API object does the lookups, the creation and the
		// password; cast to NSFileNamespace, it also creates the home directory.
		ObjectEntry treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");
		NDSNamespace namespace = (NDSNamespace) treeOE.getNamespace();
		if (objectClass == null)
		{
			objectClass = "User";
		}

		String strUserName = param(HTMLPARAM_USERNAME);
		String strContext = param(HTMLPARAM_USERCONTEXT);
		// escape dots in the user name so they are not read as name separators
		String newUserName = strUserName;
		// escapeTheRDNDot runs only when the name contains a dot; newUserName is the name used for
		// the creation and in every message.
		if (strUserName.indexOf(".") != -1)
			newUserName = namespace.escapeTheRDNDot(strUserName);
		// Only the first character is checked, so a single leading backslash is dropped and the
		// context is looked up without it.
		if (0 == strContext.indexOf("\\"))
		{
			strContext = strContext.substring(1);
		}

		String strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.Failure", context);
		ObjectEntry parentEntry = null;
		try
		{
			// A context that cannot be looked up gives the container-not-found message naming it,
			// and this happens before anything is created.
			parentEntry = namespace.getObjectEntry(treeOE, strContext);
		}
		catch (SPIException e)
		{
			String strContainerNotFound = eMFrameUtils.getLocalizedString("BaseResources", "Common.ContainerNotFound", context);
			eMFrameUtils.setMessage("error", strFailure, eMFrameUtils.formatMessage(strContainerNotFound, new String [] {strContext}), context);
			return false;
		}

		String strType = parentEntry.getObjectType().getName();
		// Only these two exact type names pass; any other object, including a container of another
		// type, is refused.
		if (0 != strType.compareTo("Organization") && 0 != strType.compareTo("Organizational Unit"))
		{
			String strNotAContainer = eMFrameUtils.getLocalizedString("BaseResources", "Common.NotAContainer", context);
			eMFrameUtils.setMessage("error", strFailure, eMFrameUtils.formatMessage(strNotAContainer, new String [] {strContext}), context);
			return false;
		}

		// The home directory is set as an attribute and later created only when the box is ticked
		// and a volume is named; a path alone does nothing.
		boolean bCreateDir = "true".equalsIgnoreCase(param(HTMLPARAM_CREATEDIR)) && param(HTMLPARAM_VOLUME).length() > 0;
		ObjectEntry userOE = null;
		try
		{
			// The entry is only prepared here; create at the end of this block is the call that
			// writes it.
			userOE = namespace.createObjectEntry(parentEntry, newUserName, objectClass);
			Vector attrs = new Vector();
			// the naming value is the name without the escapes of its dots
			addAttribute(attrs, parentEntry, "CN", new String[] { newUserName.replace("\\.", ".") });
			// A blank field adds no attribute at all, since addAttribute keeps an attribute only
			// when it has a value.
			addAttribute(attrs, parentEntry, "Surname", new String[] { param(HTMLPARAM_USERSURNAME) });
			addAttribute(attrs, parentEntry, "Given Name", new String[] { param(HTMLPARAM_FIRSTNAME) });
			addAttribute(attrs, parentEntry, "Full Name", new String[] { param(HTMLPARAM_FULLNAME) });
			for (int i = 0; i < MULTIVALUED.length; i++)
			{
				addAttribute(attrs, parentEntry, MULTIVALUED[i][1], eMFrameUtils.unpack(req.getParameter(MULTIVALUED[i][0]), context));
			}
			if (bCreateDir)
			{
				ObjectAttribute home = new ObjectAttribute(namespace.getAttributeDefinition(parentEntry, "Home Directory"));
				// The Home Directory value uses the volume and path as typed; createHomeDirectory
				// strips the leading separators only for the directory it creates.
				home.addComponent(PathFacade.createValueList(0, param(HTMLPARAM_VOLUME), param(HTMLPARAM_PATH)));
				attrs.add(home);
			}
			namespace.create(namespace.createNSObject(userOE, attrs));
		}
		catch (Exception e)
		{
			D.log(e);
			String strCommonError = eMFrameUtils.getLocalizedString("BaseResources", "Common.FailureExplain", context);
			eMFrameUtils.setMessage("error", strFailure, strCommonError + " " + eMFrameUtils.getExceptionMessage(e, context), context);
			return false;
		}

		// a password is set when one was given, or when a blank one was asked for
		String strPassword = req.getParameter(HTMLPARAM_PASSWORD);
		if (strPassword == null)
		{
			strPassword = "";
		}
		try
		{
			// A missing password field counts as empty; an empty password is set only when
			// blankPassword is true, and otherwise no password is set.
			if (strPassword.length() > 0 || "true".equalsIgnoreCase(req.getParameter(HTMLPARAM_BLANKPASSWORD)))
			{
				namespace.setPassword(userOE, strPassword);
			}
		}
		catch (SPIException spie)
		{
			D.log(spie);
			// From here on the user exists, so the error message names the user rather than
			// reporting the creation as failed.
			return setCreatedUserError("CreateUser.CredentialFailureE", "CreateUser.CredentialFailureExplain", newUserName, spie);
		}
		try
		{
			if (bCreateDir)
			{
				// Runs after the password step, so a failed password leaves no directory created.
				createHomeDirectory(namespace, treeOE, userOE);
			}
		}
		catch (SPIException spie)
		{
			D.log(spie);
			return setCreatedUserError("CreateUser.HomeDirectoryFailure", "CreateUser.HomeDirectoryFailureExplain", newUserName, spie);
		}

		successTitle = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.Success", context);
		successText = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.SuccessForUser", context);
		// Joins the escaped user name and the parent's full name with a dot. Example: user1 under
		// a parent whose full name is ou1.o1 gives user1.ou1.o1.
		successUser = newUserName + "." + parentEntry.getFullName();
		eMFrameUtils.setMessage("success", successTitle, successText, successUser, context);

		D.log("CreateUserAcctTask: created " + successUser);
		return true;
	}

	/** The error of a step after the user was created: title and text (naming the user) and the exception's message. */
	private boolean setCreatedUserError(String titleKey, String textKey, String userName, Exception e)
	{
		String strText = eMFrameUtils.getLocalizedString("BaseResources", textKey, context);
		eMFrameUtils.setMessage("error", eMFrameUtils.getLocalizedString("BaseResources", titleKey, context),
			eMFrameUtils.formatMessage(strText, new String [] {userName}) + " " + eMFrameUtils.getExceptionMessage(e, context), context);
		return false;
	}

	/** Adds the attribute with its non-empty values to the new object's attributes. */
	private static void addAttribute(Vector attrs, ObjectEntry parentEntry, String name, String[] values)
		throws NamespaceException, SPIException
	{
		ObjectAttribute oa = new ObjectAttribute(((AdminNamespace) parentEntry.getNamespace()).getAttributeDefinition(parentEntry, name));
		for (int i = 0; i < values.length; i++)
		{
			// Values are trimmed, and blank ones are skipped.
			if (values[i].trim().length() == 0)
				continue;
			try
			{
				oa.addComponent(oa.getAttributeDefinition().getSyntax().createValueComponent(values[i].trim()));
			}
			catch (ComponentCreationException e)
			{
				// A value the syntax refuses aborts the whole creation through the catch in
				// doCreateUser, which shows the WRONG_SYNTAX message.
				throw NamespaceException.WRONG_SYNTAX;
			}
		}
		// An attribute with no value left is not sent.
		if (oa.getValueComponents().hasMoreElements())
		{
			attrs.add(oa);
		}
	}

	/** Creates the home directory on its volume, the user a trustee of it. */
	private void createHomeDirectory(NDSNamespace namespace, ObjectEntry treeOE, ObjectEntry userOE)
		throws SPIException
	{
		NSFileNamespace files = (NSFileNamespace) namespace;
		// The volume field is looked up as a directory object under the tree entry.
		ObjectEntry volumeOE = namespace.getObjectEntry(treeOE, param(HTMLPARAM_VOLUME));
		String path = param(HTMLPARAM_PATH);
		while (path.startsWith("\\") || path.startsWith("/"))
		{
			path = path.substring(1);
		}
		NSFileObject dir = files.newNSFileObject(path, 2);
		files.createNSFileObject(volumeOE, dir);
		// The user, by its unrooted name, becomes a trustee with HOME_DIRECTORY_RIGHTS; if this
		// call fails, the directory created just before still exists.
		files.addNSFileTrustee(volumeOE, dir,
			files.newNSFileTrustee(namespace.getUnrootedName(userOE), files.newNSFileRights(HOME_DIRECTORY_RIGHTS)), 0);
	}
}
