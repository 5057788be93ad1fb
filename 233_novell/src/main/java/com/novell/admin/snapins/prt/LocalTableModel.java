/*
 * Supplies printer rows built from PrinterData to a table, picking the column layout by an OS
 * code. Code 4 gives three columns (printer, NT4 driver, Windows 2000 driver); any other code
 * gives two (printer, Win9x driver). Rows are appended in call order, and no cell is editable
 * through the table. The default printer is marked by the odd PrinterData type codes, and
 * unsetCurrentDefault and setNewDefault move that mark by switching a row between an even type and
 * the odd one after it.
 */
package com.novell.admin.snapins.prt;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

class LocalTableModel extends AbstractTableModel 
{
	public Vector m_vector;
	int m_OS;

	public static final ColumnData m_columnsNT[] = 
	{ 
		new ColumnData(prt.getString("PRINTER"),100,JLabel.LEFT),
		new ColumnData(prt.getString("DRIVER_NT4"),100,JLabel.LEFT),
		new ColumnData(prt.getString("DRIVER_WIN2K"),100,JLabel.LEFT)
	};

	public static final ColumnData m_columns9X[] = 
	{ 
		new ColumnData(prt.getString("PRINTER"),100,JLabel.LEFT),
		new ColumnData(prt.getString("DRIVER_WIN9X"),50,JLabel.LEFT)
	};

	public LocalTableModel(int OS) 
	{
		super();
		m_vector = new Vector();
		m_OS = OS;

		setDefaultData();
	}

	public void addItem(String name, String driver, String driver2k, int type) 				// It doesn't matter insert names alphabetically or not
	{
		m_vector.addElement(new PrinterData(name, driver, driver2k, type));
	}

	public boolean containsItem(String name)
	{
		// Compares printer names without regard to case and stops at the first match.
		for (int i = 0; i < m_vector.size(); i++)
		{
			PrinterData prtData = (PrinterData)m_vector.elementAt(i);
  			if (name.equalsIgnoreCase(prtData.m_printer))
			{
  				return true;
			}
		}
		
		return false;
	}

	public void deleteItem(int row) 
	{
		m_vector.removeElementAt(row);
	}

	public int getColumnCount() 
	{
		// OS code 4 selects the NT/2000 column layout
		if (m_OS == 4)
			return m_columnsNT.length;
		else
			return m_columns9X.length;
	}

	public String getColumnName(int column) 
	{
		if (m_OS == 4)
			return m_columnsNT[column].m_title;
		else
			return m_columns9X[column].m_title;
	}

	/**
	 * Returns the backing vector itself, so changes made through it alter the model's rows
	 * directly.
	 */
	public Vector getPrinterlist() 
	{
		return m_vector;
	}

	public int getRowCount() 
	{
		return m_vector == null ? 0 : m_vector.size();
	}

	public String getTitle() 
	{
		return "Installed NetWare Printers";
	}

	public Object getValueAt(int nRow, int nCol) 
	{
		// Out-of-range rows give an empty string instead of throwing.
		if (nRow < 0 || nRow >= getRowCount())
			return "";

		PrinterData row = (PrinterData)m_vector.elementAt(nRow);
		switch (nCol) 
		{
			// Column 0 returns the row's IconData rather than the plain name string.
			case 0: return row.m_symbol;
			case 1: return row.m_driver;
			case 2: return row.m_driver2k;
			default: return "";
		}
	}

	public boolean isCellEditable(int nRow, int nCol) 
	{
		return false;
	}

	public void setDefaultData() 
	{
		m_vector.removeAllElements();
	}

	public void setNewDefault(int row) 
	{
		PrinterData prtData = (PrinterData)m_vector.elementAt(row);
		// Even types 0, 2 and 4 become 1, 3 and 5; a row that is already odd is left as is.
		switch(prtData.m_type)
		{
			case 0: prtData.setNewIcon(1);break;
			case 2: prtData.setNewIcon(3);break;
			case 4: prtData.setNewIcon(5);break;
		}
	}

	public void unsetCurrentDefault() 
	{
		// Clears the mark on every row, so calling this before setNewDefault leaves one default.
		for(int i = 0; i < m_vector.size(); i++)
		{
 			PrinterData prtData = (PrinterData)m_vector.elementAt(i);
			switch (prtData.m_type)
 			{
				case 1: prtData.setNewIcon(0);break; 
				case 3: prtData.setNewIcon(2);break;
				case 5: prtData.setNewIcon(4);break;
			}
 		}
	}
}
