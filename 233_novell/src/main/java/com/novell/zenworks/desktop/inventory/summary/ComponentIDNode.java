/*
 * A tree node that also carries an integer component ID beside the label and icon it inherits.
 */
package com.novell.zenworks.desktop.inventory.summary;

import javax.swing.ImageIcon;

class ComponentIDNode extends InventoryNode
{
	int compID;

	public ComponentIDNode(String str, ImageIcon icon)
	{
		super(str, icon);		
	}
	
	public int getCompID()
	{
		return compID;
	}
	
	public void setCompID(int compID)
	{
		this.compID = compID;
	}
	
}
