package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.utility.nmsgbox.NMsgBox;

public final class FaultToleranceSnapin extends AdminPageSnapin
{
	private static final boolean debug = true;

	public boolean initSnapin( InitSnapinInfo info )
	{
		// Refusing here when in MOD mode stops the page from being created at all.
		if ( !super.initSnapin( info ) || super.isMOD() )
		{
			return false;
		}

		super.tabName = application.getString( "ID_PAGE_FAULT_TOLERANCE" );
        super.menuName = application.getString( "ID_FAULT_TOLERANCE_MENU" );
        super.snapin_name = application.getString( "SNAPIN_NAME" );
        super.snapin_description = application.getString( "SNAPIN_DESC" );

		// For distribution type 2 this page is never added.
		if ( PackageInfoSnapin.getDistributionType()  == 2 )
		{
			/* Do not show this page for this distribution type */
			return false;
		}
		else
		{
			super.thePanel = new FaultTolerancePanel(super.info, this, super.nsObj);
		}
        return true;
	}

	/**
	 * <p>Implementation for displaying the online help for this page.</p>
	 *
	 * <ul><li>Calls on the shell to launch the online help.</li></ul>
	 */
	public void showHelp()
	{
		super.shell.launchHelp("novellzfdappman", "ftfault");
	}

	/**
	 * <p>Implementation of saving the data for this Property Page.</p>
	 *
	 * <ul><li>Saves the data with the current resource.</li>
	 *     <li>Grants and revokes the fault tolerance and load balancing
	 *     rights for the added and deleted nodes.</li>
	 *     <li>Returns <code>false</code> if saving fails.</li></ul>
	 */
	public boolean saveData()
	{
		if (super.saveData())
		{
			// The load balancing list is reread after the base save, so the rights call receives
			// the stored values.
			NDSObjectAttribute matchAttr = (NDSObjectAttribute)super.nsObj.getAttribute("App:Load Balancing");
			String[] multiVal = new String[0];
			if (matchAttr != null)
			{
				multiVal = CAttribReader.readMultiSTRING(matchAttr, null);
			}

			try
			{
				// The panel's added and deleted node lists are the differences since the last
				// save.
				ZenApp.GrantAndRevokeFTandLBRights(	super.nsObj, super.shell, ((FaultTolerancePanel)(super.thePanel)).addedNodes,
													((FaultTolerancePanel)(super.thePanel)).deletedNodes, multiVal);
			}
			catch (ZenAppExceptions ex)
			{
				NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
                                             application.getString("ERROR"),
                                             application.getString("DATA_NOT_SAVED"), 3);
                msgBox.setVisible(true);
			}

			((FaultTolerancePanel)(super.thePanel)).addedNodes.removeAllElements();
			((FaultTolerancePanel)(super.thePanel)).deletedNodes.removeAllElements();

			return true;
		}
        else
		{
			return false;
		}
    }
}
