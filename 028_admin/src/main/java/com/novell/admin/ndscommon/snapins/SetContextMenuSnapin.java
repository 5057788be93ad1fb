/*
 * Adds one menu item under "View" that opens a set-context dialog, seeded with the first object
 * selected when the snapin was initialized. If the dialog returns an entry, that entry is added
 * under the "NovellTheNetwork" placeholder, the whole tree is refreshed and the entry is selected.
 * While the dlg field is non-null, menu clicks are ignored. initSnapin has to run before
 * getMenuItems or shutdownSnapin, because it builds the menu item they use.
 */
package com.novell.admin.ndscommon.snapins;

import com.novell.application.console.shell.SetContextDlg;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/***********************************************************************
	SetContext Menu Snapin in the Novell The Network topNode
    launches the SetContext Dlg
***********************************************************************/

public class SetContextMenuSnapin implements MenuSnapin, ActionListener
{
	private Shell 		  		shell;
	private JMenuItem		  	menuItem;
	private ObjectEntry 	  	selectedOE;
	private MenuSnapinContext 	menuContext;
	
	private SetContextDlg dlg = null;
	
//---------------------------------------------------------------------------
	public boolean initSnapin( InitSnapinInfo initInfo )
	{
		shell = initInfo.getShell();
		
		menuContext = (MenuSnapinContext)initInfo.getSnapinContext();
		ObjectEntryCollection oec = menuContext.getObjectCollection();
		// selectedOE is taken once here and is not updated when the selection changes later. A
		// null or empty collection leaves it null, and that null is passed to the dialog.
		if ((oec != null) && !oec.hasNoElements()) {
		    selectedOE = oec.getFirstElement();
		} else {
		    selectedOE = null;
		}
		
		menuItem = new javax.swing.JMenuItem();

		menuItem = NConeFactory.novellJMenuItem( menuItem,
                                                         Loc.removeHotChar(NDSCommonSnapins.getString("s67")),
                                                         "This is a MenuItem" );
		Loc.setText( menuItem, NDSCommonSnapins.getString("s67"));
		menuItem.addActionListener(this);

		return (true);
	}

	public JMenuItem[] getMenuItems()
	{
		JMenuItem[] items = new JMenuItem[1];
		items[0] = menuItem;

		return (items);
	}

	public String getMenuLocation()
	{
		return ("View");
	}

	public void shutdownSnapin()
	{
		dlg = null;
		menuItem.removeActionListener(this);
	}
	
	public String getSnapinName()
	{
		return (NDSCommonSnapins.getString("s68"));
	}
	
	public String getSnapinDescription()
	{
		return (NDSCommonSnapins.getString("s69"));
	}	

	public void actionPerformed(ActionEvent event) {
		// The dialog is created, read and cleared within this one call, so dlg is null again by
		// the time the call returns.
		if (dlg == null) {
			ObjectEntry choosedOE = null;

			// create dlg instance
			dlg = new SetContextDlg(shell, selectedOE);
			dlg.show();
			// A null result means no context was chosen, and the tree is left unchanged.
			choosedOE = dlg.getContextOE();

			dlg.dispose();
			dlg = null;

			// add the new context into the tree under NDS node
			if (choosedOE != null)
			{
				shell.addExtraObjectEntryToPlaceholder( "NovellTheNetwork", choosedOE );
				// refresh the tree
				shell.refreshEntireTree();
				// The new entry is selected only after the entire tree has been refreshed.
				shell.setTreeSelection(choosedOE);
			}
		}
	}

}
