/*
 * Adds an Edit-menu and toolbar action that opens a delete dialog for the replica selected in the
 * replica view, using the partition service of the object selected in the tree. initAbstractSnapin
 * must run first because it sets the shell and view fields every other method reads. It listens to
 * shell selection changes to decide when the action is enabled, and shutdownAbstractSnapin removes
 * both listeners it added.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NDSReplica;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.widgets.NDialog;

import javax.swing.Icon;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DeleteReplicaSnapin extends AbstractToolBarMenuSnapin implements ListSelectionListener, ShellSelectionListener
{
   private Shell shell;
   private SnapinContext context;
   private ReplicaViewSnapin viewSnapin;

   /**
    * Initializes snapin with defaults for generating tool bar icon and menu item.
    *
    * @param initSnapinInfo Provides the Shell and the snapin context.
    */
   public boolean initAbstractSnapin(InitSnapinInfo initSnapinInfo)
   {
     shell = initSnapinInfo.getShell();
     shell.addShellSelectionListener(this);
     context = initSnapinInfo.getSnapinContext();
     // The view active at init is kept in viewSnapin; execute and selectionChanged later read its
     // selected replica, and shutdown detaches from this same instance.
     viewSnapin = (ReplicaViewSnapin)shell.getCurrentViewSnapin();
     viewSnapin.addListSelectionListener(this);
     // Starts disabled until a shell selection event decides otherwise.
     setEnabled(false);

     return true;
   }
   
   public void shutdownAbstractSnapin()
   {
     shell.removeShellSelectionListener(this);
     viewSnapin.removeListSelectionListener(this);
   }

   /**
    * Brings up the Delete Replica dialog
    */
   public void execute()
   {
     try
     {
       ObjectEntry oe = shell.getTreeSelection();
       // The partition service comes from the namespace of the tree selection's object type, not
       // from the selected replica.
       NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
       NDSPartitionService service = (NDSPartitionService)ns.getPartitionService(oe);
       NDSReplica replica = viewSnapin.getSelectedNode();
       NDialog dlg = new DeleteReplicaDlg(shell, oe, replica, service);
       dlg.show();
     }
     catch (SPIException ex)
     {
        // An SPIException from the service lookup or the dialog is shown to the user here instead
        // of propagating.
        NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( shell, ex );
        msgBox.show();
     }
   }


   public Icon getIcon()
   {
     return uicommon.getImageIcon("s_delrep.gif");
   }


   /**
    * Menu name for the snapin.
    */
   public String getMenuName()
   {
      return partition.getString("deleteReplicaMenuKey");
   }

   /**
    * Tooltip for the snapin.
    */
   public String getToolTip()
   {
      return partition.getString("deleteReplicaKey");
   }

   /**
    * This value indicates where in the menu hierarchy the menu item must be inserted.
    */
   public String getMenuLocation()
   {
      return "Edit";
   }

   public String getSnapinName()
   {
      // Name, description and tooltip all share the same resource key.
      return partition.getString("deleteReplicaKey");
   }

   public String getSnapinDescription()
   {
      return partition.getString("deleteReplicaKey");
   }

   /**
    * List selection changes do not update the enabled state; only shell selection events do.
    */
   public void valueChanged(ListSelectionEvent event)
   {

   }

   /**
    * Enables the snapin only when a replica is selected in the view
    * whose replica type is neither 0 nor 3.
    */
   public void selectionChanged(ShellSelectionEvent event)
   {
     boolean enable = false;
     // With tree focus the action is disabled and the replica check is skipped.
     if (shell.getFocusState() == 1) //in tree view
     {
       viewSnapin.addListSelectionListener(this);
       setEnabled(false);
       return;
     }

     NDSReplica replica = viewSnapin.getSelectedNode();
     if (replica != null)
     {
       int t = replica.getReplicaType().getType();
       // Example: a replica of type 1 enables the action, while type 0 or 3, or no selected
       // replica, leaves it disabled.
       if (t != 0 && t != 3)
         enable = true;
     }
     else
       enable = false;

     setEnabled(enable);
   }


}
