/*
 * Page snap-in that, once the base initialisation succeeds, sets its tab and menu names and
 * creates the SUConfigPanel for the object. showHelp opens the SUConfig help topic over the shell
 * frame captured at that point.
 */
package com.novell.admin.snapins.slp;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Frame;

public final class SUConfigSnapin extends AdminPageSnapin
	{
	private Frame parentFrame;

	public boolean initSnapin(InitSnapinInfo snapinInfo)
		{
		boolean result = super.initSnapin(snapinInfo);
		if (result)
			{
			// The tab name
			super.tabName = SLP.getString("CONFIG_PAGE_TAB");
			// The menu name
			super.menuName = SLP.getString("CONFIG_PAGE_MENU");
			super.snapin_name = "SUConfigSnapin";
			super.snapin_description = SLP.getString("SU_CONFIG_SNAPIN_DESC");
			super.thePanel = new SUConfigPanel(super.info, this, super.nsObj);
			parentFrame = super.shell.getShellFrame();
			}
		return result;
		}
	
	public void showHelp()
	{
		super.shell.launchHelp("novellslpda" , "SUConfig", parentFrame); 	
	}
	}
