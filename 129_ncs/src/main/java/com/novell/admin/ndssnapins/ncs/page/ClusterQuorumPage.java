/*
 * Registers the cluster quorum property page. initSnapin records the parent window from the page
 * context, then, if base initialization succeeds, sets the localized tab, menu, name and
 * description and builds a ClusterQuorumPanel. showHelp opens the cluster_quorum help topic owned
 * by that window.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ClusterQuorumPage
      extends AdminPageSnapin
{
    /**
     * Owner window for the help launched by showHelp.
     */
    private Window parent = null;

    public boolean initSnapin(final InitSnapinInfo info )
    {
	// Captured before base initialization, so it is set even when initSnapin returns false.
	parent = ((PageSnapinContext) info.getSnapinContext()).getParentWindow();
	if( super.initSnapin(info)) {
		tabName = NCSStrings.getString("CLUSTER_QUORUM_PAGE_TAB");
		menuName = NCSStrings.getString("CLUSTER_QUORUM_PAGE_MENU");
		snapin_name = NCSStrings.getString("CLUSTER_QUORUM_PAGE_NAME");
		snapin_description = NCSStrings.getString("CLUSTER_QUORUM_PAGE_DESCRIPTION");
		thePanel = new ClusterQuorumPanel(this.info, this, nsObj);
		return true;
	}
	else return false;
    } /*initSnapin*/

    public void showHelp() {
	shell.launchHelp("novellcs",
		"cluster_quorum",
		parent);
    }

} /*ClusterQuorumPage*/
