/*
 * Registers the Login Script property page and decides whether it applies to the selected object.
 * For Organization and Organizational Unit entries it reads the schema and declines when the class
 * ndsLoginProperties is defined. Other types skip that check. Otherwise it sets the localized tab,
 * menu, name and description, picks a help tag, and builds a LoginScriptPanel.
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

public final class LoginScriptSnapin extends AdminPageSnapin
{
	private static final String ORGANIZATION = "Organization";
	private static final String OU = "Organizational Unit";
	private static final String NDS_LOGIN_PROPERTIES = "ndsLoginProperties";
	private Window parentWindow;
	/**
	 * Help topic passed to showHelp; switched to the profile topic for Profile objects.
	 */
	String helpTag = "containerloginscript";

	public boolean initSnapin(InitSnapinInfo info)
	{
		// Captured before super.initSnapin so showHelp has the window regardless of how
		// initialization ends.
		parentWindow = ((PageSnapinContext) info.getSnapinContext()).getParentWindow();

		if (!super.initSnapin(info))
			return false;

		Shell shell = info.getShell();

		ObjectEntry entry = super.nsObj.getObjectEntry();

		String type = entry.getObjectType().getName();
		// compareTo == 0 is an exact, case-sensitive name match.
		if (type.compareTo(ORGANIZATION) == 0 || type.compareTo(OU) == 0)
		{
			AdminNamespace ns = (AdminNamespace) entry.getNamespace();

			// Use the schema definition to determine if this container supports Login Script.
			SchemaDefinition schemaDef = null;

			try
			{
				schemaDef = ns.getSchemaDefinition(entry);
			}
			catch (SPIException e)
			{
				NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e);
				msgBox.setVisible(true);
				// A schema read failure shows the error and withholds the page.
				return false;
			}

			// Here the page is withheld when the class is defined, which is the reverse of the
			// test in LoginTimeRestrictionsSnapin.
			if (schemaDef.isClassDefined(NDS_LOGIN_PROPERTIES))
				return false;
		}

		super.tabName = shared.getString("LOGIN_SCRIPT_PAGE_TAB");
		super.menuName = shared.getString("LOGIN_SCRIPT_PAGE_MENU");
		super.snapin_name = shared.getString("LOGIN_SCRIPT_PAGE_NAME");
		super.snapin_description = shared.getString("LOGIN_SCRIPT_PAGE_DESCRIPTION");
	
        // This uses the first entry of the object collection, while the container test above uses
        // nsObj's entry.
        if (this.getObjectEntryCollection().getFirstElement().getObjectType().getName().equals("Profile")) 
        {
            helpTag = "profileloginscript";
        }
		
        super.thePanel = new LoginScriptPanel(super.info, this, super.nsObj);
		return true;
	}

	public void showHelp()
	{
		super.shell.launchHelp("novellconsoleone", this.helpTag, parentWindow);
	}
}
