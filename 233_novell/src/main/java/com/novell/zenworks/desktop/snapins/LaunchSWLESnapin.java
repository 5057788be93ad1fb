/*
 * Adds an Edit Software Inventory List item to the console's Tools menu. When the item is chosen,
 * it asks the shell for the current selection and starts the software list editor operation on a
 * new thread for the first selected entry. Unlike the inventory and query launchers, it keeps no
 * object collection from initSnapin, only the shell. The shell must be set before the item is
 * clicked. If the object's details cannot be read, an error dialog is shown.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

/**
 * Menu Snapin class for Software Inventory List Editor
 *
 */
public class LaunchSWLESnapin implements MenuSnapin 
{           

	private static final ResourceBundle resource =
		ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle");
	
	private Shell shell;
	private JMenuItem[] menuItems;

	public LaunchSWLESnapin()
	{
		super();
		// As in the query snapin, this one-slot array is reused, and each getMenuItems call
		// replaces slot zero.
		menuItems = new JMenuItem[1];
		
	}
	
	public String getSnapinName() 
	{
		return resource.getString("Key_String_LaunchSWLE_SnapinName");      		
	}
	
	public String getSnapinDescription() 
	{
		return resource.getString("Key_String_LaunchSWLE_SnapinDescription"); 
	}

	public boolean initSnapin(InitSnapinInfo initSnapinInfo) 
	{
		// Only the shell is kept; the snapin context is never read.
		shell = initSnapinInfo.getShell();  
		System.out.println("InitSnapin is called");
		return true;
	}

	public void shutdownSnapin() 
	{        
		System.out.println("shutdown snapin called ");        
	}           

	public JMenuItem[] getMenuItems()
	{
		menuItems[0] = new JMenuItem();
		Loc.setText(menuItems[0],resource.getString("Key_String_MenuItem_SWLE"));
		menuItems[0].setActionCommand(LaunchInventoryApplications.ACTION_SWLE);
		menuItems[0].addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e) 
					{
						try
						{
							// Asking the shell on each click means the handler uses whatever is
							// selected at click time, not what was selected when the menu was
							// built.
							ObjectEntryCollection currentSelections = shell.getCurrentSelections();                
							NSObject currentObj = null;
							ObjectEntryEnumeration entries = currentSelections.elements ();
							ObjectEntry currentSelection = entries.next();
							currentObj = ((NDSNamespace)currentSelection.getNamespace()).getDetails(currentSelection);
							Thread thread = new Thread(new LaunchInventoryApplications(currentObj,
									LaunchInventoryApplications.ACTION_SWLE, shell.getShellFrame() ));
							thread.start();				
						}
						catch (SPIException ex)
						{
                            String msg = resource.getString("Key_String_SWLENotLaunched");
                            NSPIExceptionMsgBox nspexMsgBox = new NSPIExceptionMsgBox(shell, ex, msg);
                            nspexMsgBox.setVisible(true);
						}
					}
				});
		return menuItems;
	}

	public String getMenuLocation() 
	{
		// The item is placed under the Tools menu.
		return("Tools");
	}
}
