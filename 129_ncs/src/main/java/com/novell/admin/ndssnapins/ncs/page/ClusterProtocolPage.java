/*
 * Registers the cluster protocol property page: initSnapin keeps the console's parent window for
 * help, and only if the base class initializes does it set the tab, menu, name and description
 * strings and build a ClusterProtocolPanel as the page content.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Properties page for a cluster's protocol settings.
 */

public final class ClusterProtocolPage extends AdminPageSnapin 
{
  private Window parent;

  public ClusterProtocolPage() {
    super();
  }
  
  public boolean initSnapin( InitSnapinInfo sinfo ) {
    PageSnapinContext ctx = (PageSnapinContext)sinfo.getSnapinContext();     
    // Stored before the base initialization, so it is kept even when that fails.
    parent = ctx.getParentWindow();     
    
    if( super.initSnapin( sinfo ) == true ) {
        tabName = NCSStrings.getString( "CLUSTER_PROTOCOL_PAGE_TAB" );
        menuName = NCSStrings.getString( "CLUSTER_PROTOCOL_PAGE_MENU" );
        snapin_name = NCSStrings.getString( "CLUSTER_PROTOCOL_PAGE_NAME" );
        snapin_description = NCSStrings.getString( "CLUSTER_PROTOCOL_PAGE_DESCRIPTION" );
        
        thePanel = new ClusterProtocolPanel( info, this, nsObj );

        return true;
    }
    return false;
}

  public void showHelp(){
	 // Uses the window kept by initSnapin, so initSnapin must run first.
	 shell.launchHelp("novellcs", "cluster_protocol",parent);
  }
}
