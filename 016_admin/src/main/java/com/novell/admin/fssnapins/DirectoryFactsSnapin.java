/*
 * Supplies the directory facts property page. Once base initialization succeeds and isMOD() is
 * false, it loads the localized tab, menu, name and description strings and builds a
 * DirectoryFactsPanel from the base class's info and nsObj. showHelp opens the folderfacts help
 * topic.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class DirectoryFactsSnapin extends AdminPageSnapin {
   public boolean initSnapin(InitSnapinInfo info) {
      // If base initialization fails or isMOD() is true, it returns false and builds no panel.
      if (super.initSnapin(info) && !this.isMOD()) {
         this.tabName = FileSystem.getString("KEY_DIR_FACTS_PAGE_TAB");
         this.menuName = FileSystem.getString("KEY_DIR_FACTS_PAGE_MENU");
         this.snapin_name = FileSystem.getString("KEY_DIR_FACTS_PAGE_NAME");
         this.snapin_description = FileSystem.getString("KEY_DIR_FACTS_PAGE_DESCRIPTION");
         this.thePanel = new DirectoryFactsPanel(super.info, this, super.nsObj);
         return true;
      } else {
         return false;
      }
   }

   public void showHelp() {
      super.shell.launchHelp("novellconsoleone", "folderfacts", null);
   }
}
