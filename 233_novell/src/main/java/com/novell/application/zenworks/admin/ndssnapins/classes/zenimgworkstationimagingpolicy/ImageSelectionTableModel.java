/*
 * Holds the page's rules as a Vector of expression and image pairs in list order, and shows them
 * as a two-column table of rule text and image name. add, remove, swap, modify and load each fire
 * the matching table event so the JTable redraws. getImageSelectionAttribute rebuilds an attribute
 * in row order for saving.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class ImageSelectionTableModel extends AbstractTableModel
{	
	public ImageSelectionTableModel()
	{
		// Field initializers run before this body, so the headers array already exists here.
		headers[0] = new String(ZENImgWorkstationImagingPolicy.getString("RES_RULE_COLUMN_HEADER"));
		headers[1] = new String(ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_COLUMN_HEADER"));
		
		selectionDataVector = new Vector();
	}
	
	private String[] headers = new String[2];
	private Vector selectionDataVector;

	/**
	 * One table row. modify changes its fields in place.
	 */
	class SelectionData
	{
		public ImageSelectionExpression expression; 
		public String image;
	}
	
	public int getRowCount()
	{
		return selectionDataVector.size();
	}
	public int getColumnCount()
	{
		return 2;
	}
	public Object getValueAt(int r, int c)
	{
		// Any column index other than 0 or 1 returns an empty string.
		String value = new String();
		
		if (c == 0)
		{
			value = ((SelectionData)selectionDataVector.elementAt(r)).expression.toString();
		}
		else if (c == 1)
		{
			value = ((SelectionData)selectionDataVector.elementAt(r)).image;
		}
		
		return value;
	}

	public ImageSelectionExpression getExpression(int row)
	{
		return ((SelectionData)selectionDataVector.elementAt(row)).expression;
	}
	
	public String getImage(int row)
	{
		return ((SelectionData)selectionDataVector.elementAt(row)).image;
	}

	public ImageSelectionAttribute getImageSelectionAttribute()
	{
		ImageSelectionAttribute attrib = new ImageSelectionAttribute();
	
		for (int i = 0; i < selectionDataVector.size(); i++)
		{
			SelectionData sd = (SelectionData)selectionDataVector.elementAt(i);
			attrib.add(sd.expression,sd.image);
		}
		
		return attrib;
	}
	
	public String getColumnName(int c)
	{
		return headers[c];
	}

	public void add(ImageSelectionExpression exp, String image)
	{
		SelectionData sd = new SelectionData();
		sd.expression = exp;
		// Copies the image string, so a null image throws a NullPointerException. The page only
		// calls this after checking for null.
		sd.image = new String(image);
		
		selectionDataVector.addElement(sd);
		
		fireTableRowsInserted(selectionDataVector.size()-1,selectionDataVector.size()-1);
	}
	
	/**
	 * Exchanges the two rows' data and reports both rows as updated. The page only passes
	 * neighbouring indexes.
	 */
	public void swap(int index1, int index2)
	{
		SelectionData sd1 = (SelectionData)selectionDataVector.elementAt(index1);
		SelectionData sd2 = (SelectionData)selectionDataVector.elementAt(index2);
		
		selectionDataVector.setElementAt(sd1,index2);
		selectionDataVector.setElementAt(sd2,index1);
	
		fireTableRowsUpdated(index1,index2);
	}
	
	public void modify(int index, ImageSelectionExpression exp, String image)
	{
		SelectionData sd = (SelectionData)selectionDataVector.elementAt(index);

		sd.expression = exp;
		sd.image = new String(image);
		
		selectionDataVector.setElementAt(sd,index);
	
		fireTableRowsUpdated(index,index);
	}

	public void remove(int index)
	{
		selectionDataVector.removeElementAt(index);
		
		fireTableRowsDeleted(index,index);
	}
	
	/**
	 * Reports the old rows as deleted before swapping in a new Vector, then reports every loaded
	 * row as inserted, keeping the JTable's row count in step with the model.
	 */
	public void load(ImageSelectionAttribute attrib)
	{
		// remove previous selection list
		
		if (selectionDataVector.size() > 0)
		{
			fireTableRowsDeleted(0,selectionDataVector.size()-1);
		}
				
		selectionDataVector = new Vector();
		
		// create new selection data from attribute data
		
		for (int i = 0; i < attrib.getCount(); i++ )
		{
			SelectionData sd = new SelectionData();
			sd.expression = attrib.getExpressionAt(i);
			sd.image = attrib.getImageAt(i);
				
			selectionDataVector.addElement(sd);
		}
		
		fireTableRowsInserted(0,selectionDataVector.size()-1);
	}
}
