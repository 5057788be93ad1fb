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
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ToolBarSnapinContext;
import com.novell.application.console.widgets.NDialog;

import javax.swing.Icon;

/**
 * Edit-menu action for merging the selected partition into its parent partition.
 */
public class MergePartitionSnapin extends AbstractToolBarMenuSnapin
implements ShellSelectionListener
{
   private Shell shell;
   private SnapinContext context;

   public boolean initAbstractSnapin( InitSnapinInfo initSnapinInfo )
   {
      shell = initSnapinInfo.getShell();
      shell.addShellSelectionListener( this );
      context = initSnapinInfo.getSnapinContext();
      // A null event is fine because selectionChanged reads state from the shell and ignores the
      // event.
      selectionChanged( null );
      // return true to be displayed
      return true;
   }

    public void shutdownAbstractSnapin()
    {
       shell.removeShellSelectionListener( this );
    }

   /**
    *
    * Provides a dialog box and launches it for merging the selected partition.
    */
   public void execute()
   {
     // Falls back to the toolbar context's collection when the shell has no current selection;
     // nothing happens when both are empty.
     ObjectEntry oe = shell.getCurrentSelections().getFirstElement();
     if(oe == null)
     {
       oe = ((ToolBarSnapinContext)(Object)context).getObjectCollection().getFirstElement();
     }
     if ( oe != null )
     {
       ObjectType objType = oe.getObjectType();

       // move the focus away from the tool bar item
       shell.getConsoleFocusManager().focusNextComponent( getToolBarItem() );

       try
       {
         NDSNamespace nds = (NDSNamespace)objType.getNamespace();
         NDSPartitionService service = (NDSPartitionService)nds.getPartitionService(oe);
         NDialog mpartition = new MergePartitionDlg(shell, oe, service);
         mpartition.show();
       }
       catch (SPIException ex)
       {
         new NSPIExceptionMsgBox(shell, ex).show();
       }
     } //end of if
   } //end of execute

   public Icon getIcon()
   {
     return uicommon.getImageIcon("s_mrgprt.gif");
   }

   /**
    * Menu name for the snapin.
    */
   public String getMenuName()
   {
      return partition.getString( "mergePartMenuKey" );
   }

   /**
    * Tooltip for the snapin.
    */
   public String getToolTip()
   {
      return partition.getString( "mergePartTitleKey" );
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
      return partition.getString("mergePartTitleKey");
   }

   public String getSnapinDescription()
   {
      return partition.getString("mergePartTitleKey");
   }

   /**
    * Enables (or disables) the snapin based upon what is selected in the
    * console.
    *
    * @param event
    *            What is currently selected in the console.
    *
    * The snapin is enabled if these conditions are true: selection count = 1
    * AND the main view does not have the focus AND selection is a container
    * AND NOT Top AND selection is a partition
    */
   public void selectionChanged( ShellSelectionEvent event )
   {
       boolean enable = true;

      ObjectEntryCollection oec = shell.getCurrentSelections();

      // Focus state 2 is the main view; merging is offered only from the tree.
      if ( oec.hasNoElements() || shell.getFocusState() == 2 )
      {
         enable = false;
      }
      else
      {
         ObjectEntry oe = oec.getFirstElement();
         ObjectType ot = oe.getObjectType();
         if ((oec.hasMultipleElements())
             || (!ot.isContainer())
             || (ot.getName().equals( "Top" )))
         {
            enable = false;
         }
         else
         {
            // Reached only for a single container that is not Top; the partition flag then
            // decides.
            if (ObjectFlags.isPartition( oe.getObjectFlags()))
               enable = true;
            else
               enable = false;

         }
      }
      setEnabled( enable );
  }

}
