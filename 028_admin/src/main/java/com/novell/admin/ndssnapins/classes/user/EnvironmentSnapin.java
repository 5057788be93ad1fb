package com.novell.admin.ndssnapins.classes.user;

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
 * Main Environment snapin for : User
 */
public final class EnvironmentSnapin extends AdminPageSnapin
{
	/**
	 * Set in initSnapin and read by showHelp to choose a help topic, so showHelp must not run
	 * before a successful init.
	 */
	String objectType;
	private Window parentWindow;
	private static final String USER  = "User"; //$NON-NLS-1$
	private static final String NDS_LOGIN_PROPERTIES  = "ndsLoginProperties"; //$NON-NLS-1$

	/**
	 * Initialize the Snapin.
	 *
	 * @param snapinInfo
	 * @return True if snapin initialized.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
        PageSnapinContext psc = (PageSnapinContext)snapinInfo.getSnapinContext();
        parentWindow = psc.getParentWindow();

		if(super.initSnapin(snapinInfo))
		{
			// get shell
			Shell      shell = snapinInfo.getShell();

			// which object is this snapining used on?
			ObjectEntry      entry = super.nsObj.getObjectEntry();

			// is this user object
            objectType = entry.getObjectType().getName();
			// Non-User objects get this page only when they are in an admin namespace whose schema
			// defines ndsLoginProperties; otherwise init fails and the page is not shown.
			if(objectType.compareTo(USER) != 0)
			{
				// ensure entry is in an admin namespace
				if(!(entry.getNamespace() instanceof AdminNamespace))
				{ // bogus entry
					return false;
				}

				AdminNamespace ns = (AdminNamespace)entry.getNamespace();

				SchemaDefinition schemaDefinition = null;

				// get schema for this server
				try
				{
                    // A schema lookup failure is shown to the user, and the page is not shown.
                    schemaDefinition = ns.getSchemaDefinition(entry);
				}
				catch(SPIException spie)
				{
					new NSPIExceptionMsgBox(shell, spie).setVisible(true);
					return false;
				}

				// is ndsLoginProperties in schema
				if(!schemaDefinition.isClassDefined(NDS_LOGIN_PROPERTIES))
				{ // no - get out
					return false;
				}
			}

			// init pagesnapin
			super.tabName       = user.getString("ENVIRONMENT_PAGE_TAB"); //$NON-NLS-1$
			super.menuName      = user.getString("ENVIRONMENT_PAGE_MENU"); //$NON-NLS-1$
			super.snapin_name   = user.getString("ENVIRONMENT_PAGE_NAME"); //$NON-NLS-1$
			super.snapin_description = user.getString("ENVIRONMENT_PAGE_DESCRIPTION"); //$NON-NLS-1$
			// create environment panel
			super.thePanel = new EnvironmentPanel(info, this, super.nsObj);
		}
		else // error initing super
		{
			return false;
		}

		return true;
	}
	/**
	 * Return open help from current displayed property panel
	 *
	 */
	public void showHelp()
	{
	
		// User objects get their own help topic; every other class uses the generic environment
		// topic.
		if( objectType.compareTo(USER) == 0 )
		{	
			// Uses the parent window saved in initSnapin, so help opens over the property book.
			super.shell.launchHelp( "novellconsoleone", "userenvironment" , parentWindow ); //$NON-NLS-1$ //$NON-NLS-2$	
		}
		else
		{
			super.shell.launchHelp( "novellconsoleone", "environment" , parentWindow ); //$NON-NLS-1$ //$NON-NLS-2$	

		}
	}
	
}
