/*
 * Provides the popup menu for the deleted-files view and acts on the chosen item. initSnapin
 * stores the shell and the file system namespace. getMenuItems creates the items and calls
 * setMenus, which maps the tree selection into FSNamespace, reads its effective rights and enables
 * each item from those rights and the view's selected nodes. Purge and salvage are handed to
 * FileSystemPurgeSnapin.process and FileSystemSalvageSnapin.process.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.nw.DeletedFileInfoFacade;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.application.console.snapin.DefaultMenuItem;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

/**
 * Realize the PopupMenuSnapin interface.<br>
 * Return the JMenuItem[] that are enabled or disabled based
 * on rights. <br>
 * Start the snapins for their actions:
 * <li> deleted file properties
 * <li> deleted file purge
 * <li> deleted file salvage
 */



public class DeletedFileViewPopupSnapin implements PopupMenuSnapin, ActionListener
{
	private Shell shell;

	private DefaultMenuItem propertiesMenuItem;
	private JMenuItem purgeMenuItem;
	private JMenuItem salvageMenuItem;

	/**
	 * Mnemonics come from the hot-character markers in the localized strings; getMenuItems strips
	 * those markers from the labels.
	 */
	private char propertiesMnemonic = Loc.getHotChar( FileSystem.getString( "KEY_PROPERTIES" ) );
	private char purgeMnemonic = Loc.getHotChar( FileSystem.getString( "KEY_FS_PURGE" ) );
	private char salvageMnemonic = Loc.getHotChar( FileSystem.getString( "KEY_SALVAGE" ) );

	/**
	 * Set by initSnapin and used by setMenus to read rights, so initSnapin must run before
	 * getMenuItems.
	 */
	FSNamespace fsns = null;

	/**
	 * Returns early, leaving the items in their default enabled state, if the selection cannot be
	 * mapped into the file system namespace.
	 */
	private void setMenus()
	{
		FSRights rights = null;

		// test for all rights, can be 0, 1, or more
		ObjectEntry oe = shell.getTreeSelection();

		// need to get the FS ObjectEntry
		if ( ! (oe.getObjectType().getNamespace() instanceof FSNamespace) )
		{
			try
			{
				oe = shell.mapObjectEntryToInstanceOfNamespace(oe, ((fsNamespaceClass != null) ? fsNamespaceClass : (fsNamespaceClass = classForName("com.novell.admin.ns.fs.FSNamespace"))).getName());
				if ( oe == null )
				{
					return;
				}
			}
			catch (SnapinException eSE)
			{
				return;
			}
		}

		Vector selectedNodeList;
		try
		{
			rights = (FSRights)(fsns.getObjectEffectiveRights(oe));
		}
		catch (SPIException spiex)
		{
			// When the rights query fails, a freshly constructed NWFSRights is used so the items
			// can still be enabled or disabled.
			rights = new NWFSRights();
		}

		// test for rights
		DeletedFilesViewSnapin dfvs = (DeletedFilesViewSnapin)(shell.getCurrentViewSnapin());
		// The cast requires the current view to be a DeletedFilesViewSnapin.
		selectedNodeList = dfvs.getSelectedNodeList();
		if ( selectedNodeList != null )
		{
			// Properties needs some privilege and exactly one selected node, so two selected nodes
			// disable it. Purge needs delete rights and salvage needs add rights.
			propertiesMenuItem.setEnabled( ( rights.getPrivileges() > 0 ) && ( selectedNodeList.size() == 1) );
			purgeMenuItem.setEnabled( rights.hasDeleteRights() );
			salvageMenuItem.setEnabled( rights.hasAddRights() );
		}
		else
		{
			// With no node list at all, every item is disabled.
			propertiesMenuItem.setEnabled( false );
			purgeMenuItem.setEnabled( false );
			salvageMenuItem.setEnabled( false );
		}

	}

	public JMenuItem[] getMenuItems()
	{
		JMenuItem[] menuItems = null;

		//create the Menu Item
		propertiesMenuItem = new DefaultMenuItem( Loc.removeHotChar( FileSystem.getString( "KEY_PROPERTIES" ) ), propertiesMnemonic );
		purgeMenuItem = new JMenuItem(Loc.removeHotChar( FileSystem.getString( "KEY_FS_PURGE" ) ), purgeMnemonic );
		salvageMenuItem = new JMenuItem(Loc.removeHotChar( FileSystem.getString( "KEY_SALVAGE" ) ), salvageMnemonic );

		//Attach a listener to it
		propertiesMenuItem.addActionListener(this);
		purgeMenuItem.addActionListener(this);
		salvageMenuItem.addActionListener(this);

		// The returned array holds two items, purge then salvage.
		menuItems = new JMenuItem[2];
		menuItems[0] = purgeMenuItem;
		menuItems[1] = salvageMenuItem;

		// Runs after the items exist, because it sets their enabled state.
		setMenus();

		//return the array
		return menuItems;
	}

	public String getMenuLocation()
	{
		return "";
	}

	public String getSnapinName()
	{
		return FileSystem.getString( "KEY_POPUP_NAME" );
	}

	public String getSnapinDescription()
	{
		return FileSystem.getString( "KEY_POPUP_DESCRIPTION" );
	}

	public boolean initSnapin( InitSnapinInfo sinfo )
	{
		// Get the shell
		shell = sinfo.getShell();

		fsns = (FSNamespace)(shell.getNamespaceSnapin( FSNamespace.name ));

		return true; // init was successful
	}

	public void shutdownSnapin()
	{
	}

	/**
	* ActionPerformed - when the popup menu item is selected
	*/
	public void actionPerformed(ActionEvent event)
	{
		// Dispatches on the identity of the menu item that fired.
		Object source = event.getSource();
		//User selected Properties
		if (source == propertiesMenuItem)
		{
			ObjectEntry oe = shell.getTreeSelection();

			DeletedFilesViewSnapin dfvs = (DeletedFilesViewSnapin)(shell.getCurrentViewSnapin());
			Vector selectedNodeList = dfvs.getSelectedNodeList();
			// Reads element 0, which relies on setMenus enabling Properties only when exactly one
			// node is selected.
			DeletedFileInfoFacade dfif = (DeletedFileInfoFacade)selectedNodeList.elementAt(0);
			new NPackedDateTime(dfif.getDeletedDateAndTime());

			// need to get the FS ObjectEntry
			if ( ! (oe.getObjectType().getNamespace() instanceof FSNamespace) )
			{
				try
				{
					oe = shell.mapObjectEntryToInstanceOfNamespace(oe, ((fsNamespaceClass != null) ? fsNamespaceClass : (fsNamespaceClass = classForName("com.novell.admin.ns.fs.FSNamespace"))).getName());
					if ( oe == null )
					{
						return;
					}
				}
				catch (SnapinException eSE)
				{
					return;
				}
			}
		}
		//User selected "Purge..."
		else if (source == purgeMenuItem)
		{
			// Purge and salvage each receive the shell and work from its current state.
			FileSystemPurgeSnapin.process(shell);
		}

		//User selected "Salvage..."
		else if (source == salvageMenuItem)
		{
			FileSystemSalvageSnapin.process(shell);
		}
		return;
	}
	private static Class fsNamespaceClass;
	/**
	 * Same lazy class lookup as in AttributeSnapin; a missing class becomes NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} 
		catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
