package com.novell.application.console.snapin;

import javax.swing.JMenuItem;

/**
 * The interface PopupMenuSnapin allows a snapin to add right mouse click menu items.
 */
public interface PopupMenuSnapin extends Snapin
{
	/**
	 * <code>getMenuItems</code> returns the menuItems to be used for
	 * this snapin.
	 *
	 * @return an array of JMenuItems
	 */
	JMenuItem[] getMenuItems();

	/**
	 * Goes with getMenuItems; this interface fixes no format for it.
	 */
	String getMenuLocation();
}
