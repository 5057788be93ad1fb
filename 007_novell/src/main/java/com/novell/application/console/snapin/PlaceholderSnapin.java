package com.novell.application.console.snapin;

import javax.swing.Icon;

/**
 * When expanding or navigating a treestructure you may sometimes want several layers of
 * directories to be displayed at once.  In the designated snapin, use a placeholder snapin.
 * For future reference we will refer to the designated snapin as the "injecting snapin".
 * The injecting snapin is responsible for adding the placeholder snapins into the tree.
 */
public interface PlaceholderSnapin extends Snapin
{
	/**
	 * <code>getDisplayName</code> returns the name to be displayed for this placeholder.
	 *
	 * @return a <code>String</code> value
	 */
	String getDisplayName();

	/**
	 * <code>getDisplayIcon</code> returns the icon to be displayed next
	 * to the name for this placeholder.  If this function returns null
	 * then no icon will be displayed.
	 *
	 * @return an <code>Icon</code> value
	 */
	Icon getDisplayIcon();

	/**
	 * <code>getUniqueID</code> returns the unique id assigned to this
	 * placeholder object.
	 *
	 * @return a <code>String</code> value
	 */
	String getUniqueID();
}
