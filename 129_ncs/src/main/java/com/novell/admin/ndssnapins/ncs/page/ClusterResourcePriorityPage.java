package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Property page snapin that adds the resource priority tab to a cluster object.
 */
public final class ClusterResourcePriorityPage extends AdminPageSnapin
	{
	private Window parent;
	/**
	Initializes the snapin.

	Sets the following so that the information will appear
	properly in the page.
	<ul> <li> tabName
	<li> menuName
	<li> snapin_name
	<li> snapin_description
	</ul>

	@param info This is the InitSnapinInfo passed to the snapin.
	@return Returns true if the panel was constructed properly.
	*/
	public boolean initSnapin( InitSnapinInfo info )
		{
		// The parent window is taken before super.initSnapin so that showHelp can use it.
		PageSnapinContext context = (PageSnapinContext)info.getSnapinContext();
		parent = context.getParentWindow();
		
		if ( super.initSnapin(info) )
			{
			tabName = NCSStrings.getString("CLUSTER_RESOURCE_PRIORITY_PAGE_TAB");
			menuName = NCSStrings.getString("CLUSTER_RESOURCE_PRIORITY_PAGE_MENU");
			snapin_name = NCSStrings.getString("CLUSTER_RESOURCE_PRIORITY_PAGE_NAME");
			snapin_description = NCSStrings.getString("CLUSTER_RESOURCE_PRIORITY_PAGE_DESCRIPTION");

			// show this panel only if the cluster version is 260 or higher.
			if(NCSNDS.getClusterVersion(nsObj) < 260){
				return false;
			}

			thePanel = new ClusterResourcePriorityPanel(this.info, this, nsObj);

			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Shows the help page related to when the snapin is in view.
	 */
	public void showHelp()
		{
		shell.launchHelp( "novellcs", "resource_priorities", parent );
		}
}
