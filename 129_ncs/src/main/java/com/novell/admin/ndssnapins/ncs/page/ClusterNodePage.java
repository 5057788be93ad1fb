/*
 * Registers the Cluster Node property page. initSnapin lets the base class initialize, then sets
 * the tab, menu, name and description texts from NCSStrings and builds a ClusterNodePanel for the
 * object. showHelp opens the cluster node help topic over the parent window stored at
 * initialization.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ClusterNodePage extends AdminPageSnapin
{

  private Window parent;

  public ClusterNodePage() { } // new ClusterNodePage()

  public boolean initSnapin(InitSnapinInfo initSnapinInfo) 
  {
    // Read from the page context before the base initialization, so showHelp has an owner even if
    // that initialization fails.
    parent = ((PageSnapinContext)initSnapinInfo.getSnapinContext()).getParentWindow();    
    if (super.initSnapin(initSnapinInfo)) {
      tabName=NCSStrings.getString("CLUSTER_NODE_PAGE_TAB");
      menuName=NCSStrings.getString("CLUSTER_NODE_PAGE_MENU");
      snapin_name=NCSStrings.getString("CLUSTER_NODE_PAGE_NAME");
      snapin_description=NCSStrings.getString("CLUSTER_NODE_PAGE_DESCRIPTION");

      thePanel = new ClusterNodePanel(info,this,nsObj);
	  
      return true;
    }
	
    // A refused base initialization leaves thePanel and the texts unset.
    return false;
  }

  public void showHelp()
  {
	shell.launchHelp("novellcs", "cluster_node", parent);
  }

}
