package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionInfo;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NDSReplica;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.widgets.NDialog;

import java.awt.Cursor;

import javax.swing.Icon;

/**
 * Info action that opens a server, partition or replica information dialog, depending on which
 * pane has focus.
 */
public class InformationToolBarMenuSnapin extends AbstractToolBarMenuSnapin
   implements ShellSelectionListener
{
   private Shell shell;
   private SnapinContext context;

   /**
    * Initializes snapin with defaults for generating tool bar icon and menu item.
    *
    * @param initSnapinInfo Provides the Shell and the snapin context.
    */
   public boolean initAbstractSnapin( InitSnapinInfo initSnapinInfo )
   {
      shell = initSnapinInfo.getShell();
      shell.addShellSelectionListener(this);
      context = initSnapinInfo.getSnapinContext();
      enableButtonState();
      return true;
   }

    public void shutdownAbstractSnapin()
    {
      shell.removeShellSelectionListener( this );
    }

   /**
    * Provides an information dialog box for the specified tree object for server, partition
    * and replica.
    * Depending on the focus of the cursor we will be displaying different information.
    */
   public void execute()
   {
      int type;
      NDSPartitionInfo partInfo;
      NDSPartitionService service;
      NDSNamespace namespace;
      ObjectEntry oe = null;

      try
      {
          type = shell.getFocusState();
          // The wait cursor is cleared on every branch before a dialog opens and in the catch;
          // focus states other than 1 and 2 leave it set.
          shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

          oe = shell.getTreeSelection();
          namespace = (NDSNamespace)oe.getObjectType().getNamespace();
          service = (NDSPartitionService)namespace.getPartitionService(oe);

          if (type == 1) // tree focus
          {
             // An object whose type is named "NCP Server" gets server details; any other tree
             // selection is treated as a partition.
             if (oe.getObjectType().getName().equals("NCP Server"))
             {
               NSObject obj = namespace.getDetails(oe);
               shell.setCursor(null);
               NDialog dlg = new ServerInfoDlg(shell, obj);
               dlg.show();
             }
             else
             {
               partInfo = service.getPartitionInfo(oe);
               shell.setCursor(null);
               NDialog dlg = new PartitionInfoDlg(shell, partInfo);
               dlg.show();
             }
          }
          else if (type == 2) // main view focus
          {
             ReplicaViewSnapin viewSnapin = (ReplicaViewSnapin)shell.getCurrentViewSnapin();
             NDSReplica replica = viewSnapin.getSelectedNode();

             shell.setCursor(null);
             // With main-view focus and no replica selected, nothing opens and no message is
             // shown.
             if (replica != null)
             {
                NDialog dlg = new ReplicaInfoDlg(shell, service.getReplicaInfo(replica, null));
                dlg.show();
             }
          }
      } //end of try
      catch (SPIException ex)
      {
         shell.setCursor(null);
         new NSPIExceptionMsgBox(shell, ex).show();
      }
    } //execute end


   public Icon getIcon()
   {
     return uicommon.getImageIcon( "s_info.gif" );
   }


   /**
    * Display name on the Console One menu.
    */
   public String getMenuName()
   {
      return partition.getString( "informationMenuKey" );
   }

   /**
    * Display description on tooltip in the Console One menu.
    */
   public String getToolTip()
   {
      return partition.getString( "informationKey" );
   }

   /*
    *  This value indicates where in the menu hierarchy the menu item must be inserted.
    */
   public String getMenuLocation()
   {
      return "File";
   }

   public String getSnapinName()
   {
      return partition.getString("informationKey");
   }

   public String getSnapinDescription()
   {
      return partition.getString("informationKey");
   }

   public void selectionChanged(ShellSelectionEvent event)
   {
     enableButtonState();
   }

   /**
    * Enables the button and menu items.
    * The button and menu item should be enabled only if the tree object is
    * a partition, or a server.
    */
   private void enableButtonState()
   {
      ObjectEntry oe;
      ObjectType o;
      long flags;

      // Assumes a tree selection always exists; a null entry would throw here.
      oe = shell.getTreeSelection();
      o = oe.getObjectType();
      flags = oe.getObjectFlags();

      // Enabled only for partition roots (by object flags) or "NCP Server" objects.
      if (ObjectFlags.isPartition(flags) || o.getName().equals("NCP Server"))
        setEnabled(true);
      else
        setEnabled(false);
   }

}
