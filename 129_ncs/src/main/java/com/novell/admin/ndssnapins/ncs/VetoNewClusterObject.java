/*
 * A creator snapin that creates nothing: execute only shows a message box with the
 * CLUSTER_OBJECT_NAME title and the USE_INSTALL_TO_CREATE text, on the shell frame saved by
 * initSnapin.
 */
package com.novell.admin.ndssnapins.ncs;

import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

public final class VetoNewClusterObject implements ExternalCreatorSnapin
{
	private Shell shell = null;

	public VetoNewClusterObject()
	{
	}

	// Implement snapin interface
	public boolean initSnapin(InitSnapinInfo iinfo)
	{

        // execute uses this shell, so it must run after initSnapin.
        shell = iinfo.getShell();

		return true;
	}

	public void shutdownSnapin()
	{
	}

	public void execute()
	{
		NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),NCSStrings.getString("CLUSTER_OBJECT_NAME"), NCSStrings.getString("USE_INSTALL_TO_CREATE"), 1);
		msgBox.setVisible(true);
	}

	public String getSnapinName()
	{
		return NCSStrings.getString("CLUSTER_OBJECT_NAME");
	}
	public String getSnapinDescription()
	{
		return NCSStrings.getString("CLUSTER_OBJECT_DESCRIPTION");
	}

}
