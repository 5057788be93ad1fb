/*
 * Supplies a one-item popup menu whose Paste command is enabled only for a Volume entry on which
 * the user has add rights and for which Engine.canPaste returns true. That command is passed on to
 * FileSystemPasteSnapin.process. initSnapin stores the shell, and getMenuItems builds the item and
 * then computes its enabled state.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.jfssnapins.Engine;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.application.console.snapin.DefaultMenuItem;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class FileSystemVolumePopupSnapin implements PopupMenuSnapin,ActionListener
{
	private Shell shell;
	private DefaultMenuItem propertiesMenuItem;
	private javax.swing.JMenuItem pasteMenuItem;



	private void setMenus()
	{
		// The first explicit selection wins; the tree selection is used only when nothing is
		// selected.
		ObjectEntryCollection selections = shell.getCurrentSelections();

		ObjectEntry treeSelection;
		if(selections.hasNoElements())
			treeSelection = shell.getTreeSelection();
		else
			treeSelection = selections.getFirstElement();

		try
		{
			// Mapping is applied even to entries already in the file-system namespace. A null
			// result or a SnapinException disables Paste.
			treeSelection = shell.mapObjectEntryToInstanceOfNamespace(treeSelection, FSNamespace.class.getName());

			if (treeSelection == null)
			{
				pasteMenuItem.setEnabled(false);
				return;
			}
			}
		catch(SnapinException inner)
		{
			pasteMenuItem.setEnabled(false);
			return;
		}

		FSNamespace fsNamespace = (FSNamespace) treeSelection.getObjectType().getNamespace();

		FSRights rights;
		try
		{
			rights = (FSRights) fsNamespace.getObjectEffectiveRights(treeSelection);
		}
		catch (SPIException ex)
		{
			// When rights cannot be read, a default NWFSRights is used, so the add-rights test
			// below decides from that object instead of failing.
			rights = new NWFSRights();
		}

		if( treeSelection.getObjectType().getName().equals( "Volume" ))
		{
			if(rights.hasAddRights() && Engine.canPaste(treeSelection))
				pasteMenuItem.setEnabled( true );
			else
				pasteMenuItem.setEnabled( false );
		}
		else
		{
			pasteMenuItem.setEnabled( false );
		}
	}

	public JMenuItem[] getMenuItems()
	{
		// A new item is built on every call. setMenus must run after this assignment because it
		// enables or disables this field.
		pasteMenuItem = new javax.swing.JMenuItem(Loc.removeHotChar(FileSystem.getString("KEY_PASTE")), Loc.getHotChar(FileSystem.getString("KEY_PASTE")));
		pasteMenuItem.addActionListener(this);

		JMenuItem[] items = {pasteMenuItem};
		setMenus();
		return items;
	}

	public String getMenuLocation()
	{
		return "";
	}

	public String getSnapinName()
	{
		return FileSystem.getString("KEY_POPUP_NAME");
	}

	public String getSnapinDescription()
	{
		return FileSystem.getString("KEY_POPUP_DESCRIPTION");
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();

		return true;
	}

	public void shutdownSnapin()
	{
	}


	/**
		Commands in the popup menu are handled here
	*/
	public void actionPerformed(ActionEvent e)
	{
		// Compared by identity with the item built by the latest getMenuItems call.
		if (e.getSource() == pasteMenuItem)
			FileSystemPasteSnapin.process(shell);
	}

}//end class
