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
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;

import javax.swing.Icon;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The ChangeReplicaSnapin class.
 *
 */

public class ChangeReplicaSnapin extends AbstractToolBarMenuSnapin
                                 implements ListSelectionListener,
                                            ShellSelectionListener
{
   private Shell shell;
   private SnapinContext context;

   private ReplicaViewSnapin viewSnapin;

   ///////////////  Snapin interface methods  ///////////////

   /**
    * Initialize this Snapin.
    *
    * @param info InitSnapinInfo.
    */
   public boolean initAbstractSnapin(InitSnapinInfo info)
   {
      shell = info.getShell();
      // The snapin listens to the shell so it can enable or disable itself as the focus moves
      // between tree and list.
      shell.addShellSelectionListener(this);
      context = info.getSnapinContext();

      // This cast assumes the current view is a ReplicaViewSnapin; any other view throws
      // ClassCastException here.
      viewSnapin = (ReplicaViewSnapin)shell.getCurrentViewSnapin();
      viewSnapin.addListSelectionListener(this);
      // The snapin starts disabled until a selection event shows that a changeable replica is
      // selected.
      setEnabled(false);

      return true;
   }

   /**
    * Shut ourself down.
    *
    */
   public void shutdownAbstractSnapin()
   {
      shell.removeShellSelectionListener(this);
      // Both listeners added in init are removed here, so the shell and view hold no reference to
      // this snapin after shutdown.
      viewSnapin.removeListSelectionListener(this);
   }

   /**
    * Trigger action for this Snapin.
    *
    */
   public void execute()
   {
      try
      {
         NDSReplica replica;
         ObjectEntry treeSelection = shell.getTreeSelection();

         ObjectType ot = treeSelection.getObjectType();
         NDSNamespace ns = (NDSNamespace)ot.getNamespace();
         NDSPartitionService service =
                 (NDSPartitionService)ns.getPartitionService(treeSelection);

         // The replica comes from the list view, while the namespace and partition service come
         // from the tree selection.
         replica = viewSnapin.getSelectedNode();

		 ChangeReplicaDlg dlg = new ChangeReplicaDlg(shell, treeSelection, replica,service);
		 // show() blocks because the dialog is modal, so execute returns only after it closes.
		 dlg.show();
      }
      catch (SPIException spie)
      {
          new NSPIExceptionMsgBox ( shell , spie ) . show();		

      }
   }

   /**
    * Get the icon that represents this Snapin
    *
    */
   public Icon getIcon()
   {
      return uicommon.getImageIcon("s_chgrep.gif");
   }

   /**
    * Get the menu name for this Snapin.
    *
    */
   public String getMenuName()
   {
      return partition.getString("changeReplicaSnapinMenuName");
   }

   /**
    * Get the tooltip for this Snapin.
    */
   public String getToolTip()
   {
      return partition.getString("changeReplicaTooltip");
   }

   /**
    * Get the menu location for this Snapin.
    *
    */
   public String getMenuLocation()
   {
      return "Edit";
   }

   /**
    * Get the name of this Snapin.
    *
    */
   public String getSnapinName()
   {
      return partition.getString("changeReplicaSnapinMenuName");
   }

   /**
    * Get the description of this Snapin.
    *
    */
   public String getSnapinDescription()
   {
      return partition.getString("changeReplicaSnapinMenuName");
   }

   /**
    * Nothing to do when the list selection changes.
    *
    */
   public void valueChanged(ListSelectionEvent event)
   {
   }

   /**
    * This method is called when there is a ShellSelection
    * (changing the focus from Tree to the List View and vice versa).
    *
    */
   public void selectionChanged(ShellSelectionEvent event)
   {
      // Focus state 1 disables the snapin. The listener is added again on each such event, so the
      // same listener can be registered more than once.
      if( shell.getFocusState() == 1)
      {
         viewSnapin.addListSelectionListener(this);
         this.setEnabled(false);
      }
      else
      {
         NDSReplica replica = viewSnapin.getSelectedNode();
         // With nothing selected in the list, the snapin is disabled.
         if (replica == null)
         {
            setEnabled(false);
            return;
         }
         int type = replica.getReplicaType().getType();
         int status = replica.getReplicaState().getState();

         // types 0 and 3 and locked states 11 and 12 cannot be changed
         if((type == 0) || (type == 3) ||
            (status == 11) || (status == 12))
         {
            setEnabled(false);
         }
         else
            setEnabled(true);
      }
   }
}
