/*
 * Identification property page for volume objects. initSnapin records the parent window, runs the
 * base initialization and, only if that succeeds, sets the localized tab, menu, name and
 * description and creates the VolumeIdentificationPanel. showHelp opens the "volumeident" help
 * topic against the recorded window.
 */
package com.novell.admin.ndssnapins.classes.volume;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class
VolumeIdentificationSnapin extends AdminPageSnapin
{
	public boolean
	initSnapin( InitSnapinInfo info)
	{
		// The window is captured before the base initialization runs, so showHelp has it whether
		// or not that step succeeds.
		parentWindow = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();

		if( super.initSnapin( info))
		{
			super.tabName = volume.getString( "ID_PAGE_TAB");
			super.menuName = volume.getString( "ID_PAGE_MENU");
			super.snapin_name = volume.getString( "ID_PAGE_NAME");
			super.snapin_description = volume.getString( "ID_PAGE_DESCRIPTION");
			super.thePanel = new VolumeIdentificationPanel( super.info, this, super.nsObj);
			return true;
		}
		else
			return false;
	}

	public void
	showHelp()
	{
		super.shell.launchHelp( "novellconsoleone", "volumeident", parentWindow);
	}

	private Window parentWindow;
}
