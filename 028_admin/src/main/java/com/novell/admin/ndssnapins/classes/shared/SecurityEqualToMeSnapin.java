package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;
import java.util.Enumeration;

/**
 * Property page listing the users that are security equal to the selected object.
 */
public final class SecurityEqualToMeSnapin extends AdminPageSnapin
{
	private Window parentWindow;
	
	/**
	 * Page Snapin initialization code
	 * @param info Information needed to initialize the snapin
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		PageSnapinContext nspsc = (PageSnapinContext)info.getSnapinContext();
		parentWindow = nspsc.getParentWindow();
		
		// First, load up the multi-snapin initialization code

		if (!super.initSnapin(info))
			return false;

		// Only the first selected object's type is checked; returning false leaves this page out
		// for those types.
		String decideWhich = getObjectEntryCollection().getFirstElement().getObjectType().getName();
		if (decideWhich.equals("Workstation") || decideWhich.equals("Workstation Group") || decideWhich.equals("NCP Server Group")) {
			 return false;
		}
		
		tabName = shared.getString("SECURITY_EQUAL_TO_ME_PAGE_TAB");
		menuName = shared.getString("SECURITY_EQUAL_TO_ME_PAGE_MENU");
		snapin_name = shared.getString("SECURITY_EQUAL_TO_ME_PAGE_NAME");
		snapin_description = shared.getString("SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION");

		// The panel edits the "Equivalent To Me" attribute and accepts only User objects.
		thePanel = new MultiDNPanel(super.info, this, nsObj, "Equivalent To Me", shared.getString("SECURITY_EQUAL_TO_ME"), new String[] { "User" });

		return true;
	}

	/**
	 * The save result is returned unchanged, but every selected object is synchronized even when
	 * the save failed.
	 */
	public boolean saveData()
	{
		boolean b = super.saveData();

		// Now sync everybody up for security equal
		Enumeration e = getObjectEntryCollection().elements();
		while (e.hasMoreElements())
		{
			ObjectEntry oe = (ObjectEntry)e.nextElement();
			((MultiDNPanel)thePanel).syncWithOthers(oe);
		}
		return b;
	}
	/**
	 * Show the help screen.
	 */
	public void showHelp()
	{
		shell.launchHelp("novellconsoleone", "securityequaltome", parentWindow);
	}
}
