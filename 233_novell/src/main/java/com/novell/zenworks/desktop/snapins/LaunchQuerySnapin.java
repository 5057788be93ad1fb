/*
 * Adds an Inventory Query item to the console's Tools menu. When the item is chosen, it starts the
 * query operation on a new thread for the first entry of the object collection saved by
 * initSnapin. initSnapin must therefore run before the item is clicked, because the handler uses
 * the stored shell and collection. If the selected object's details cannot be read, an error
 * dialog with the query-not-launched message is shown.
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
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

/**
 * Class to handle Inventory Query Menu
 *
 */
public class LaunchQuerySnapin implements MenuSnapin 
{           

	private static final ResourceBundle resource =
		ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle");
	
	private Shell shell;
	private ObjectEntryCollection oeCollection;
	private JMenuItem[] menuItems;

	public LaunchQuerySnapin()
	{
		super();
		// The one-slot array is created once and reused: every getMenuItems call overwrites slot
		// zero with a new item and returns this same array.
		menuItems = new JMenuItem[1];
	}
  
	public String getSnapinName() 
	{
		return resource.getString("Key_String_LaunchQuery_SnapinName");      		
	}
	
	public String getSnapinDescription() 
	{
		return resource.getString("Key_String_LaunchQuery_SnapinDescription"); 
	}

	public boolean initSnapin(InitSnapinInfo initSnapinInfo) 
	{
		shell = initSnapinInfo.getShell();  
		// The cast assumes the console uses this class only as a menu snapin; any other context
		// type throws ClassCastException here.
		MenuSnapinContext context = ( MenuSnapinContext)initSnapinInfo.getSnapinContext();
		oeCollection = context.getObjectCollection();
		return true;
	}

	public void shutdownSnapin() 
	{        
		System.out.println("shutdown snapin called ");        
	}           

	public JMenuItem[] getMenuItems()
	{
		// A fresh item on each call keeps listeners from earlier calls off the returned item.
		menuItems[0] = new JMenuItem();
		Loc.setText(menuItems[0],resource.getString("Key_String_MenuItem_Query"));
		menuItems[0].setActionCommand(LaunchInventoryApplications.ACTION_QUERY);
		menuItems[0].addActionListener(new ActionListener() 
				{
					public void actionPerformed(ActionEvent e) 
					{
						try
						{
							NSObject currentObj = null;
							ObjectEntryEnumeration entries = oeCollection.elements ();
							// Only the first entry of the collection is used.
							ObjectEntry currentSelection = entries.next();
							currentObj = ((NDSNamespace)currentSelection.getNamespace()).getDetails(currentSelection);
							Thread thread = new Thread(new LaunchInventoryApplications(currentObj,
									LaunchInventoryApplications.ACTION_QUERY,shell.getShellFrame()));
							thread.start();				

						}
						catch (SPIException ex)
						{
                            String msg = resource.getString("Key_String_QueryNotLaunched");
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
