package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.JMenuPlus;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;

////////////////////////////////////////////////////////////////
//	ImageUtilsMenuSnapin

public final class ImageUtilsMenuSnapin implements ActionListener, MenuSnapin
{
	// ZENworks menu label & name & tooltip

   private final String snapinLabel = ZENImgWorkstationImage.getString("RES_IMAGE_UTILS_SNAPIN_LABEL");
	private final String snapinName = ZENImgWorkstationImage.getString("RES_IMAGE_UTILS_SNAPIN_NAME");
	private final String snapinDescription = ZENImgWorkstationImage.getString("RES_IMAGE_UTILS_SNAPIN_DESCRIPTION");
	
   // this is the menu to insert the menu item under.
   // note % escaping for each separator
   private static final String menuLocation = "Tools%ZENworks Utilities";

   // each menu resource string under ZENworks Utilities menu
   private static final String IMAGE_UTILS_MENU_NAME = "Imaging";

   // these are the members used by the menu - to be passed from InitSnapinInfo
	private Shell shell;
   private SnapinContext context;

   private static final int NAMESPACE_EXCEPTION = 2;

   private JMenuPlus utilsMenu;

	/** Action Handler for the Menus in the Menu Snapin */
	public void actionPerformed(ActionEvent e)
	{

	}

	/** Initialization method called before any other.  The information
		encapsulated in the InitSnapinInfo object includes the Shell
		and the SnapinContext which we need to know. */
	public boolean initSnapin( InitSnapinInfo info )
	{
		// pick off shell and context
		shell = info.getShell();
		context = info.getSnapinContext();

		return true;
	}

	/** Signal to destroy the snapin.  Nothing to clean up. */
	public void shutdownSnapin() {}

	/** Returns a single element array containing an instance of the
		Imaging menu.
	*/
   public JMenuItem[] getMenuItems()
	{
      // Imaging menu under ZENworks Utilities
      utilsMenu = new JMenuPlus();
      Loc.setText(utilsMenu, snapinLabel);
      
      // The action command is the fixed name "Imaging", not the localized label, so handlers can
      // match it in any language.
      utilsMenu.setActionCommand(IMAGE_UTILS_MENU_NAME);

      JMenuItem utilsMenuItem[] = {utilsMenu};
      return utilsMenuItem;
   }


	/** Returns the registered menu name. */
	public String getMenuName()
	{
	   // Returns the localized label, while getFullMenuName uses the fixed "Imaging".
	   return snapinLabel;
	}

	/** Returns the registered menu location, the menu under which
		this menu is added.
	*/
	public String getMenuLocation()
	{
		return menuLocation;
	}

	/** Returns the name of the snapin. */
	public String getSnapinName()
	{
		return snapinName;
	}

	/** Returns the snapin description. */
	public String getSnapinDescription()
	{
		return snapinDescription;
	}

	/**
	 * Gives "Tools%ZENworks Utilities%Imaging", which is the menu path for attaching items under
	 * the Imaging menu.
	 */
	public static String getFullMenuName()
	{
	   // note: % separates menu parents from their children
      return ("Tools%ZENworks Utilities%" + IMAGE_UTILS_MENU_NAME);
	}

   
}
