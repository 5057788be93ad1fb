/*
 * Toolbar button and File menu item that opens the partition continuity view. It registers as a
 * shell selection listener in initAbstractSnapin and removes itself in shutdownAbstractSnapin.
 * Every selection change recomputes whether the item is enabled, which requires a partition object
 * selected while the tree has focus. execute shows a progress dialog that gathers replica data
 * and, unless that dialog was canceled, passes the data to a table dialog.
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

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ContinuityToolBarMenuSnapin extends AbstractToolBarMenuSnapin 
	implements ShellSelectionListener
	{
  	private Shell shell;
  	private SnapinContext context;

 	public ContinuityToolBarMenuSnapin()
 	{
 		super();
 	}
   
 	/**
 	 * Must run before execute or enableButtonState, since it sets shell. The initial enabled state
 	 * is computed here, so it is right before the first selection change. Always returns true.
 	 */
 	public boolean initAbstractSnapin(InitSnapinInfo sii)
 	{
    	shell = sii.getShell();
    	shell.addShellSelectionListener(this);

		context = sii.getSnapinContext();
        enableButtonState();
		return true;
	}

	public void shutdownAbstractSnapin()
	{
		shell.removeShellSelectionListener(this);
      	
	}

	public void execute()
	{
		try{
			shell.getFocusState();
	 	 	ObjectEntry oe = shell.getTreeSelection();
	 	 	NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
	 	 	NDSPartitionService service = (NDSPartitionService) ns.getPartitionService(oe);


	 	 	ContinuityProgressDlg progressDlg = new ContinuityProgressDlg (shell,
                    partition.getString("continuityProgressDlgKey"), oe);
            progressDlg.show();
            // A pressed-button value of 2 ends execute without opening the table dialog.
            if (progressDlg.getPressedButton() == 2)
            	return; //canceled


			// The table dialog receives the replica info, column names and column classes that the
			// progress dialog collected.
			ContinuityTableDlg tableDlg = new ContinuityTableDlg (shell,
                    partition.getString("continuityTableDlgKey"), oe,
							progressDlg.getReplicaInfo(), progressDlg.getColumnNames(), progressDlg.getColumnClasses());
			tableDlg.show();
	 
		}catch (SPIException spi){
    			// Clears any cursor left set before showing the error box.
    			shell.setCursor(null); 
	   			NSPIExceptionMsgBox ex = new NSPIExceptionMsgBox(shell, spi);
   				ex.show(); 
		}
	}

	public Icon getIcon()
	{

		ImageIcon icon = uicommon.getImageIcon("pc.gif"); //$NON-NLS-1$
		return icon;
	}

	/**
	* return the menu name we are supporting.
	*/
	public String getMenuName()
	{
		String learn = partition.getString("continuityMenuKey"); //$NON-NLS-1$
	    return learn;
	}

	public String getToolTip()
	{
		String tip = partition.getString("continuityKey"); //$NON-NLS-1$
		return tip;
	}

	/**
	* return the menu in which the item appears.
	*/
	public String getMenuLocation()
	{
		return("File"); //$NON-NLS-1$
	}

	/**
	 * Snapin name, description and tooltip all use the continuityKey text; only the menu name uses
	 * a separate key.
	 */
	public String getSnapinName()
	{
	  String desc = partition.getString("continuityKey"); //$NON-NLS-1$
      return desc;
	}

	public String getSnapinDescription()
	{
	  String desc = partition.getString("continuityKey"); //$NON-NLS-1$
      return desc;
	}
   
    public void selectionChanged(ShellSelectionEvent e)
	{
        enableButtonState();
    }
    /**
     * Focus-state values other than 1 and 2 leave the enabled state as it was.
     */
    private void enableButtonState()
    {
        // focus state 1 is the tree, 2 the results view
        int region = shell.getFocusState();
        if (region == 1)
        {
            ObjectEntry selection = shell.getTreeSelection();
            selection.getObjectType();

         	// check if the selection is a partition object
            long objectFlags = selection.getObjectFlags();
            // For example, a tree selection whose flags pass ObjectFlags.isPartition enables the
            // item, and any other tree selection disables it.
            if ((ObjectFlags.isPartition( objectFlags))) {
            		setEnabled(true);
          	} else {
                setEnabled(false);
            }
        }
        else if (region == 2)
        { 
          	setEnabled(false);
        }
    }
}
