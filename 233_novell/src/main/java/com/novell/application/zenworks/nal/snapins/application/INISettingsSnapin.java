/*
 * A property-page snapin that, when the superclass init succeeds and isMOD() is false, loads its
 * tab, menu, name and description strings from resources and builds an INISettingsPanel, returning
 * true. Otherwise it returns false and no panel exists. showHelp opens this page's help topic.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class INISettingsSnapin extends AdminPageSnapin
{

    public INISettingsSnapin()
    {
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        boolean done = false;

        if (super.initSnapin(info) && !isMOD())
        {
            tabName = application.getString("ID_PAGE_DIST_OPTIONS");
            menuName = application.getString("ID_INI_SETTINGS_MENU");
            snapin_name = application.getString("ID_iniSettingsNameKey");
            snapin_description = application.getString("ID_iniSettingsDescriptionKey");

            thePanel = new INISettingsPanel(super.info, this, nsObj);
            done = true;
        }

        return done;
    }

    public void showHelp()
    {
        shell.launchHelp("novellzfdappman", "doini");
    }
}
