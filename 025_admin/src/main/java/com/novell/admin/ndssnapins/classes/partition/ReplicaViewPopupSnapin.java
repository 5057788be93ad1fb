/*
 * Supplies the four right-click menu items (add, delete, change type and info) for the replica
 * view, and opens the matching replica dialog when one is clicked. The constructor builds the
 * items and registers this object as their listener. initSnapin then stores the shell and sets
 * which items are enabled from the current tree selection and the replica selected in the view.
 * actionPerformed reads that same selection again at click time. It fetches the partition service
 * from the selected object's namespace and shows the dialog for the clicked item. Any SPIException
 * goes to a message box.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NDSReplica;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class ReplicaViewPopupSnapin implements PopupMenuSnapin, ActionListener {
    private Shell shell;
    private Frame parentFrame;
    private SnapinContext context;
    /**
     * Built at field initialization, which runs before the constructor body, so the constructor
     * can set its text without creating it.
     */
    private JMenuItem addReplicaMenuItem = NConeFactory.novellJMenuItem(
          new JMenuItem(), Loc.removeHotChar(partition.getString("addReplicaMenuKey")),
          "This is a MenuItem");
    private JMenuItem deleteReplicaMenuItem;
    private JMenuItem changeReplicaMenuItem;
    private JMenuItem replicaInfoMenuItem;

    public String getSnapinName() {
        return partition.getString("replicaViewPopupSnapinNameKey");
    }

    /**
     * Returns the same localized text as getSnapinName.
     */
    public String getSnapinDescription() {
        return partition.getString("replicaViewPopupSnapinNameKey");
    }

    /**
     * The shell must be stored before enableMenus runs, because enableMenus reads both the view
     * and the tree selection through it; this always reports success.
     */
    public boolean initSnapin(InitSnapinInfo info) {
        shell = info.getShell();
        context = info.getSnapinContext();
        enableMenus();
        return true;
    }

    public void shutdownSnapin() {}

    /**
     * Builds a new array on each call in the fixed order add, delete, change, info. The elements
     * are the same item instances, so the enabled states set by enableMenus carry over.
     */
    public JMenuItem[] getMenuItems() {
        JMenuItem[] mItems =
				   new JMenuItem[4];

        mItems[0] = addReplicaMenuItem;
        mItems[1] = deleteReplicaMenuItem;
        mItems[2] = changeReplicaMenuItem;
        mItems[3] = replicaInfoMenuItem;

        return mItems;
    }

    public String getMenuLocation() {
        return "";
    }

    /**
     * The current view must be a ReplicaViewSnapin, or the cast fails. The add item is changed
     * only in the NCP Server branch and otherwise keeps its existing state. For example, with an
     * NCP Server selected and no replica, add is disabled first, then the null branch turns
     * delete, change and info off, so all four end up disabled.
     */
    private void enableMenus() {
        NDSReplica replica = ((ReplicaViewSnapin)shell.getCurrentViewSnapin()).getSelectedNode();
        
        //check to see if we are on the server page
        if(shell.getTreeSelection().getObjectType().getName().equals("NCP Server")){
        	addReplicaMenuItem.setEnabled(false);
        	// These three may still be switched off again by the replica checks below, which run
        	// afterwards and take precedence.
        	deleteReplicaMenuItem.setEnabled(true);
            changeReplicaMenuItem.setEnabled(true);
            replicaInfoMenuItem.setEnabled(true);
        }
        
        if (replica == null) {
        	
        	deleteReplicaMenuItem.setEnabled( false );
        	changeReplicaMenuItem.setEnabled( false );
        	replicaInfoMenuItem.setEnabled( false );
        }
        
        else {
            // Types 0 and 3 permit only the info item. Every other type enables delete, change and
            // info alike.
            switch (replica.getReplicaType().getType()) {
                case 0:
                    deleteReplicaMenuItem.setEnabled( false );
                    changeReplicaMenuItem.setEnabled( false );
                    replicaInfoMenuItem.setEnabled( true );
                    break;
                case 3:
                    deleteReplicaMenuItem.setEnabled( false );
                    changeReplicaMenuItem.setEnabled( false );
                    replicaInfoMenuItem.setEnabled( true );
                    break;
                default:
                    deleteReplicaMenuItem.setEnabled( true );
                    changeReplicaMenuItem.setEnabled( true );
                    replicaInfoMenuItem.setEnabled( true );
                    break;
            }
        }
    }

    /**
     * Matches the event source by identity against the four items, so only those items trigger
     * anything. Each branch looks up the tree selection and partition service at click time rather
     * than reusing values from initSnapin.
     */
    public void actionPerformed(ActionEvent event) {
        Object eventButton = event.getSource();
        Dialog replicaDialog = null;

        // add replica code
        if (eventButton == addReplicaMenuItem) {
            try {
                ObjectEntry partitionObject = shell.getTreeSelection();
                NDSPartitionService partitionService =
													  (NDSPartitionService) ((NDSNamespace) partitionObject.getObjectType().getNamespace()).
													  getPartitionService(partitionObject);

                // The add dialog needs no replica, so this branch never reads the view's selected
                // node.
                replicaDialog = new AddReplicaDlg( shell, partitionObject, partitionService );
                ((NDialog)replicaDialog).show();
            }

            catch (SPIException spiEx) {
                new NSPIExceptionMsgBox( shell, spiEx ).show();
            }
        }

         // delete replica code
         else if (eventButton == deleteReplicaMenuItem) {
            try {
                ObjectEntry partitionObject = shell.getTreeSelection();
                NDSPartitionService partitionService =
													  (NDSPartitionService) ((NDSNamespace) partitionObject.getObjectType().getNamespace()).
													  getPartitionService(partitionObject);
                // The replica is re-read from the view here, so the dialog gets whatever node is
                // selected when the item is clicked.
                NDSReplica replica = ((ReplicaViewSnapin)shell.getCurrentViewSnapin()).getSelectedNode();

                replicaDialog = new DeleteReplicaDlg( shell, partitionObject, replica, partitionService );
                ((NDialog)replicaDialog).show();
            }

            catch (SPIException spiEx) {
                new NSPIExceptionMsgBox( shell, spiEx ).show();
            }
         }

         // change replica type code
         else if (eventButton == changeReplicaMenuItem) {
            try {
                ObjectEntry partitionObject = shell.getTreeSelection();
                NDSPartitionService partitionService =
													  (NDSPartitionService) ((NDSNamespace) partitionObject.getObjectType().getNamespace()).
													  getPartitionService(partitionObject);
                NDSReplica replica = ((ReplicaViewSnapin)shell.getCurrentViewSnapin()).getSelectedNode();

                replicaDialog = new ChangeReplicaDlg( shell, partitionObject, replica, partitionService );
                ((NDialog)replicaDialog).show();
            }

            catch (SPIException spiEx) {
                new NSPIExceptionMsgBox( shell, spiEx ).show();
            }
        }

        // replica info code
        else if (eventButton == replicaInfoMenuItem) {
            try {
                ObjectEntry partitionObject = shell.getTreeSelection();
                NDSPartitionService partitionService =
													  (NDSPartitionService) ((NDSNamespace) partitionObject.getObjectType().getNamespace()).
													  getPartitionService(partitionObject);
                NDSReplica replica = ((ReplicaViewSnapin)shell.getCurrentViewSnapin()).getSelectedNode();

                // Shows the wait cursor only while getReplicaInfo fetches data. It is reset before
                // the dialog is shown, so the dialog does not appear under a busy cursor.
                shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                replicaDialog = new ReplicaInfoDlg( shell, partitionService.getReplicaInfo(replica, null) );
                shell.setCursor(null);
                ((NDialog)replicaDialog).show();
            }

            catch (SPIException spiEx) {
                // Resets the cursor here too, so a failed fetch does not leave the wait cursor
                // showing.
                shell.setCursor(null);
                new NSPIExceptionMsgBox(shell, spiEx).show();
            }
        }
    }

    /**
     * Each item gets its label twice: once from novellJMenuItem with the hot character removed,
     * then again through Loc.setText with the full string.
     */
    public ReplicaViewPopupSnapin() {
    	Loc.setText( addReplicaMenuItem, partition.getString("addReplicaMenuKey"));

        deleteReplicaMenuItem = NConeFactory.novellJMenuItem(
													 new JMenuItem(), Loc.removeHotChar(partition.getString("deleteReplicaMenuKey")),
													 "This is a menu item");
        Loc.setText( deleteReplicaMenuItem, partition.getString("deleteReplicaMenuKey"));

        changeReplicaMenuItem = NConeFactory.novellJMenuItem(
													new JMenuItem(), Loc.removeHotChar(partition.getString("changeReplicaSnapinMenuName")),
													"this is a menu item");
        Loc.setText( changeReplicaMenuItem, partition.getString("changeReplicaSnapinMenuName"));

        replicaInfoMenuItem = NConeFactory.novellJMenuItem(
												   new JMenuItem(), Loc.removeHotChar(partition.getString("replicaInfoMenuKey")),
												   "this is a menu item");
        Loc.setText( replicaInfoMenuItem, partition.getString("replicaInfoMenuKey"));

        // Listeners are registered last, after the three remaining items exist; registering
        // earlier would hit null fields.
        addReplicaMenuItem.addActionListener(this);
        deleteReplicaMenuItem.addActionListener(this);
        changeReplicaMenuItem.addActionListener(this);
        replicaInfoMenuItem.addActionListener(this);
    }
}
