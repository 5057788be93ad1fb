/*
 * Registers the "CIFS" tab's "Config" page. initSnapin keeps the parent window from the page
 * context and, only when base initialization succeeds, sets the names and creates the
 * NfapCIFSConfigPanel for the object. showHelp opens the CIFS configuration help against that
 * window.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * This class provides the CIFS configuration page.
 *
 * @see com.novell.admin.common.snapins.AdminPageSnapin
 */
public final class NfapCIFSConfigPage extends AdminPageSnapin
{
	private Window parent;

	public boolean initSnapin(InitSnapinInfo	initInfo)
	{
		// Taken before base initialization, so showHelp still has a window when super.initSnapin
		// returns false.
		parent = ((PageSnapinContext)(Object)initInfo.getSnapinContext()).getParentWindow();

		if (super.initSnapin(initInfo))
		{
			
			tabName = "CIFS";
			menuName = "Config";
			
			snapin_name = "NfapCIFSConfig";
			snapin_description = "NfapCIFSConfig";

			thePanel = new NfapCIFSConfigPanel(info, this, nsObj);

			return true;
		}
		return false;
	}

	public void showHelp()
	{	
		shell.launchHelp("novell_cifs","cifs_config",parent);
	}
}
