/*
 * Registers the Node Isolation Script property page. initSnapin stores the parent window, lets the
 * base class initialize and sets the tab, menu, name and description texts. It then creates a
 * ClusterNodeIsolationScriptPanel only when NCSNDS.getClusterVersion allows it. showHelp opens the
 * node isolation script help topic over the stored parent window.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ClusterNodeIsolationScriptPage extends AdminPageSnapin
{

  private Window parent;

  public ClusterNodeIsolationScriptPage() { } // new ClusterNodeIsolationScriptPage()

  public boolean initSnapin(InitSnapinInfo initSnapinInfo) 
  {
    // Captured before the base initialization so that showHelp has an owner window for the help.
    parent = ((PageSnapinContext)initSnapinInfo.getSnapinContext()).getParentWindow();    
    if (super.initSnapin(initSnapinInfo)) {
      tabName=NCSStrings.getString("ISOLATION_SCRIPT_PAGE_TAB");
      menuName=NCSStrings.getString("ISOLATION_SCRIPT_PAGE_MENU");
      snapin_name=NCSStrings.getString("ISOLATION_SCRIPT_PAGE_NAME");
      snapin_description=NCSStrings.getString("ISOLATION_SCRIPT_PAGE_DESCRIPTION");
      
      // The page is only shown for cluster version 260 or later.

      if (NCSNDS.getClusterVersion(nsObj) < 260) {
        // The texts have already been set, but thePanel stays unset. For example, a reported
        // version of 250 ends here with false.
        return false;
      } else {
		thePanel = new ClusterNodeIsolationScriptPanel(info,this,nsObj);
      
		return true;
      }
    }
  
    // A failed base initialization also returns false, without texts or panel.
    return false;
  }

  public void showHelp()
  {
	shell.launchHelp("novellcs", "node_isolation_script", parent);
  }

}
