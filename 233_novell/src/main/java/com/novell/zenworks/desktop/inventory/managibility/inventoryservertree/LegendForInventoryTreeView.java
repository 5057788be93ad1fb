package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.application.console.snapin.scope.NamespaceViewScope;
import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 *	This class implements the Registration and ToolBarSnapins interfaces
 */
public class LegendForInventoryTreeView implements Registration,ToolBarSnapin,ActionListener
{
	/**
	 * Shell reference
	 */
	private Shell shell;
	
	/**
	 * Property file names 
	 */
	private static ResourceBundle legendBundle;

	/**
	 * Constructor
	 */
	public LegendForInventoryTreeView()
	{
		// Do nothing
	}

	/**
	 * Returns the RegistrationItem array
	 * @return <registrtionitem> for the snapin
	 */
	public RegistrationItem[] getRegistration()
	{
		// The bundle is loaded at registration time and is static. initSnapin and the string
		// getters depend on it, so registration must run first.
		legendBundle = InventoryServerResourceLoader.getBundle();
		// Snapin to the toolbar of the upward and complete tree views
		NamespaceViewScope scope = new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name, "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.UpwardInventoryServerTree");
		NamespaceViewScope scope2 = new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name, "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.CompleteInventoryServerTree");
		RegistrationItem reg_array[] = new RegistrationItem[2];
		reg_array[0] = new RegistrationItem(scope,this.getClass().getName());
		reg_array[1] = new RegistrationItem(scope2,this.getClass().getName());

        return reg_array;
	}

	/**
	 * Returns the toolbar item
	 * @return Component toolbar item
	 */
	public Component getToolBarItem()
	{
		JButton tool_button;

		tool_button = new JButton(new ImageIcon(uicommon.getImage("legend.gif")));
		tool_button.setPreferredSize(new Dimension(28,28));
		tool_button.setToolTipText(legendBundle.getString("LEGEND_STRING"));
		tool_button.addActionListener(this);
		return tool_button;
	}

	/**
	 * Returns the name of the snapin
	 * @return name of snapin
	 */
	public String getSnapinName() 
	{
		return legendBundle.getString("LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME");
	}	
    
	/**
	 * Returns the description of the snapin
	 * @return description of snapin
	 */
	public String getSnapinDescription() 
	{
		return legendBundle.getString("LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION");
	}

	/**
	 * Method called to initialize the snapin
	 * @param initInfo Init information
	 * @return <code> true</code> if sucessful
	 *				<code>false</code> otherwise
	 */
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		// Return false if bundle cannot be found
		if(legendBundle == null)
		{
			// If the bundle failed to load, init fails, so the null bundle is never used later.
			return false;
		}

		// Get the shell object
		shell = initInfo.getShell();
		return true;
	}

	/**
	 * Method called during the shutdown of the snapin 
	 */
	public void shutdownSnapin()
	{
		
	}

	/**
	 * Called when the toolbar item has been selected
	 * @param ae ActionEvent
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// Every click opens a new Legend window, which shows itself from its constructor.
		new Legend(shell,legendBundle.getString("LEGEND_STRING"));
	}
}
