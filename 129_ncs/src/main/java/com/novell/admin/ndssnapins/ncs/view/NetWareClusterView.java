/*
 * Supplies the console view for a cluster object and picks one of two GUI classes by the cluster
 * version, which is read from the directory each time the view is requested. Version 200 uses
 * NetWareClusterGui101. Any other version uses NetWareClusterGui, and version 270 first offers to
 * finish an upgrade before that view is shown. Each GUI is built once and refreshed on later
 * requests. setInactive deactivates and drops the GUI that matches the last version read, so the
 * next getView builds a new one.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.util.Vector;

public final class NetWareClusterView implements ViewSnapin
{
	private Shell shell;
	/**
	 * Holds the last version read by getView; setInactive uses it to choose which GUI to release.
	 */
	private int version = 0;
	private NetWareClusterGui clusterGui;
	private NetWareClusterGui101 clusterGui101;

	public String getSnapinName()
	{
		return NCSStrings.getString("CLUSTER_STATE_VIEW_NAME");
	}

	public String getSnapinDescription()
	{
		return NCSStrings.getString("CLUSTER_STATE_VIEW_DESCRIPTION");
	}

	public boolean initSnapin(InitSnapinInfo csi)
	{
		// Every GUI and dialog created later uses this shell, so initSnapin must run before
		// getView.
		shell = csi.getShell();

		return true;
	}

	public void shutdownSnapin()
	{
		if (clusterGui != null)
		{
			clusterGui.setInactive();
			clusterGui = null;
		}
	}

	public Component getView(ViewSnapinContext vsc)
	{
		Component c;

		version = NCSNDS.getClusterVersion(vsc.getObjectEntry());

		Debug.out("Version: " + version);
		if (version == 200) /* 1.0.1 */
		{
			if (clusterGui101 == null)
			{
				// The first request builds the view and tells the shell a view has focus; later
				// requests only refresh it.
				clusterGui101 = new NetWareClusterGui101(
						shell, vsc.getObjectEntry());
				c = clusterGui101.getView();
				shell.viewGainedFocus();
				return c;
			}
			else
			{
				return clusterGui101.refresh();
			}
		}

		ObjectEntry oe = vsc.getObjectEntry();

		if (version == 270)
		{
			// Ask whether to complete the upgrade now; 8 is the "yes" result
			int ret = new NMsgBox(
					shell.getShellFrame(),
					NCSStrings.getString("CLUSTER_UPGRADE"),
					NCSStrings.getString("UPGRADE_NOW"),
					0).launch();

			if (ret == 8)
			{
				try
				{
					// The returned vector lists the entries reported after the failure text; an
					// empty vector is shown as success.
					Vector v = NCSNDS.upgradeCompletion(oe);
					if (v.size() == 0)
						new NMsgBox(
								shell.getShellFrame(),
								NCSStrings.getString("CLUSTER_UPGRADE"),
								NCSStrings.getString("UPGRADE_SUCCESS"),
								1).setVisible(true);
					else
					{
						StringBuffer sb = new StringBuffer();
						// Each listed entry's full name goes on its own line.
						for (int i = 0; i < v.size(); i++)
						{
							ObjectEntry o = (ObjectEntry) v.elementAt(i);
							sb.append(o.getFullName() + "\n");
						}

						new NMsgBox(
								shell.getShellFrame(),
								NCSStrings.getString("CLUSTER_UPGRADE"),
								NCSStrings.getString("UPGRADE_FAILED") +
								sb.toString(),
								1).setVisible(true);
					}
				}
				catch (SPIException e)
				{
					e.printStackTrace();
					// SPI errors get the dedicated exception box; any other failure is shown with
					// its toString appended to the failure text.
					new NSPIExceptionMsgBox(shell, e).setVisible(true);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					new NMsgBox(
							shell.getShellFrame(),
							NCSStrings.getString("CLUSTER_UPGRADE"),
							NCSStrings.getString("UPGRADE_FAILED") + e,
							1).setVisible(true);
				}
			}
		}

		// Reached by every version other than 200, including 270 whether the upgrade was declined,
		// succeeded or failed.
		if (clusterGui == null)
		{
			clusterGui = new NetWareClusterGui(shell, oe);
			c = clusterGui.getView();
			shell.viewGainedFocus();

			return c;
		}
		else
		{
			return clusterGui.refresh();
		}
	}

	public String getUniqueID()
	{
		return "com.novell.admin.ndssnapins.ncs.view.NetWareClusterView";
	}

	public ObjectEntry[] getSelectedObjects()
	{
		return null;
	}

	public void setInactive(Component comp)
	{
		if (this.version == 200)
		{
			clusterGui101.setInactive();
			clusterGui101 = null;
		}
		else
		{
			clusterGui.setInactive();
			clusterGui = null;
		}
	}

	public String getViewMenuName()
	{
		return NCSStrings.getString("CLUSTER_STATE_VIEW_MENU");
	}
}
