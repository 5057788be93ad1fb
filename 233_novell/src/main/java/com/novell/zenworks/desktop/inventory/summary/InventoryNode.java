/*
 * A node for the inventory tree that keeps a display name, a JLabel built from that name and an
 * icon, and slots other code fills: a summary table, column widths and widest strings, package and
 * export vectors, units, type, attribute name and a fetched flag. toString returns the name, so
 * the tree shows that text. setConfStr turns a vector of row vectors into the summary array that
 * getSummary returns.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Node in the Inventory TreeView.
 */
public class InventoryNode extends DefaultMutableTreeNode
{

	public JLabel label;

	public String nodeName;

	public int index = -1;

	/**
	 * Public, and the same field that isFetched and setFetched read and write.
	 */
	public boolean hasFetched = false;

	private String APIName;

	private String contents;

	private Object[][] summary;

	private String[] maxString;
	
	private int[] colwidth;
	
	public boolean collectionType = false;
	
	private Vector packageArray;
	
	private String units;

	private int type;

	private String attrName;

	private Vector exportVector;
		
	public Object[][] getSummary()
	{
		return summary;

	}

	public void setSummary(Object[][] obj)
	{
		summary = obj;
	}

	public void setMax(String[] s)
	{
		maxString = s;
	}
	
	public String[] getMax()
	{
		return maxString;
	}
	
	public void setColumnWidth(int[] w)
	{
		colwidth = w;
	}
	
	public int[] getColumnWidth()
	{
		return colwidth;
	}

	public void setPackageArray(Vector vec)
	{
		packageArray = vec;
	}
	
	public Vector getPackageArray()
	{
		return packageArray;
	}

	/**
	 * Copies a vector of row vectors into the summary array.
	 */
	public void setConfStr(Vector confStr)
	{
		// Each element must itself be a Vector; rows keep their own lengths, so rows of 2 and 3
		// items give summary[0] length 2 and summary[1] length 3, and the cells reference the same
		// objects the vectors hold.
		int size = confStr.size();
		summary = new Object[size][];

		for (int i = 0; i < summary.length; i++)
		{
			Vector tempVector = (Vector) confStr.elementAt(i);
			int tempSize = tempVector.size();
			summary[i] = new Object[tempSize];
			for (int j = 0; j < summary[i].length; j++)
			{
				summary[i][j] = tempVector.elementAt(j);
			}
		}		
	}
	
	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public String getAPIName()
	{
		return APIName;
	}

	/**
	 * In the query's trees the third argument of the constructor names the node's inventory
	 * class.
	 */
	public String getClassName()
	{
		// Reads the same field as getAPIName.
		return APIName;
	}

	public String getAttrName()
	{
		return attrName;
	}

	public void setAttrName(String attrName)
	{
		this.attrName = attrName;
	}

	public String getUnits()
	{
		return units;
	}

	public void setUnits(String units)
	{
		this.units = units;
	}

	/** className.attrName, the display name and the units of an attribute node. */
	public Vector getExportVector()
	{
		return exportVector;
	}

	public void setExportVector(Vector exportVector)
	{
		this.exportVector = exportVector;
	}

	public void setAPIName(String str)
	{
		APIName = str;
	}

	public boolean isFetched()
	{
		return hasFetched;
	}

	public void setFetched(boolean isFetched)
	{
		hasFetched = isFetched;
	}
	public boolean isCollectionType() 
	{
		return collectionType;
	}

	public void setCollectionType(boolean b) 
	{
		collectionType = b;
	}
	
	public InventoryNode(String str, ImageIcon icon)
	{
		super(str);
		nodeName = str;
		// The renderer reads this label's text and icon when it draws the node.
		label = new JLabel(nodeName, icon, SwingConstants.RIGHT);
	}

	/**
	 * The third argument is stored as the API name that getAPIName and getClassName return.
	 */
	public InventoryNode(String str, ImageIcon icon, String apiName)
	{
		super(str);
		nodeName = str;
		APIName = apiName;
		label = new JLabel(nodeName, icon, SwingConstants.RIGHT);
	}

	public String toString()
	{
		return nodeName;
	}
	

}
