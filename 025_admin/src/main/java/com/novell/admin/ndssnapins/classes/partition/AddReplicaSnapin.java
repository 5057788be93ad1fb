/*
 * Provides an add-replica toolbar and Edit-menu action in the console shell. The action is enabled
 * only while the tree selection is a partition. Initialization stores the shell and context,
 * registers for selection events and sets the enabled state once; shutdown unregisters the
 * listener. Running the action gets the selected entry's partition service through its NDS
 * namespace and opens an AddReplicaDlg for that entry. Any SPIException is shown in a message box.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.widgets.NDialog;

import javax.swing.Icon;

public class AddReplicaSnapin extends AbstractToolBarMenuSnapin
                                implements ShellSelectionListener
{
    private Shell			shell;
    private SnapinContext	context;

    //implement the abstract snapin
    public boolean initAbstractSnapin( InitSnapinInfo initInfo )
    {
    	shell = initInfo.getShell();
        shell.addShellSelectionListener(this);

        context = initInfo.getSnapinContext();
        // Passes null because the handler ignores its event and reads the shell's current
        // selection, so the enabled state is right before any selection event arrives.
        selectionChanged(null);
        return true;
    }

    public void shutdownAbstractSnapin()
    {
        // Undoes the registration made in initAbstractSnapin, so it relies on that method having
        // set shell first.
        shell.removeShellSelectionListener(this);
    }

    // implement the toolbar action snapin
    public void execute()
    {
        try
        {
            ObjectEntry oe = shell.getTreeSelection();
            NDSNamespace namespace = (NDSNamespace)(oe.getObjectType().getNamespace());
            // The service is looked up on each run for the entry selected at that moment rather
            // than cached at init.
            NDSPartitionService callingService = (NDSPartitionService)(namespace.getPartitionService(oe));
            NDialog addReplicaDialog = new AddReplicaDlg(shell, oe, callingService);
            addReplicaDialog.show();
    	}
        catch(SPIException e)
        {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e);
            msg.show();
        }
    } //execute

    /**
     * @return Icon image to display for this snapin.
     */
    public Icon getIcon()
    {
        return uicommon.getImageIcon("s_addrep.gif");
    }

	public String getMenuName()
    {
        return partition.getString("addReplicaMenuKey");
    }

    public String getToolTip()
    {
        // The tooltip, snapin name and description all reuse this one resource key, while the menu
        // name has its own.
        return partition.getString("addReplicaKey");
    }

	public String getMenuLocation()
	{
		return "Edit";
	}

    public String getSnapinName()
    {
        return partition.getString("addReplicaKey");
    }

    public String getSnapinDescription()
    {
        return partition.getString("addReplicaKey");
    }

    public void selectionChanged(ShellSelectionEvent e)
    {
        ObjectEntry oe = shell.getTreeSelection();
        oe.getObjectType();
        // Only the partition bit of the entry's object flags decides the state; any other
        // selection disables the action.
        if(ObjectFlags.isPartition(oe.getObjectFlags()))
        {
            this.setEnabled(true);
        }
        else
        {
            this.setEnabled(false);
        }
    }
} //AddReplicaSnapin
