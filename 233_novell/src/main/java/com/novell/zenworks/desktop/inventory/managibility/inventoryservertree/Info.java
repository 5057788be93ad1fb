package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.Image;
import java.awt.Point;

/**
 *	This is the base class that holds the information that needs to be kept track
 *  of while the tree is displayed
 */
abstract class Info 
{
	// Internal constants
	/**
	 * The dot symbol
	 */
	public static final char DOT = '.';

	/**
	 * Reference to the object of this node
	 */
	protected ObjectEntry objectentry;

	/**
	 * Reference to the image associated with this node
	 */
	protected Image image;

	/**
	 * Identity for this node
	 */
	protected String identity;

	/**
	 * Level of the node in the tree
	 */
	protected int level;

	/**
	 * Center for this node
	 */
	protected Point centre;
	
	
	/**
	 * Returns the object entry associated with this leaf
	 * @return object entry for this leaf
	 */
	protected ObjectEntry getInfoObjectEntry()
	{
		return objectentry;
	}

	/**
	 * Returns the image associated with this leaf
	 * @return image for this leaf
	 */
	protected Image getInfoImage()
	{
		return image;
	}

	/**
	 * Returns the identity of this leaf
	 * @return identity of this leaf
	 */
	protected String getIdentity()
	{
		return identity;
	}

	/**
	 * Returns the level of this particular node
	 * @return level of this node
	 */
	protected int getLevel()
	{
		return level;
	}

	/**
	 * Returns the "Center" of this node as reference to the center of this node
	 * @return center of this node
	 */
	protected Point getCentre()
	{
		return centre;
	}

	/**
	 * Sets the object entry of this node
	 * @param obj ObjectEntry object for this node
	 */
	protected void setInfoObjectEntry(ObjectEntry obj)
	{
		objectentry = obj;
	}

	/**
	 * Sets the identity of this node
	 * @param identity Identity of this node
	 */
	protected void setIdentity(String identity)
	{
		this.identity = identity; 
	}

	/**
	 * Sets the level of this node
	 * @param level Level of this node
	 */
	protected void setLevel(int level)
	{
		this.level = level; 
	}
	
	/**
	 * Sets the "Centre" of this node with the passed value
	 * @param centre Centre of this node
	 */
	protected void setCentre(Point centre)
	{
		// Stores a copy of the point, so a caller changing its Point afterward does not move this
		// node.
		this.centre = new Point(centre);
	}

	/**
	 * Returns the container name from the identity of this node
	 * @return Container name
	 */
	protected String getContainerName()
	{
		String tree_name = this.getIdentity();
		// Returns the identity from the first dot onward, with the dot included: "a.b.c" gives
		// ".b.c". An identity without a dot makes indexOf return -1 and substring throw.
		return tree_name.substring(tree_name.indexOf(DOT));
	}

	/**
	 * Returns a perticular image
	 * @return Image object for the passed name
	 */
	protected static Image getRes(String name)
	{
		return(uicommon.getImage(name));
	}

}
