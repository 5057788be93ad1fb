package com.novell.admin.rbs.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final
class RBSTaskPageSnapin extends AdminPageSnapin
{
    public boolean initSnapin(InitSnapinInfo info)
    {
        // Page fields are set only when the base snapin initialized; otherwise the failure result
        // is returned with no page built.
        boolean results = super.initSnapin(info);

        if (results)
        {
            // parms for the page snapin
            this.tabName = rbs.getString("tabName");
            this.menuName = rbs.getString("menuNameTaskInfo");
            this.snapin_name = rbs.getString("snapinNameJobInfo");
            this.snapin_description = rbs.getString("snapinDescriptionTaskInfo");

            // get the panel that will display in the tab
            this.thePanel = new RBSTaskPage(this.info, this, this.nsObj);
        }

        return results;

    } // initSnapin()


    /**
     ** Called to show the help page
     **/
    public void showHelp()
    {
    	// The help topic key "taskinfo" must match an entry in the "novellconsoleone" help set.
    	this.shell.launchHelp("novellconsoleone", "taskinfo", null);
    }

} // class RBSTaskPageSnapin
