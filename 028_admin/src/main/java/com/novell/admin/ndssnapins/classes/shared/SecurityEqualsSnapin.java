/*
 * Sets up the Security Equals property page: initSnapin keeps the parent window for help, fills
 * the page names from the shared resources and builds a MultiDNPanel on the "Security Equals"
 * attribute. Saving first runs the base save, then asks the panel to sync with every object entry
 * in the snapin's collection, and returns the base result unchanged.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;
import java.util.Enumeration;

/**
 * Page listing the objects this object is security equal to. It shares the Memberships tab, as
 * the bundle has no tab key of its own for it.
 */
public final class SecurityEqualsSnapin extends AdminPageSnapin
{
	private Window parentWindow;

	public boolean initSnapin(InitSnapinInfo info)
	{
		PageSnapinContext nspsc = (PageSnapinContext)info.getSnapinContext();
		// Kept for showHelp, which opens its help topic over this window.
		parentWindow = nspsc.getParentWindow();

		if (!super.initSnapin(info))
			return false;

		tabName = shared.getString("MEMBERSHIP_PAGE_TAB");
		menuName = shared.getString("SECURITY_EQUALS_PAGE_MENU");
		snapin_name = shared.getString("SECURITY_EQUALS_PAGE_NAME");
		snapin_description = shared.getString("SECURITY_EQUALS_PAGE_DESCRIPTION");

		// No filter: an object can be security equal to objects of any class.
		thePanel = new MultiDNPanel(super.info, this, nsObj, "Security Equals", shared.getString("SECURITY_EQUAL_TO"), new String[0]);

		return true;
	}

	public boolean saveData()
	{
		// The sync below runs whatever the base save returned.
		boolean b = super.saveData();

		Enumeration e = getObjectEntryCollection().elements();
		// Runs once per entry in the collection; an empty collection skips the sync.
		while (e.hasMoreElements())
		{
			ObjectEntry oe = (ObjectEntry)e.nextElement();
			((MultiDNPanel)thePanel).syncWithOthers(oe);
		}
		return b;
	}

	public void showHelp()
	{
		shell.launchHelp("novellconsoleone", "securityequals", parentWindow);
	}
}
