package com.novell.admin.rbs.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * rbs snapin page
 */
public final class RBSExternalScopePageSnapin extends AdminPageSnapin
{
    /**
     * Initialize the snapin page.
     *
     * A call to this method should initialize tab name, menu name, snapin name,
     * and snapin description.
     *
     * Next, the panel instance for the page should be created.
     *
     * @param info A structure containing the initialization parameters.
     * @return True if the initialization is successful otherwise false is returned.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        boolean ret_val = super.initSnapin(info);
        // Names and the panel are set only when the base class initialised successfully. Otherwise
        // thePanel stays unset and false is passed on.
        if(ret_val)
        {
            tabName = rbs.getString("tabName");

            menuName = rbs.getString("menuNameEScopeInfo");
            snapin_name = rbs.getString("snapinNameEScopeInfo");
            snapin_description = rbs.getString("snapinDescriptionEScopeInfo");

            // super.info and nsObj are filled in by the base initSnapin call above, so this line
            // must stay after it.
            thePanel = new RBSExternalScopePage(super.info, this, nsObj);
        }
        return ret_val;
    }
    
    /**
     * Displays the product online help for this page
     */
    public void showHelp()
    {
        // The two strings are the help book and topic identifiers for this page.
        shell.launchHelp("novellconsoleone", "externalscopeinfo", null);
    }
    
}
