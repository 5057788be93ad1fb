package com.novell.zenworks.desktop.dbconfigurator.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

/**
 * Console menu snapin that adds a Tools menu item and, when it is chosen, opens the configurator
 * dialog on its own thread via run().
 */
public class DBConfiguratorMenu implements MenuSnapin, ActionListener, Registration,Runnable {


	public final static boolean DEBUG = false;
	/**
	 * Loaded when the class loads; if the bundle is missing, class initialization fails with
	 * MissingResourceException.
	 */
	private static ResourceBundle	resources	= ResourceBundle.getBundle("com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorResourceBundle");
	private SnapinContext			context;
	private Shell					shell;	
	private static DBConfiguratorDialog dialog;
	
	 Thread th ;	 
	public DBConfiguratorMenu() {
		
	}

	/**
	 * Return a string which specifies the name of the menu item snapin.
	 * 
	 * @return returns the name of the menu item snapin
	 */
	public String getSnapinName() {
			return "DBConfigurator Menu Name";
	}
	
	/**
	 * Return a string which describes the menu item snapin.
	 * 
	 * @return returns the snapin's description
	 */
	public String getSnapinDescription() {
			return "DBConfigurator Menu";
	}
	
	/**
	 * Initialization method for the snapin.  
	 * Checks the tree selection, the shell and the snapin context.
	 * 
	 * @param initInfo InitSnapinInfo for the snapin
	 * @return true if successful initialization 
	 */
	public boolean initSnapin(InitSnapinInfo initInfo) {
		// The shell is stored before any check, so it is set even when initialization returns
		// false.
		shell = initInfo.getShell();

		// An object must be selected in the tree.
		ObjectEntry oe = shell.getTreeSelection();
		if (oe == null) {
				return false;
		}

		// We test to make sure that the selected item in the tree is a Container
		if (!shell.isContainer(oe)) {				
				return false;
		}

		// We do this test and make sure that we do have a snapin context
		context = initInfo.getSnapinContext();
		if (context == null) {				
			return false;
		}

		return true;
	}

	/**
	 * Shutdown or cleanup the snapin.
	 */
	public void shutdownSnapin() {
	}
	
	/**
	 * Returns the menu location; the item is placed under the Tools menu.
	 * 
	 * @return menu location
	 */
	public String getMenuLocation() {
		return "Tools";
	}
	
	/**
	 * Method which performs the "action".  This method is called when the menu item is selected.
	 * The configurator dialog is launched on a separate thread.
	 * 
	 * @param e the action event from the user
	 */
	public void actionPerformed(ActionEvent e) {
		// Each click starts a new thread and th holds only the latest one; the event thread
		// returns at once instead of waiting on the dialog.
		th = new Thread(this);
		th.start();	
		
		System.out.println("configurator launched");
		
	}
	
	
	/**
	 * Get the menu item which is added to the menu.
	 * 
	 * @return menu items added to the shell
	 */
	public JMenuItem[] getMenuItems() {
			
			// The key must exist in the bundle, or getString throws MissingResourceException.
			JMenuItem viewItem = new JMenuItem(resources.getString("Configure_DB"));
			
			
			viewItem.setMnemonic('C');		
		
			// This instance handles the click, so selecting the item calls actionPerformed above.
			viewItem.addActionListener(this);
			
			
			JMenuItem[] menuItems = {viewItem};
			return menuItems;
	}
	
	public void run(){
		System.out.println(" Dialog Launched ");
		// Uses the shell captured in initSnapin.
		DBConfiguratorDialog.launchDialog(shell);
	}
	
	
	 public RegistrationItem[] getRegistration()
	 {
	 	NamespaceScope[] scopes = new NamespaceScope[1]; 
		scopes[0] = new NamespaceScope( Shell.SNAPIN_MENU, NDSNamespace.name ); 
		RegistrationItem[] registrations = new RegistrationItem[1]; 
		// The class name string must match this class's fully qualified name, so a rename or
		// package move must change it too.
		registrations[0] = new RegistrationItem( scopes[0], "com.novell.zenworks.desktop.dbconfigurator.snapins.DBConfiguratorMenu" );
		return registrations; 
	}
}
