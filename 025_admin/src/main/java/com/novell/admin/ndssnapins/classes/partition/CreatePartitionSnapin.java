/*
 * Offers a "create partition" action that is enabled only while exactly one container is selected
 * in the shell and that container is neither a partition nor an alias. The shell fires
 * selectionChanged, which recomputes the enabled state from the current selections. When run,
 * execute takes the first selected object, or else the first object of the toolbar context, and
 * gets its NDS partition service. It then opens CreatePartitionDlg with that service. An
 * SPIException is shown in a message box instead of being thrown.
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
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ToolBarSnapinContext;

import javax.swing.Icon;

/**
 * The CreatePartitionSnapin class.
 *
 */

public class CreatePartitionSnapin extends AbstractToolBarMenuSnapin
                                   implements ShellSelectionListener
{
   /**
    * Set in initAbstractSnapin and read by every later method, so init must run before execute or
    * selectionChanged.
    */
   private Shell shell;
   /**
    * Only execute uses this, when it casts it to a ToolBarSnapinContext for the fallback object.
    */
   private SnapinContext context;

   ///////////////  Snapin interface methods  ///////////////

   public boolean initAbstractSnapin(InitSnapinInfo info)
   {
      shell = info.getShell();
      shell.addShellSelectionListener(this);

      context = info.getSnapinContext();

      // Sets the initial enabled state from the current selection; selectionChanged never reads
      // its event, so null is accepted.
      selectionChanged(null);

      return true;
   }

   public void shutdownAbstractSnapin()
   {
      shell.removeShellSelectionListener(this);
   }

   public void execute()
   {
      ObjectEntry treeSelection = shell.getCurrentSelections().getFirstElement();

	  if (treeSelection == null)
	  {   // nothing selected in the shell: use the first object of the toolbar context
		  // The cast throws ClassCastException if the snapin context is not a toolbar context.
		  ToolBarSnapinContext tbContext = (ToolBarSnapinContext)context;
		  ObjectEntryCollection objectsToRightOfTB = tbContext.getObjectCollection();
		  treeSelection = objectsToRightOfTB.getFirstElement();
	  }

      if( treeSelection != null )
      {
		  ObjectType ot = treeSelection.getObjectType();

		  // Moves keyboard focus from this snapin's toolbar item to the next component before the
		  // dialog is shown.
		  shell.getConsoleFocusManager().focusNextComponent(getToolBarItem());

		  try
	      {
			  NDSPartitionService service = null;

			  NDSNamespace ns = (NDSNamespace)ot.getNamespace();

			  // The namespace returns a generic service, which is cast to the NDS partition type
			  // the dialog needs.
			  service = (NDSPartitionService)ns.getPartitionService(treeSelection);

			  new CreatePartitionDlg(shell, treeSelection,service).show();
	      }
	      catch( SPIException spie )
	      {
		    new NSPIExceptionMsgBox ( shell , spie ) . show();	
	      }
	  }
   }

   public Icon getIcon()
   {
      return uicommon.getImageIcon("s_crtprt.gif");
   }

   public String getMenuName()
   {
      return partition.getString("createPartMenuKey");
   }

   public String getToolTip()
   {
      return partition.getString("createPartTitleKey");
   }

   public String getMenuLocation()
   {
      return "Edit";
   }

   public String getSnapinName()
   {
      return partition.getString("createPartTitleKey");
   }

   public String getSnapinDescription()
   {
      return partition.getString("createPartTitleKey");
   }

   public void selectionChanged(ShellSelectionEvent event)
   {
      ObjectEntryCollection oec = shell.getCurrentSelections();

      if (oec.hasNoElements())
      {
		  setEnabled(false);
	      return;
      }

      ObjectEntry elem = oec.getFirstElement();
      ObjectType ot = elem.getObjectType();

      // Two selected containers, or a single leaf object, both leave the action disabled.
      if ( oec.hasMultipleElements() || !ot.isContainer())
      {
		  setEnabled( false );
      }
      else
      {
		  // Don't allow if this container is a partition or an alias
		  long flags = elem.getObjectFlags();

		  // Even a single selected container is rejected when its object flags mark it as a
		  // partition or an alias.
		  if( ObjectFlags.isPartition( flags ) ||
		      ObjectFlags.isAlias( flags ) )
		  setEnabled( false );
		  else
		  setEnabled( true );
      }
   }
}
