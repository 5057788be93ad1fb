/*
 * Interface for a snap-in that supplies Swing menu items and a location string.
 */
package com.novell.application.console.snapin;

import javax.swing.JMenuItem;

public interface MenuSnapin extends Snapin
{
	JMenuItem[] getMenuItems();
	String getMenuLocation();
}
