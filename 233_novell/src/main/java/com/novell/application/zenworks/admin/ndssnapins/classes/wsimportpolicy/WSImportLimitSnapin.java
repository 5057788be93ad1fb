/*
 * Sets up the import-limit property page. initSnapin fills in the localized tab, menu, name and
 * description strings and creates a WSImportLimitPanel for the page's object, and showHelp opens
 * the page's help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class WSImportLimitSnapin
  extends AdminPageSnapin
{
  public boolean initSnapin(InitSnapinInfo snapinInfo)
  {
    // When base initialization fails, no strings are set, no panel is created and false is
    // returned.
    if (super.initSnapin(snapinInfo))
    {
      super.tabName = wsimportpolicy.getString("WS_IMPORT_LIMIT_PAGE_TAB");
      super.menuName = wsimportpolicy.getString("WS_IMPORT_LIMIT_PAGE_MENU");
      super.snapin_name = wsimportpolicy.getString("WS_IMPORT_LIMIT_PAGE_NAME");
      super.snapin_description = wsimportpolicy.getString("WS_IMPORT_LIMIT_PAGE_DESCRIPTION");
      super.thePanel = new WSImportLimitPanel(super.info, this, super.nsObj);
      return true;
    }
    return false;
  }
  
  public void showHelp()
  {
    super.shell.launchHelp("novellzfdmgmt", "IDH_pol_wsimport_limits");
  }
}
