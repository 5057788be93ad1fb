/*
 * Registers the SLP filter property page: initSnapin fills the tab, menu and description text from
 * SLP strings, creates the SUFilterPanel for the object, and keeps the shell frame so showHelp can
 * anchor its help window there. If base initialization fails, nothing is set and false is
 * returned.
 */
package com.novell.admin.snapins.slp;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Frame;

/**
 * Creates a new SLP Filter Property Page Snapin
 */

public final class SUFilterSnapin extends AdminPageSnapin {
  private Frame parentFrame;

  public boolean initSnapin(InitSnapinInfo sInfo) {
    if (super.initSnapin(sInfo)) {
      super.tabName = SLP.getString("CONFIG_PAGE_TAB");
      super.menuName = SLP.getString("FILTER_PAGE_MENU");
      super.snapin_name = "SUFilterSnapin";
      super.snapin_description = SLP.getString("SU_FILTER_SNAPIN_DESC");
      super.thePanel = new SUFilterPanel(super.info, this, super.nsObj);
      parentFrame = super.shell.getShellFrame();
      return true;
    }
    else
      return false;
  }

  public void showHelp() {
    super.shell.launchHelp("novellslpda", "SUFilter", parentFrame);
  }
}
