/*
 * Registers the Cluster Notification property page. initSnapin stores the parent window, lets the
 * base class initialize and sets the tab, menu, name and description texts. It builds a
 * ClusterNotificationPanel only when NCSNDS.getClusterVersion reports at least 260. showHelp opens
 * the cluster notification help topic over the stored parent window.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ClusterNotificationPage extends AdminPageSnapin
{

  private Window parent;

  public ClusterNotificationPage() { } // new ClusterNotificationPage()

  public boolean initSnapin(InitSnapinInfo initSnapinInfo) 
  {
    // Stored before the base initialization so that showHelp always has an owner window.
    parent = ((PageSnapinContext)initSnapinInfo.getSnapinContext()).getParentWindow();    
    if (super.initSnapin(initSnapinInfo)) {
      tabName=NCSStrings.getString("CLUSTER_NOTIFICATION_PAGE_TAB");
      menuName=NCSStrings.getString("CLUSTER_NOTIFICATION_PAGE_MENU");
      snapin_name=NCSStrings.getString("CLUSTER_NOTIFICATION_PAGE_NAME");
      snapin_description=NCSStrings.getString("CLUSTER_NOTIFICATION_PAGE_DESCRIPTION");
      
      // The labels are already set at this point, but a version such as 250 returns false with no
      // panel built; 260 itself passes.
      if (NCSNDS.getClusterVersion(nsObj) < 260) {
  	    return false;
      }

      thePanel = new ClusterNotificationPanel(info,this,nsObj);
      
      return true;
    }
    
    // A failed base initialization returns false without texts or panel.
    return false;
  }

  public void showHelp()
  {
	shell.launchHelp("novellcs", "cluster_notification", parent);
  }

}
