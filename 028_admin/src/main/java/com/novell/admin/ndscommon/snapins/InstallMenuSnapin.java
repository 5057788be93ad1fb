/*
 * Adds an install entry to the Tools menu that runs a four-page NWizard. initSnapin must run
 * before the item is used, because it stores the shell and init info that actionPerformed hands to
 * the pages. Each click builds a new InstallDataModel, which pages two to four share so they can
 * pass data between them. Page two also gets the init info.
 */
package com.novell.admin.ndscommon.snapins;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndscommon.ui.InstallDataModel;
import com.novell.admin.ndscommon.ui.InstallPage1;
import com.novell.admin.ndscommon.ui.InstallPage2;
import com.novell.admin.ndscommon.ui.InstallPage3;
import com.novell.admin.ndscommon.ui.InstallPage4;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class InstallMenuSnapin implements MenuSnapin, ActionListener
{
    private MenuSnapinContext context;
    private Shell shell;
    private InitSnapinInfo info;

    public JMenuItem[] getMenuItems()
    {
        JMenuItem[] menuItems = new JMenuItem[1];
        // A new item and listener are made on each call, so every returned item opens its own
        // wizard.
        menuItems[0] = new JMenuItem(NDSCommonSnapins.getString("installMenuKey"));
        // The same resource string is also applied through Loc.setText.
        Loc.setText(menuItems[0],NDSCommonSnapins.getString("installMenuKey"));
        menuItems[0].addActionListener(this);
        return menuItems;
    }

    public String getMenuLocation()
    {
        return "Tools";
    }

    public String getSnapinName()
    {
        return NDSCommonSnapins.getString("installSnapinNameKey");
    }

    public String getSnapinDescription()
    {
        return NDSCommonSnapins.getString("installSnapinDescriptionKey");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        this.info = info;
        shell = info.getShell();
        context = (MenuSnapinContext)info.getSnapinContext();
        return true;
    }

    /**
     * Nothing to release, since initSnapin registers no listeners.
     */
    public void shutdownSnapin()
    {
    }

    public void actionPerformed(ActionEvent actionEvent)
    {
        // A new model on each click keeps data from an earlier run out of the new wizard.
        InstallDataModel model = new InstallDataModel();
        NWizard wiz = new NWizard(
            shell.getShellFrame(),
            NDSCommonSnapins.getString("installWizardCaptionKey"),
            uicommon.getImage("CreateAttribWizard.gif"),
            true);

        InstallPage1 page1 = new InstallPage1(wiz,shell);
        InstallPage2 page2 = new InstallPage2(wiz,shell,info,model);
        InstallPage3 page3 = new InstallPage3(wiz,shell,model);
        InstallPage4 page4 = new InstallPage4(wiz,shell,model);

        // Pages are added in order, and that order is the order the user steps through.
        wiz.addPage(page1);
        wiz.addPage(page2);
        wiz.addPage(page3);
        wiz.addPage(page4);
        wiz.show();
    }
}
