/*
 * Registers the Login Time Restrictions property page. User and Template objects are accepted
 * directly. Any other type must have a schema that defines the class ndsLoginProperties, and a
 * schema read error shows a message and declines the page. On acceptance it sets the localized tab
 * and menu strings and builds a LoginTimeRestrictionsPanel.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class LoginTimeRestrictionsSnapin extends AdminPageSnapin
{
	private static final String USER = "User";
	private static final String TEMPLATE = "Template";
	private static final String NDS_LOGIN_PROPERTIES = "ndsLoginProperties";
	private Window parentWindow;

	public boolean initSnapin(InitSnapinInfo info)
	{
		// Stored for showHelp, which parents the help window to it.
		parentWindow = ((PageSnapinContext) info.getSnapinContext()).getParentWindow();

		if (!super.initSnapin(info))
			return false;

		Shell shell = info.getShell();

		ObjectEntry entry = super.nsObj.getObjectEntry();

		String type = entry.getObjectType().getName();
		// Exact, case-sensitive type names; these two bypass the schema lookup.
		if (type.compareTo(USER) == 0 || type.compareTo(TEMPLATE) == 0)
		{
			// Do not check using the schema definition, instead
			// insure this is the type of object we expect to see.
		}
		else
		{
			AdminNamespace ns = (AdminNamespace) entry.getNamespace();

			// Use the schema definition to determine if this container supports login properties.
			SchemaDefinition schemaDef = null;

			try
			{
				schemaDef = ns.getSchemaDefinition(entry);
			}
			catch (SPIException e)
			{
				NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e);
				msgBox.setVisible(true);
				return false;
			}

			// The opposite of LoginScriptSnapin: here the page is shown only when the class is
			// defined.
			if (!schemaDef.isClassDefined(NDS_LOGIN_PROPERTIES))
				return false;
		}

		super.tabName = shared.getString("LOGIN_TIME_RESTRICTIONS_PAGE_TAB");
		super.menuName = shared.getString("LOGIN_TIME_RESTRICTIONS_PAGE_MENU");
		super.snapin_name = shared.getString("LOGIN_TIME_RESTRICTIONS_PAGE_NAME");
		super.snapin_description = shared.getString("LOGIN_TIME_RESTRICTIONS_PAGE_DESCRIPTION");

		super.thePanel = new LoginTimeRestrictionsPanel(super.info, this, super.nsObj);
		return true;
	}

	public void showHelp()
	{
		super.shell.launchHelp("novellconsoleone", "usertimerestr", parentWindow);
	}

}
