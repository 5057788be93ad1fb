/*
 * Acts as a creator entry that makes no workstation object: execute only shows a localized message
 * box over the console frame.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

public class WorkstationExternalCreatorSnapin implements ExternalCreatorSnapin
{
	/**
	 * Set in initSnapin and cleared in shutdownSnapin, so execute needs to run between those two
	 * calls because it dereferences this field.
	 */
	private Shell shell;
	
	public void execute()
	{
		NMsgBox msgbox = new NMsgBox(shell.getShellFrame(), workstation.getString("CREATE_WORKSTATION_CAPTION"), workstation.getString("CREATE_WORKSTATION_MESSAGE"), 1);
		msgbox.show();
	}
	
	public String getSnapinDescription()
	{
		return workstation.getString("CREATE_WS_SNAPIN_DESCRIPTION");
	}
	
	public String getSnapinName()
	{
		return workstation.getString("CREATE_WS_SNAPIN_NAME");
	}
	
	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		return true;
	}
	
	public void shutdownSnapin()
	{
		shell = null;
	}
}
