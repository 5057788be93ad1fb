package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.JMenuPlus;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Menu Snapin that puts "Workstation Utilities" on the Tools menu
 *
 */
public final class WSUtilsMenuSnapin implements ActionListener, MenuSnapin
{
	/** used for language support, localized menu snapin label */
	private final String snapinLabel;

	/** used for language support, localized snapin name */
	private final String snapinName;

	/** used for language support, localized snapin description */
	private final String snapinDescription;
			
	/** menu location */
	private static final String menuLocation = "Tools";
	
	/** action command and submenu name of this snapin */
	private static final String WSUTILS_MENU_NAME = "Workstation Utilities";

    /** pointer to get to shell */
	private Shell shell;
	
	/** pointer to snapin context */
	private SnapinContext context;
	
	/** the menu item this snapin puts on the Tools menu */
	private JMenuPlus utilsMenu;
	
	// exception codes
	private static final int NAMESPACE_EXCEPTION = 2;

	/** 
	 * Constructor.
	 */
	public WSUtilsMenuSnapin() 
	{
		// Each localized string is read once here and kept for the life of the snapin.
		snapinLabel		   = wsimportpolicy.getString("WSUTILS_SNAPIN_LABEL");
		snapinName		   = wsimportpolicy.getString("WSUTILS_SNAPIN_NAME");
		snapinDescription  = wsimportpolicy.getString("WSUTILS_SNAPIN_DESCRIPTION");
	}
	
	/** 
	 * Does nothing; the submenu has no action of its own.
	 * 
	 * @param ae ActionEvent
	 */
	public void actionPerformed( ActionEvent ae ) 
	{
	}
	
	/* (non-Javadoc)
	 * @see com.novell.application.console.snapin.Snapin#initSnapin(com.novell.application.console.snapin.InitSnapinInfo)
	 */
	public boolean initSnapin( InitSnapinInfo initInfo ) 
	{
		shell = initInfo.getShell();
		context = initInfo.getSnapinContext();
		return true;
	}

	/* (non-Javadoc)
	 * @see com.novell.application.console.snapin.Snapin#shutdownSnapin()
	 */
	public void shutdownSnapin() 
	{
	}

	/**
	 * Add all the menu item to the main menu.
	 * 
	 * @return the menu items
	 */
	public JMenuItem[] getMenuItems() 
	{			
		// A JMenuPlus is created so it can hold submenu items; other snapins add items under it by
		// naming the location returned from getFullMenuName.
		utilsMenu = new JMenuPlus();
		Loc.setText( utilsMenu, snapinLabel );
		// The action command stays the fixed English name so the location path matches whatever
		// the localized label shows.
		utilsMenu.setActionCommand( WSUTILS_MENU_NAME ); 
		
		JMenuItem utilsMenuItem[] = { utilsMenu };
		
		return utilsMenuItem;			
	}

	/** 
	 * Return the localized and formatted Menu name of the Snapin. 
	 * The name is the Action name.
	 * 
	 * @return Menu name
	 */
	public String getMenuName() 
	{
		return snapinLabel;
	}

	/**
	 * 	Menu location for this snapin,
	 * 
	 * @return Menu location
	 */
	public String getMenuLocation() 
	{
		return menuLocation;
	}

	/** 
	 * Return the localized and formatted Snapin name. 
	 * The name is used to identify the Snapin itself in help files.
	 *
	 * @return snapin name
	 */
	public String getSnapinName() 
	{
		return snapinName;
	}

	/** 
	 * Return the localized and formatted Snapin description. 
	 * The description is used to identify the Snapin itself in help files
	 * and documentation.
	 *
	 * @return Snapin description
	 */
	public String getSnapinDescription() 
	{
		return snapinDescription;
	}

	/** 
	 * @return The Full Menu Name
	 */
	public static String getFullMenuName()
	{
		// Builds the path "Tools%Workstation Utilities" from the unlocalized names; both parts
		// must stay in step with menuLocation and the action command set in getMenuItems.
		return menuLocation + "%" + WSUTILS_MENU_NAME;
	}
}
