package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.application.console.snapin.Shell;

import javax.swing.ImageIcon;

/**
 *	This class encapsulates the information that needs to be kept for a database
 *	object that is displayed in the tree
 */
class DatabaseInfo extends Info
{
	/**
	 * Denotes whether connections are to be displayed or not
	 */
	private boolean showConn = false;

	/**
	 * Sets the image to be displayed for the object in the tree view. This is set
	 * to the database icon
	 * @param shell Shell
	 */
	public void setInfoImage(Shell shell)
	{
		// Uses the shell display icon for this object entry; the cast expects the shell to return
		// an ImageIcon.
		image = ((ImageIcon)shell.getDisplayIcon(getInfoObjectEntry())).getImage();
	}
	
	/**
	 * Returns whether connection to the host is to be displayed
	 * @return <code>true</code> if connection is to be displayed
	 *		   <code>false</code> otherwise
	 */
	public boolean showConnections()
	{
		return showConn;
	}

	/**
	 * Toggles the display status
	 */
	public void toggleConnectionsStatus()
	{
		// Each call flips the flag, so a click shows the connections and the next click hides them
		// again.
		showConn = !showConn;
	}
}
