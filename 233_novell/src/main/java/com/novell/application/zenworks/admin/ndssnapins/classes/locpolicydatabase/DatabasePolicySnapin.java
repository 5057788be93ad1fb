/*
 * Registers the database location policy page in the admin console. initSnapin lets the base class
 * initialize first, then fills in the tab, menu, name and description from localized strings and
 * builds the DatabasePolicyPanel that edits the policy. showHelp opens the matching help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final  class DatabasePolicySnapin extends AdminPageSnapin
{
   //****************************************************** 
   //  Public and Magic Methods
   //****************************************************** 
   public boolean initSnapin(InitSnapinInfo snapinInfo)
   {
      // Labels and the panel are set only after base initialization succeeds. On failure this
      // method assigns nothing and returns false.
      if (super.initSnapin(snapinInfo))
      {
        super.tabName         = Res.getString("DB_POLICY_PAGE_TAB");
        super.menuName        = Res.getString("DB_POLICY_PAGE_MENU");
        super.snapin_name     = Res.getString("DB_POLICY_PAGE_NAME");
        super.snapin_description = Res.getString("DB_POLICY_PAGE_DESCRIPTION");

        // The panel receives the base class's snapin info and directory object, with this snapin
        // as its owner.
        super.thePanel = new DatabasePolicyPanel(super.info, this, super.nsObj);
        return true;
      }
      return false;
   }

   /**
    * This will be called if the user presses the help button from the dialog 
    */ 
   public void showHelp()

   {
      super.shell.launchHelp("zenforservers", "databasepolicy" );
   }

} // DatabasePolicySnapin
