/*
 * Holds the restrict-login attribute names, object class names and resource keys shared by the
 * snapin classes, plus helpers that show message dialogs and read the resource bundle. Both lookup
 * helpers turn a missing key into an AdminError, so a misspelled key fails loudly instead of
 * yielding null or an empty string.
 */
package com.novell.admin.snapins.RestrictLogin;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class RestrictLogin
{
	/**
	 * Loaded once when the class initializes; if the bundle cannot be found, getBundle throws and
	 * the class fails to initialize.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.snapins.RestrictLogin.RestrictLoginResourceBundle");

	public static final String RESTRICT_LOGIN = "WS Restrict Login Policy";
	/**
	 * These are attribute names on the policy object; RestrictLoginPanel reports both as its
	 * handled attributes for the rights check.
	 */
	public static final String RESTRICT_LOGIN_EXCLUSIONS_ATTR = "WM:WS RL Exclusions";
	public static final String RESTRICT_LOGIN_INCLUSIONS_ATTR = "WM:WS RL Inclusions";

	public static final String FILTER_USER = "User";
	public static final String FILTER_GROUP = "Group";
	public static final String FILTER_ORGANIZATION = "Organization";
	public static final String FILTER_ORGANIZATIONAL_USER = "Organizational Unit";
	public static final String FILTER_COUNTRY = "Country";

	public static final String ERROR = "ERROR";
	public static final String INFORMATION = "INFORMATION";
	public static final String CAN_ONLY_ADD_SELF = "CAN_ONLY_ADD_SELF";
	public static final String SELF_EXISTS = "SELF_EXISTS";
	public static final String ADD_FAILED = "ADD_FAILED";
	public static final String RELATIONS_NOT_CORRECT = "RELATIONS_NOT_CORRECT";
	public static final String OPERATION_VETOED = "OPERATION_VETOED";
	public static final String CAN_ONLY_DELETE_SELF = "CAN_ONLY_DELETE_SELF";
	public static final String OBJECT_EXISTS_IN_OTHER_LISTS = "OBJECT_EXISTS";

	public static final String RESTRICT_LOGIN_PAGE = "RESTRICT_LOGIN_PAGE";
	public static final String RESTRICT_LOGIN_PAGE_DESCRIPTION = "RESTRICT_LOGIN_PAGE_DESCRIPTION";
	public static final String RESTRICT_LOGIN_EXCLUSIONS_MENU = "RESTRICT_LOGIN_EXCLUSIONS_MENU";
	public static final String RESTRICT_LOGIN_EXCLUSIONS = "RESTRICT_LOGIN_EXCLUSIONS";
	public static final String RESTRICT_LOGIN_INCLUSIONS_MENU = "RESTRICT_LOGIN_INCLUSIONS_MENU";
	public static final String RESTRICT_LOGIN_INCLUSIONS = "RESTRICT_LOGIN_INCLUSIONS";

	public static final String TEXT_WIDTH = "TEXT_WIDTH";
	public static final String TEXT_HEIGHT = "TEXT_HEIGHT";

	public static final String INCLUSIVE_ADD = "INC_ADD";
	public static final String INCLUSIVE_DELETE = "INC_DELETE";

	public static final String EXCLUSIVE_ADD = "EXC_ADD";
	public static final String EXCLUSIVE_DELETE = "EXC_DELETE";

	/**
	 * These are bundle keys, spelled exactly as in the resource table, not display text.
	 */
	public static final String EXCLUSION_LIST = "EXLCUSIONS";
	public static final String INCLUSION_LIST = "INCLUSIONS";

	private static final int MISSING_RESOURCE = 1;

	static void displayErrorMsg(Component frame, String text)
	{
		displayErrorMsg(frame, getString(ERROR), text);
	}

	static void displayErrorMsg(Component frame, String title, String text)
	{
		NMsgBox dlg = new NMsgBox(frame, title, text, 3);
		dlg.setVisible(true);
	}

	/**
	 * The format string uses MessageFormat syntax, e.g. "{0} failed" with insertions {"X"} shows
	 * "X failed" under the "ERROR" title. Single quotes in the format act as quoting characters.
	 */
	static void displayErrorMsg(Component frame, String format, Object[] insertions)
	{
		MessageFormat msgFormat = new MessageFormat(format);
		String msg = msgFormat.format(insertions);
		displayErrorMsg(frame, msg);
	}

	/**
	 * Used for entries that are not strings, such as the Integer values under TEXT_WIDTH and
	 * TEXT_HEIGHT, which the caller must cast.
	 */
	static Object getObject(String objKey)
	{
		Object obj = null;
		try
		{
			obj = res.getObject(objKey);
		}
		catch(MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.RestrictLogin.RestrictLogin");
		}

		return obj;
	}

	/**
	 * The empty initial value is never returned, because a missing key throws AdminError. An entry
	 * that is not a string makes getString throw ClassCastException, which is not caught here.
	 */
	static String getString(String key)
	{
		String str = "";
		try
		{
			str = res.getString(key);
		}
		catch(MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.RestrictLogin.RestrictLogin");
		}

		return str;
	}
}
