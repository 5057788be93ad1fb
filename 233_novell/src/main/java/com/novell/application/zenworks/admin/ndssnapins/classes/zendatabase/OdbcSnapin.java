/*
 * Registers the ODBC property page: once the base initialisation succeeds it sets the localized
 * tab, menu, name and description texts and creates the OdbcPanel for the current object. If base
 * initialisation fails it returns false and sets none of them. showHelp opens the matching help
 * topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class OdbcSnapin extends AdminPageSnapin{

  public boolean initSnapin(InitSnapinInfo snapinInfo) {
    if (super.initSnapin(snapinInfo) == false)
    {
      return false;
    }
    super.tabName = Res.getString("ODBC_PAGE_TAB");
    super.menuName = Res.getString("ODBC_PAGE_MENU");
    super.snapin_name = Res.getString("ODBC_PAGE_NAME");
    super.snapin_description = Res.getString("ODBC_PAGE_DESCRIPTION");
    super.thePanel = new OdbcPanel(super.info, this, super.nsObj);
    return true;
  }

  public void showHelp()
  {
    super.shell.launchHelp("zenforservers","odbcpolicy");
  }
}
