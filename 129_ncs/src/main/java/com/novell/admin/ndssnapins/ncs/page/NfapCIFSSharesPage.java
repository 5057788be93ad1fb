package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Class registered in the page ordering file to provide NCS property pages
 *
 */
public final class NfapCIFSSharesPage extends AdminPageSnapin
{
    private Window parent;

	public NfapCIFSSharesPage()
	{
		super();
	}

    /**
     * This the main snapin class and the method is called when the snapin is
     * loaded into the Console
     */
	public boolean initSnapin(InitSnapinInfo info)
	{
        // Capture the parent window before base init so showHelp has a window to anchor the help
        // viewer to.
        parent = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();

		// Do the base init, this sets up the NamespaceObject
		boolean passed = super.initSnapin(info);

		// Only when base init succeeded is nsObj ready, which the panel constructor below relies
		// on.
		if (passed) 
		{
            // Set labels for property book
			tabName = "CIFS";
			menuName = "Shares";

            // Set snapin name & description
			snapin_name = "NfapCIFSShares";
			snapin_description = "NfapCIFSShares";

			// Build the UI
			thePanel = new NfapCIFSSharesPanel(this.info, this, nsObj);

            return true;
		}
		return false;
	}


	public void showHelp()
	{
       // Help is tied to the parent window captured in initSnapin.
       shell.launchHelp("novell_cifs", "cifs_shares", parent);
	}
}
