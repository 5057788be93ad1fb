package com.novell.admin.rbs.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final
class RoleContentPageSnapin extends AdminPageSnapin
{
    public boolean initSnapin(InitSnapinInfo info)
    {
        // Page fields are set only on successful base initialization.
        boolean results = super.initSnapin(info);

        if (results)
        {
            // parms for the page snapin
            this.tabName = rbs.getString("tabName");
            this.menuName = rbs.getString("menuNameRoleContent");
            this.snapin_name = rbs.getString("snapinNameRoleContent");
            this.snapin_description = rbs.getString("snapinDescriptionRoleContent");

            // get the panel that will display in the tab
            this.thePanel = new RoleContentPage(this.info, this, this.nsObj);
        }

        return results;

    } // initSnapin()


    /**
     ** Called to show the help page
     **/
    public void showHelp()
    {
    	// The help topic key "rolecontent" must match an entry in the "novellconsoleone" help set.
    	this.shell.launchHelp("novellconsoleone", "rolecontent", null);

    }

} // class RoleContentPageSnapin
