/*
 * Registers the workstation group property page. initSnapin sets the page's tab, menu, name and
 * description texts and creates a WSCreationGroupPanel for the object, but only after the base
 * initialization succeeds; otherwise it returns false and creates no panel. showHelp opens this
 * page's help file from the console's help directory.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class WSCreationGroupSnapin extends AdminPageSnapin 
{
  public boolean initSnapin(InitSnapinInfo snapinInfo) 
  {
    if (super.initSnapin( snapinInfo )) 
    {
      super.tabName = wsimportpolicy.getString( "WORKSTATION_GROUP_PAGE_TAB" );
      super.menuName = wsimportpolicy.getString( "WORKSTATION_GROUP_PAGE_MENU" );
      super.snapin_name = wsimportpolicy.getString( "WORKSTATION_GROUP_PAGE_NAME" );
      super.snapin_description = wsimportpolicy.getString( "WORKSTATION_GROUP_PAGE_DESCRIPTION" );					

      // The panel is created from the info and object prepared by the base class, so the base must
      // initialize first.
      super.thePanel = new WSCreationGroupPanel( super.info, this, super.nsObj );
      return true;
    }
    return false;
  } 
  
  public void showHelp() 
  {
    // Appends the page's help file, with a backslash separator, to the help path returned for
    // "Novell_ZENworks".
    String helpFile = super.shell.getHelpPath( "Novell_ZENworks" ) + "\\WorkstationCreationGroupSnapin.html";
    super.shell.launchHelp(helpFile);
   }
}
