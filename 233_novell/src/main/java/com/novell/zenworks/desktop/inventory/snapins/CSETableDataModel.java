/*
 * Table model for the Custom Scan table. It registers the caller's row Vector and column ids with
 * the sortable superclass and names columns after those ids. It reports column 4 as Long and every
 * other column as String, and no cell is editable.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.zenworks.desktop.common.ui.SortableTableModel;

import java.util.Vector;

class CSETableDataModel extends SortableTableModel
{
	Object columnIds [] = null;
 	/**
 	 * The columnNames array itself is kept as columnIds and is also copied into a Vector for the
 	 * superclass. Any index that is negative or at or past its length gets a null name and a null
 	 * class.
 	 */
 	public CSETableDataModel(Vector Data, Object columnNames[])
 	{
		columnIds = columnNames;
 		Vector columnNameVector = new Vector(columnNames.length);
		for(int i=0; i<columnIds.length; i++)
			columnNameVector.addElement(columnNames[i]);
		super.setDataVector(Data,columnNameVector);
 	}

//overrides
	public String getColumnName(int index)
	{
		if(index<columnIds.length && index>=0)
			return columnIds[index].toString();
		return null;
	}

	/**
	 * These static caches are filled on first request through loadClass, so all instances share
	 * one lookup.
	 */
	static Class stringClass = null;
	static Class longClass = null;

	public Class getColumnClass(int c)
	{
		if(c>=columnIds.length || c<0)
			return null;
		switch(c)
		{
			case 0:
				if(stringClass!=null) 
					return stringClass;
				stringClass = loadClass("java.lang.String");
				return stringClass;

			case 1:
				if(stringClass!=null)
					return stringClass;
				stringClass = loadClass("java.lang.String");
				return stringClass;

			case 2:
				if(stringClass!=null)
					return stringClass;
				stringClass = loadClass("java.lang.String");
				return stringClass;

			case 3:
				if(stringClass!=null)
					return stringClass;
				stringClass = loadClass("java.lang.String");
				return stringClass;

			case 4:
				if(longClass!=null)
					return longClass;
				longClass = loadClass("java.lang.Long");
				return longClass;
				
			default:
				if(stringClass!=null)
					return stringClass;
				stringClass = loadClass("java.lang.String");
				return stringClass;
		}
	}


	public boolean isCellEditable(int row, int column)
	{
		return false;
	}

	/**
	 * A ClassNotFoundException is turned into an unchecked NoClassDefFoundError, so getColumnClass
	 * needs no throws clause.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
