package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

/**
 * Adds one Tools menu entry for zeninvService objects in the NDS namespace. The entry opens
 * InventoryClusterConfiguration for the selected object.
 */
public class InventoryServiceClusterSnapin implements MenuSnapin, Registration
{
	/**
	 * Loaded once, when the class initializes, for the default locale. If the bundle is missing,
	 * the class fails to initialize and no method of the snapin can run.
	 */
	static final ResourceBundle resource =
    ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.snapins.InventoryServiceClusterBundle");
	private Shell shell;
	private ObjectEntryCollection oeCollection;	
	/**
	 * One shared slot. getMenuItems refills it on every call, so any array returned earlier is
	 * this same array and sees the newest item.
	 */
	private JMenuItem[] menuItems = new JMenuItem[1];

   /** 
    * Returns name of the snapin
    *
    * @return snapin name     
    */
	public String getSnapinName()
	{
		return resource.getString("InvServiceClusterSnapinName");
	}
	
     /** 
    * Returns description of the snapin
    *
    * @return snapin description     
    */
	public String getSnapinDescription()
	{
		return resource.getString("InvServiceClusterSnapinDescription");
	}

     /** 
    * Method that the snapin shell calls during initialization
    *
    * @param info initialization information for a snapin
    * @return true if successful     
    */
	public boolean initSnapin(InitSnapinInfo info)
	{		
		this.shell = info.getShell();
		// The cast relies on the shell passing a MenuSnapinContext. That matches the SNAPIN_MENU
		// scope given in getRegistration. The collection is kept here and read later, when the
		// menu item is clicked.
		this.oeCollection= ((MenuSnapinContext)info.getSnapinContext()).getObjectCollection();
		return true;
	}
	
     /** 
    * Method that the snapin shell calls to shutdown the snapin
    */
	public void shutdownSnapin() 
	{
	}
	
     /** 
    * Returns array of menu items added by the snapin
    *
    * @return menu item
    */
	public javax.swing.JMenuItem[] getMenuItems()
	{
		// Each call creates a new item with a new listener, and the old item in slot 0 is
		// replaced.
		menuItems[0] = new JMenuItem();
		
		Loc.setText(menuItems[0], resource.getString("InvServiceClusterSnapinMenuName"));
		menuItems[0].addActionListener( new ActionListener(){
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						ObjectEntry objectEntry = null;
						NSObject object = null;
						// Only the first entry of the selection is used. Any other selected
						// objects are ignored.
						objectEntry = oeCollection.elements().next();
						// The cast to NDSNamespace holds because the snapin registers only for
						// NDSNamespace.name.
						object  = ((NDSNamespace)objectEntry.getNamespace()).getDetails(objectEntry);
						InventoryClusterConfiguration clusterConfig = new InventoryClusterConfiguration(object, shell);
						clusterConfig.showFrame();
					}
    				catch( SPIException e2 )
					{
						final String err = resource.getString("InvServiceClusterSnapinNotLaunched");
						new NSPIExceptionMsgBox(shell, e2, err).setVisible(true);
					} 
				}
			});
			return menuItems;
	}
			
     /**
      * Returns location where menu items should be added
      *
        * @return menu location- "Tools" here
      */
	public String getMenuLocation()
	{
		return "Tools";
	}	
     /**
      * Returns array of RegistrationItems. This decides the scope of
      * registration of the snapin
      *
      * @return registrationItem 
      */
	public RegistrationItem[] getRegistration()
	{
		RegistrationItem[] registrationItem = new RegistrationItem[1];
		// Same object type, "zeninvService", as the page snapin in
		// InventoryServiceObjectPolicyRegistration, but registered as a menu snapin rather than a
		// page.
		NamespaceTypeScope ntscope = new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name, "zeninvService");		
		// Using the runtime class name keeps the registration correct if the class is renamed or
		// moved.
		registrationItem[0] = new RegistrationItem( ntscope, this.getClass().getName() );
		return registrationItem;
	}

} //End of InventoryServiceClusterSnapin
