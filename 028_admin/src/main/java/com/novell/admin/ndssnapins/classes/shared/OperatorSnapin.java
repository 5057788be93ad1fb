package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Property page for an object's "Operator" list, edited through a MultiDNPanel restricted to User
 * objects.
 */
public final class OperatorSnapin extends AdminPageSnapin
{
	String helpTag = "ncpserveroperators";
	private Window parentWindow;
	
	/**
	 * Page Snapin initialization code
	 * @param info Information needed to initialize the snapin
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		// The parent window is captured before super.initSnapin so showHelp can still anchor to it
		// even when initialization fails.
		PageSnapinContext nspsc = (PageSnapinContext)info.getSnapinContext();
		parentWindow = nspsc.getParentWindow();
		
		// First, load up the multi-snapin initialization code
		
		if (!super.initSnapin(info))
			return false;
		
		tabName = shared.getString("OPERATOR_PAGE_TAB");
		menuName = shared.getString("OPERATOR_PAGE_MENU");
		snapin_name = shared.getString("OPERATOR_PAGE_NAME");
		snapin_description = shared.getString("OPERATOR_PAGE_DESCRIPTION");
		
		// Computer objects use their own help topic
		ObjectEntry oe = getObjectEntryCollection().getFirstElement();
		// Only the first selected object decides the help topic, so a mixed selection uses that
		// object's type.
		if (oe.getObjectType().getName().equals("Computer")) {
			helpTag = "computeroperator";
		}
		
		thePanel = new MultiDNPanel(super.info, this, nsObj, "Operator", shared.getString("OPERATOR"), new String[] { "User" });
		return true;
	}
	/**
	 * Show the help screen.
	 */
	public void showHelp()
	{
		shell.launchHelp("novellconsoleone", helpTag, parentWindow);
	}
}
