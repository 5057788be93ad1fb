package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Class registered in the page ordering file to provide NCS property pages
 *
 */
public final class ResourceIPAddressPage extends AdminPageSnapin
{
    private Window parent;

	public ResourceIPAddressPage()
	{
		super();
	}

   /**
	 * This the main snapin class and the method is called when the snapin is
	 * loaded into the console
	 * 
	 * @param info Snapin information object passed from the framework.
	 * @return true if the base initialization succeeded, false otherwise
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
        // Capture the parent window before base init so showHelp can anchor the help viewer to it.
        parent = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();

		// Do the base init, this sets up the NamespaceObject
		boolean passed = super.initSnapin(info);

		// Labels are set and the panel is built only after base init succeeded, because the panel
		// reads nsObj.
		if (passed) 
		{
            // Set labels for property book
			tabName = NCSStrings.getString("IP_ADDRESS_PAGE_TAB");
			menuName = NCSStrings.getString("IP_ADDRESS_PAGE_MENU");

            // Set snapin name & description from the properties file
			snapin_name = NCSStrings.getString("IP_ADDRESS_PAGE_NAME");
			snapin_description = NCSStrings.getString("IP_ADDRESS_PAGE_DESCRIPTION");

			// Build the UI
			thePanel = new ResourceIPAddressPanel(this.info, this, nsObj);

            return true;
		}
		return false;
	}

	/**
	 * Help opens the resource IP address topic, tied to the parent window captured in initSnapin.
	 */
	public void showHelp()
	{
        // Help system path & filename
        shell.launchHelp("novellcs", "resource_ipaddress", parent);
	}
}
