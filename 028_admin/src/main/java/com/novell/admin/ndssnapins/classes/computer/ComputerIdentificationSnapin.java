/*
 * Supplies the console's identification page for computer objects. When the console initializes
 * the snap-in, it records the parent window and lets the base page snap-in initialize. Only if
 * that succeeds does it fill the tab, menu, name and description from localized keys and build the
 * page panel. The help action later opens the page's topic over the recorded window.
 */
package com.novell.admin.ndssnapins.classes.computer;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ComputerIdentificationSnapin extends AdminPageSnapin {

  private Window parentWindow = null;

    /* initSnapin remembers the parent window, sets the page texts and creates
       the identification panel.
    */
    public boolean initSnapin(InitSnapinInfo info)
    {
      // The window is captured before super.initSnapin runs, so it is recorded even when base
      // initialization fails and this method returns false.
      PageSnapinContext ctx = (PageSnapinContext)info.getSnapinContext();
      parentWindow = ctx.getParentWindow();

      if (super.initSnapin(info))
      {
        tabName = computer.getString(computer.ID_PAGE_TAB);
        menuName = computer.getString(computer.ID_PAGE_MENU);
        snapin_name = computer.getString(computer.ID_PAGE_NAME);
        snapin_description = computer.getString(computer.ID_PAGE_DESCRIPTION);
        // The panel is created only on the success path, so after a false return no panel or page
        // texts are set.
        thePanel = new ComputerIdentificationPanel(super.info, this, nsObj);
        return true;
      }
      else
        return false;
    }

    /*  showHelp launches the help topic for this page.
    */
    public void showHelp()
    {
      // parentWindow stays null if help is requested before initSnapin has run.
      super.shell.launchHelp("novellconsoleone", "computerident", parentWindow);
    }

}
