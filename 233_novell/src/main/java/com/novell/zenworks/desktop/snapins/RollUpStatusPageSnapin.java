/*
 * Registers the roll-up status page: after the base snap-in initializes, it sets localized tab,
 * menu, name and description strings, creates a RollUpStatusPage as the panel, and opens the
 * roll-up status help topic on request.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class RollUpStatusPageSnapin extends AdminPageSnapin {

  //Sets the names and the panel after the base initialization
  public boolean initSnapin(InitSnapinInfo info) {
    boolean isInitialized = super.initSnapin(info);

    // If base initialization fails, no strings are set and no page is built.
    if(!isInitialized) {
      return false;
    }

    super.tabName = StatusSupportUtil.getString("StatusReportTab");
    super.menuName = StatusSupportUtil.getString("RollUpStatusPage_MenuName");
    super.snapin_name = StatusSupportUtil.getString("RollUPStatusPageSnapinName");
    super.snapin_description = StatusSupportUtil.getString("RollUPStatusPageDescription");

    super.thePanel = new RollUpStatusPage(super.info, this, super.nsObj);

    return true;
  }

  public void showHelp() {
    super.shell.launchHelp("novellzeninven", "rollup_status", super.shell.getShellFrame());
  }

}
