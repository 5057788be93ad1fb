package com.novell.zenworks.desktop.inventory.query;

import javax.swing.ImageIcon;

/**
 * This is the SaveSimpleQuery class for the InventoryQuery dialog
 */
public class SaveSimpleQuery implements java.io.Serializable
{
	public String className;
	public String attrName;
	public String displayName;
	/**
	 * The numbers in relOp, type and logOp are stored exactly as they are, so any change to the
	 * constants they refer to changes what saved queries mean.
	 */
	public int relOp;
	public int type;
	public int logOp;
	public String value;
	public String unit;
	/**
	 * Because the icon is part of the serialized state, it is written and read back together with
	 * the row.
	 */
	public ImageIcon icon;
}
