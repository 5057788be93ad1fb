/*
 * Registers the workstation location property page. After the base initialization succeeds,
 * initSnapin sets the tab, menu, name and description texts and creates a WSCreationLocationPanel
 * for the object. When the base initialization fails, it returns false and no panel is created.
 * showHelp opens this page's help file.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class WSCreationLocationSnapin extends AdminPageSnapin 
{
  public boolean initSnapin( InitSnapinInfo snapinInfo ) 
  {
    if( super.initSnapin( snapinInfo ) ) 
    {
      super.tabName = wsimportpolicy.getString( "WORKSTATION_LOCATION_PAGE_TAB" );
      super.menuName = wsimportpolicy.getString( "WORKSTATION_LOCATION_PAGE_MENU" );
      super.snapin_name = wsimportpolicy.getString( "WORKSTATION_LOCATION_PAGE_NAME" );
      super.snapin_description = wsimportpolicy.getString( "WORKSTATION_LOCATION_PAGE_DESCRIPTION" );					
  
      // Built from the info and object filled in by the base initialization above.
      super.thePanel = new WSCreationLocationPanel( super.info, this, super.nsObj );
      return true;
    }
    return false;
  } 
  
  public void showHelp() 
  {
    // The help file name is appended, with a backslash separator, to the help directory for
    // "Novell_ZENworks".
    String helpFile = super.shell.getHelpPath( "Novell_ZENworks" ) + "\\WorkstationCreationLocationSnapin.html";
    super.shell.launchHelp( helpFile );
  }
}
