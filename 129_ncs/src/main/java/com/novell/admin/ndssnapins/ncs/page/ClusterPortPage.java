package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * 
 *          Creates and handles the Cluster Port Page. Basically it is a
 *          container for the Cluster Port Panel.
 */
public final class ClusterPortPage extends AdminPageSnapin
{
	/**
	 * Owner window for help, captured from the page context before super.initSnapin runs.
	 */
	private Window parent;

	public ClusterPortPage()
	{
	}

	/*
	 * Called by the Framework to initialize the snapin.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		PageSnapinContext pageContext = (PageSnapinContext)info
			.getSnapinContext();
		parent = pageContext.getParentWindow();
		// The labels and the panel are set up only when the base initialisation succeeds.
		// Returning false leaves thePanel unset.
		if (super.initSnapin(info))
		{
			this.tabName = NCSStrings.getString("CLUSTER_PORT_PAGE_TAB");
			this.menuName = NCSStrings.getString("CLUSTER_PORT_PAGE_MENU");
			this.snapin_name = NCSStrings.getString("CLUSTER_PORT_PAGE_NAME");
			this.snapin_description = NCSStrings.getString("CLUSTER_PORT_PAGE_DESCRIPTION");
			thePanel = new ClusterPortPanel(this.info, this, this.nsObj);
			return true;
		}
		return false;
	}

	public void showHelp()
	{
		shell.launchHelp("novellcs", "cluster_port", parent);
	}
}
// end of class ClusterPortPage
