/*
 * Registers the Cluster Internals property page. initSnapin lets the base class initialize, then
 * sets the tab, menu, name and description texts from NCSStrings and builds a
 * ClusterInternalsPanel for the object. showHelp opens the cluster internals help topic over the
 * stored parent window.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ClusterInternalsPage extends AdminPageSnapin
{

  private Window parent;

  public ClusterInternalsPage() { } // new ClusterInternalsPage()

  public boolean initSnapin(InitSnapinInfo initSnapinInfo) 
  {
    // Taken from the page context before the base initialization, so it is set even when that
    // fails; showHelp uses it as the owner of the help window.
    parent = ((PageSnapinContext)initSnapinInfo.getSnapinContext()).getParentWindow();    
    if (super.initSnapin(initSnapinInfo)) {
      tabName=NCSStrings.getString("CLUSTER_INTERNALS_PAGE_TAB");
      menuName=NCSStrings.getString("CLUSTER_INTERNALS_PAGE_MENU");
      snapin_name=NCSStrings.getString("CLUSTER_INTERNALS_PAGE_NAME");
      snapin_description=NCSStrings.getString("CLUSTER_INTERNALS_PAGE_DESCRIPTION");

      // info and nsObj come from the base class after its initSnapin succeeded.
      thePanel = new ClusterInternalsPanel(info,this,nsObj);
      
      return true;
    }
    
    // When the base class refuses, thePanel is left unset and no texts are assigned.
    return false;
  }

  public void showHelp()
  {
	shell.launchHelp("novellcs", "cluster_internals", parent);    
  }

}
