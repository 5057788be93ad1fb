/*
 * A property-page snapin like the other page snapins, except that it builds an IconsShortcutsPanel
 * only when PackageInfoSnapin reports a distribution type other than 2. initSnapin returns true
 * only when that panel was created.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class IconsShortcutsSnapin extends AdminPageSnapin
{

    public IconsShortcutsSnapin()
    {
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        boolean done = false;

        if (super.initSnapin(info) && !isMOD())
        {
            tabName = application.getString("ID_PAGE_DIST_OPTIONS");
            menuName = application.getString("ID_ICONS_SHORTCUTS_MENU");
            snapin_name = application.getString("ID_iconsShortcutsNameKey");
            snapin_description = application.getString("ID_iconsShortcutsDescriptionKey");

            // no page for distribution type 2
            if (PackageInfoSnapin.getDistributionType() == 2)
                return done;
            else
            {
                // This branch runs only for distribution types other than 2. For type 2 the method
                // has already returned false after assigning the strings, and thePanel is left
                // unset.
                thePanel = new IconsShortcutsPanel(super.info, this, nsObj);
                done = true;
            }
        }

        return done;
    }

    public void showHelp()
    {

        shell.launchHelp("novellzfdappman", "doicon");
    }
}
