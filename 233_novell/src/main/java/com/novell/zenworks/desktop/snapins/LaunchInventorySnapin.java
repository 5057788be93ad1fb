/*
 * Adds an Inventory item to the console's main and popup menus and, when it is chosen, launches
 * the inventory operation on a new thread for the first selected entry. initSnapin must run before
 * getMenuItems and getMenuLocation, because it stores the shell, snapin type and object collection
 * they use. While building the menu it reads the object's "WM:NAME OS" attribute and disables the
 * item for the value "WIN31". A failure to read the object when launching is shown in an error
 * dialog.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

/**
 * Class to which handles the menu selections for the inventory snapins.
 *
 */
public class LaunchInventorySnapin  implements MenuSnapin, PopupMenuSnapin 
{           

	/**
	 * Loaded once when the class initialises; if the bundle class cannot be found, getBundle
	 * throws MissingResourceException and the class fails to initialise.
	 */
	private static final ResourceBundle resource =
		ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle");
	
	private Shell shell;
	/**
	 * After a successful initSnapin this holds Shell.SNAPIN_MENU or Shell.SNAPIN_POPUP_MENU;
	 * getMenuLocation branches on it.
	 */
	private Object snapinType;
	private ObjectEntryCollection oeCollection;

	public String getSnapinName() 
	{
		return resource.getString("Key_String_LaunchINV_SnapinName");      		
	}
	
	public String getSnapinDescription() 
	{
		return resource.getString("Key_String_LaunchINV_SnapinDescription"); 
	}

	/**
	 * Only the two menu types are accepted, and each branch casts the context to the class that
	 * matches its type. Any other type returns false and leaves oeCollection unset.
	 */
	public boolean initSnapin(InitSnapinInfo initSnapinInfo) 
	{
		shell = initSnapinInfo.getShell();  
		snapinType = initSnapinInfo.getSnapinType();
		if (snapinType.equals(Shell.SNAPIN_MENU))
		{
			MenuSnapinContext context = ( MenuSnapinContext)initSnapinInfo.getSnapinContext();
			oeCollection = context.getObjectCollection();
		}
		else if (snapinType.equals(Shell.SNAPIN_POPUP_MENU))
		{
			PopupMenuSnapinContext context = ( PopupMenuSnapinContext)initSnapinInfo.getSnapinContext();
			oeCollection = context.getObjectCollection();
		}
		else
		{
			return(false);
		}
		return true;
	}

	public void shutdownSnapin() 
	{        
		System.out.println("shutdown snapin called ");        
	}           

	public JMenuItem[] getMenuItems()
	{
		// The handler reads the collection when the item is clicked, not when the menu is built.
		ActionListener al = new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				try
				{
					NSObject currentObj = null;
					ObjectEntryEnumeration entries = oeCollection.elements ();
					// Only the first entry is used; any further selected entries are ignored.
					ObjectEntry currentSelection = entries.next();
					currentObj = ((NDSNamespace)currentSelection.getNamespace()).getDetails(currentSelection);
					// The item's action command, set to ACTION_INVENTORY below, selects the
					// inventory operation. Starting a new thread keeps the launch off the thread
					// that delivered the click.
					Thread thread = new Thread(new LaunchInventoryApplications(currentObj,
							e.getActionCommand(),shell.getShellFrame()));
					thread.start();				
				}
				catch (SPIException ex)
				{
                    String msg = resource.getString("Key_String_InventoryNotLaunched");
                    NSPIExceptionMsgBox nspexMsgBox = new NSPIExceptionMsgBox(shell, ex, msg);
                    nspexMsgBox.setVisible(true);
				}
			}
		};                
		JMenuItem menuItems[] = new JMenuItem[1];
		menuItems[0] = new JMenuItem();
		menuItems[0].addActionListener(al);
		Loc.setText(menuItems[0],resource.getString("Key_String_MenuItem_Inventory"));
		menuItems[0].setActionCommand(LaunchInventoryApplications.ACTION_INVENTORY);
		try
		{
			NSObject currentObj = null;
			ObjectEntryEnumeration entries = oeCollection.elements ();
			ObjectEntry currentSelection = entries.next();
			// Repeats the handler's lookup so the OS check below can run while the menu is being
			// built.
			currentObj = ((NDSNamespace)currentSelection.getNamespace()).getDetails(currentSelection);
			
			// Inventory is not available for Windows 3.1 workstations
            NDSObjectAttribute objOSReadFromWorkStation = ((NDSObjectAttribute)currentObj.getAttribute("WM:NAME OS"));
            if (objOSReadFromWorkStation != null)
            {
                // Only the first value of the attribute is read, and it is cast to StringValue.
                Enumeration en3 = objOSReadFromWorkStation.getValueComponents();
                String os = ((StringValue)en3.nextElement()).getValue();
                System.out.println("workstation OS is: " +  os);
                // The comparison is exact and case-sensitive, so "win31" would leave the item
                // enabled.
                if (os.equals("WIN31"))
                {
                    menuItems[0].setEnabled(false);
                }
            }
			
		}
		catch (SPIException e)
		{
		}
		// If the object details cannot be read, the OS check is skipped and the item is returned
		// enabled.
		return menuItems;
	}

	public String getMenuLocation() {
		// The main menu gets the nested path "File%Actions". Every other type, which after a
		// successful init can only be the popup menu, gets "Actions".
		if (snapinType.equals(Shell.SNAPIN_MENU))
		{
			return("File%Actions");
		}
		else
		{
			return("Actions");
		}
	}
}
