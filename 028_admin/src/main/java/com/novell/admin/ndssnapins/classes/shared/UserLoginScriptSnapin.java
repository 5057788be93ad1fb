/*
 * Decides whether the Login Script page applies to the object and, when it does, sets the page
 * names and builds a UserLoginScriptPanel. User and Template objects always get the page. Any
 * other class gets it only if the schema of its namespace defines the ndsLoginProperties class. A
 * schema read error is shown in a message box and also declines the page, since returning false
 * from initSnapin is how the page is left out.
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

/**
 * Login Script page of a user or template: its own login script and the Profile whose script
 * runs with it. A container gets this page only when its schema defines ndsLoginProperties (it
 * then logs in like a user); otherwise LoginScriptSnapin gives it the container login script.
 */
public final class UserLoginScriptSnapin extends AdminPageSnapin
{
	private static final String USER = "User";
	private static final String TEMPLATE = "Template";
	private static final String NDS_LOGIN_PROPERTIES = "ndsLoginProperties";
	private Window parentWindow;

	public boolean initSnapin(InitSnapinInfo info)
	{
		// Kept for showHelp, which opens the help topic over this window.
		parentWindow = ((PageSnapinContext) info.getSnapinContext()).getParentWindow();

		if (!super.initSnapin(info))
			return false;

		Shell shell = info.getShell();

		ObjectEntry entry = super.nsObj.getObjectEntry();

		String type = entry.getObjectType().getName();
		// compareTo is case sensitive, so only the exact names User and Template skip the schema
		// check; "user", for example, is checked against the schema.
		if (type.compareTo(USER) != 0 && type.compareTo(TEMPLATE) != 0)
		{
			AdminNamespace ns = (AdminNamespace) entry.getNamespace();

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

			// The check asks whether the entry's schema defines the class at all, not what the
			// object's own class is; a schema without it leaves the page out.
			if (!schemaDef.isClassDefined(NDS_LOGIN_PROPERTIES))
				return false;
		}

		super.tabName = shared.getString("LOGIN_SCRIPT_PAGE_TAB");
		super.menuName = shared.getString("LOGIN_SCRIPT_PAGE_MENU");
		super.snapin_name = shared.getString("LOGIN_SCRIPT_PAGE_NAME");
		super.snapin_description = shared.getString("LOGIN_SCRIPT_PAGE_DESCRIPTION");

		super.thePanel = new UserLoginScriptPanel(super.info, this, super.nsObj);
		return true;
	}

	public void showHelp()
	{
		super.shell.launchHelp("novellconsoleone", "userloginscript", parentWindow);
	}
}
