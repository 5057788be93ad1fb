/*
 * Registers a property page snapin whose panel is an ImagingPanel. When the base initSnapin
 * succeeds, it sets the tab, menu, snapin name and description from strings looked up by key and
 * builds the panel. showHelp opens the coimage help topic.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ImagingSnapin extends AdminPageSnapin
{

    private static final boolean debug = true;

    public boolean initSnapin(InitSnapinInfo info)
    {
        if(super.initSnapin(info))
        {
            super.tabName = application.getString("ID_PAGE_COMMON");
            super.menuName = application.getString("ID_Imaging");
            super.snapin_name = application.getString("SNAPIN_NAME");
            super.snapin_description = application.getString("SNAPIN_DESC");
            super.thePanel = new ImagingPanel(super.info, this, super.nsObj);
            return true;
        }
        return false;
    }

    public void showHelp()
    {
        super.shell.launchHelp("novellzfdappman", "coimage");
    }
}
