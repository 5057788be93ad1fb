/*
 * Adds a property page that lists the Members Of Template attribute of the selected object. The
 * list allows only User objects and is built by the shared MultiDNPanel once base initialisation
 * succeeds. The help action opens the template members topic over the window captured during
 * initialisation.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.classes.shared.MultiDNPanel;
import com.novell.admin.ndssnapins.classes.shared.shared;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 *
 * Page snapin handling property = Members of Template attribute.
 */
public final class MembersOfTemplateSnapin 
			extends AdminPageSnapin 
{
	/**
	 * Attribute name given to the panel when it is built.
	 */
	final private String MEMBERS_OF_TEMPLATE = "Members Of Template";
	/**
	 * Set at the start of initSnapin and used by showHelp as the help window's parent.
	 */
	private Window parentWindow;

	public MembersOfTemplateSnapin()
	{
	}

	public boolean initSnapin(InitSnapinInfo initSnapinInfo)
	{
		// grab the parent windows
		parentWindow = ((PageSnapinContext)
			initSnapinInfo.getSnapinContext()).getParentWindow();

		// If base initialisation fails, false is returned and no labels or panel are set up.
		if (super.initSnapin(initSnapinInfo))
		{
			// show menu item
			super.tabName = shared.getString("MEMBERSHIP_PAGE_TAB");
			super.menuName = template.getString("MEMBERS_PAGE_MENU");
			super.snapin_name = template.getString("MEMBERS_PAGE_NAME");
			super.snapin_description = template.getString("MEMBERS_PAGE_DESCRIPTION");
		
			// Restricts the entries the member list accepts to User objects.
			String[] allowedObjects = {"User"};

			super.thePanel = new com.novell.admin.ndssnapins.classes.shared.MultiDNPanel(
					super.info, 
					this, 
					super.nsObj, 
					MEMBERS_OF_TEMPLATE, 
					template.getString("MEMBERS_LIST_HEADER"), 
					allowedObjects);

			return true;
		}

		return false;
	}

	/** <p>Launches the help topic for this page.
	 */
	public void showHelp()
	{
		shell.launchHelp("novellconsoleone", "templatemembers", parentWindow);
	}
}
