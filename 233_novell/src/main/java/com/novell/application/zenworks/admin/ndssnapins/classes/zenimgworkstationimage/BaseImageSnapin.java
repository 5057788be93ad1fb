/*
 * Provides a console property page for base image files: when the base class initialization
 * succeeds, initSnapin fills in the tab, menu, name and description from localized resources and
 * builds a BaseImagePage panel; otherwise it returns false and sets none of them.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Defines the ConsolePage panel for Base Image.
 */
public final class BaseImageSnapin extends AdminPageSnapin
{

  public boolean initSnapin(InitSnapinInfo info)
  {
    if(super.initSnapin(info))
    {
      super.tabName = ZENImgWorkstationImage.getString("RES_IMAGE_FILES_PAGE_TAB");
      super.menuName = ZENImgWorkstationImage.getString("RES_BASE_FILE_PAGE_MENU");
      super.snapin_name = ZENImgWorkstationImage.getString("RES_BASE_FILE_PAGE_NAME");
      super.snapin_description = ZENImgWorkstationImage.getString("RES_BASE_FILE_PAGE_DESCRIPTION");

      super.thePanel = new BaseImagePage(super.info, this,super.nsObj);
      return true;
    }

    return false;
  }

  public void showHelp()
  {
    // Opens the filelocations topic of the novellzfdimaging help set through the console shell.
    super.shell.launchHelp("novellzfdimaging",
                           "filelocations",null);
  }

}
