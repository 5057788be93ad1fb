package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Registers the network address page for workstation objects and supplies its localized tab, menu
 * and name strings.
 */
public final class WSNetworkAddressSnapin extends AdminPageSnapin
{

	public WSNetworkAddressSnapin()
	{
	}

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{

     	// When the base class fails to start, no panel is built and false tells the console to
     	// skip this page.
     	if (super.initSnapin(snapinInfo))
        {

	       super.tabName =
	                      workstation.getString("NETWORK_ADDRESS_PAGE_TAB");

	       super.menuName =
	                      workstation.getString("NETWORK_ADDRESS_PAGE_MENU");

	       super.snapin_name =
	                      workstation.getString("NETWORK_ADDRESS_PAGE_NAME");

	       super.snapin_description =
	                      workstation.getString("NETWORK_ADDRESS_PAGE_DESCRIPTION");

	       super.thePanel = new WSNetworkAddressPanel(super.info, this, super.nsObj);
	       return true;
	    }
	    else
	    {
	       return false;
	    }
	}


   /**
   *This method is called when the help button in the tool bar of the console
   *is clicked while this snapin is selected.  It can be used to direct the
   *user to a help page appropriate to what the snapin is showing.
   */
	public void showHelp()
	{
	   // Opens the network address topic in the management help file.
	   super.shell.launchHelp("novellzfdmgmt", "IDH_workobj_netaddress");
	}
}
