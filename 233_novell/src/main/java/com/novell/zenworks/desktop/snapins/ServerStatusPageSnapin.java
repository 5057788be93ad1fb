/*
 * Registers the server status page: once the base snap-in initializes, it sets localized tab,
 * menu, name and description strings, creates a ServerStatusPage as the panel, and opens the
 * server status help topic on request; a failed base initialization returns false with none of
 * this done.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ServerStatusPageSnapin extends AdminPageSnapin {
  public boolean initSnapin(InitSnapinInfo info) {
    boolean isInitialized = super.initSnapin(info);

    if(!isInitialized) {
      return false;
    }

    super.tabName = StatusSupportUtil.getString("StatusReportTab");
    super.menuName = StatusSupportUtil.getString("ServerStatusPage_MenuName");
    super.snapin_name = StatusSupportUtil.getString("ServerStatusPageSnapinName");
    super.snapin_description = StatusSupportUtil.getString("ServerStatusPageDescription");

    super.thePanel = new ServerStatusPage(super.info, this, super.nsObj);

    return true;
  }

  public void showHelp() {
    super.shell.launchHelp("novellzeninven", "server_status", super.shell.getShellFrame());
  }

}
