package com.novell.application.console.widgets;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/* \addtogroup ciscrpt9
@{
*/ 
/**
<pre>
Accessibility Enabled Table Class

Super Class : Extends <A HREF="http://java.sun.com/products/jfc/tsc/articles/jtable/index.html">javax.swing.JTable</A>
            Implements KeyListener
</pre>

<br>
@see com.novell.application.console.widgets.NJTree
<br>
*/
 

public class NJTable extends JTable
	implements KeyListener
{

/**
	Adds a focus listener that calls myFocusGained
*/

	public void addMyFocusListener() 
	{
		addFocusListener(new FocusAdapter() 
		{
	public void focusGained(FocusEvent e) 
			{
				myFocusGained();
			}
		}
		);
	}

/**
	Selects the first cell when no cell is selected, otherwise moves
	the selection to the first column
*/

	public void myFocusGained() 
	{
		// Any exception is swallowed. On an empty table, setColumnSelectionInterval(0, 0) throws
		// and the selection is left as it was.
		try 
		{
			// With nothing selected and a non-empty table, select cell (0,0). Otherwise keep the
			// current row and move only to column 0.
			if ((getSelectedRow() == -1 || getSelectedColumn() == -1) &&
					(getRowCount() > 0) &&
					(getColumnCount() > 0)) 
			{
				setRowSelectionInterval(0, 0);
				setColumnSelectionInterval(0, 0);
			} 
			else 
			{
				setColumnSelectionInterval(0, 0);
			}
		} 
		catch (Exception ex) 
		{
		}
	}

/**
	Sets the accessible name of the cell at the given position
 @param row, column
*/

	private void setAccessible(int row, int column) 
	{

		try 
		{
			AccessibleContext ac = this.getAccessibleContext();
			int nColumns = this.getColumnCount();
			// Accessible children are counted row by row. In a 4-column table, row 2 column 1 is
			// child 2*4+1 = 9.
			int offset = row * nColumns + column;
			Accessible a = ac.getAccessibleChild(offset);

			String columnAcc = getColumnName(column);

			Object object = this.getValueAt(row, column);
			String desc = "";
			if (object instanceof NCheckBoxListNode) 
			{
				if (((NCheckBoxListNode)object).isChecked())
				{ desc = "Checked";
				}
				else 
				{ desc = "Unchecked";
				}
			} 
			else if (object instanceof JLabel) 
			{
				desc = ((JLabel)object).getText();
			} 
			else if (object instanceof WidgetsNode) 
			{
				desc = ((WidgetsNode)object).getWidgetsNodeName();
			} 
			else 
			{
				// A null cell value throws here; the exception is swallowed and the cell keeps its
				// old name.
				desc = object.toString();
			}
			// Rows are announced 1-based. Row index 2 of column "Name" holding "disk" gives
			// "Name\t\t\tdisk   row    3".
			String acc = columnAcc+"\t\t\t" + desc + "   " + "row" + "    " + (row + 1);
			a.getAccessibleContext().setAccessibleName(acc);
			a.getAccessibleContext().setAccessibleDescription("");
		} 
		catch (Exception e) 
		{
		}

	}

/**
	Overrides super class method
 @param Listener Selection Event
*/

	public void columnSelectionChanged(javax.swing.event.ListSelectionEvent e) 
	{
		// The name is set before super runs, so the selected cell is already named when the
		// selection change is handled.
		setAccessible(this.getSelectedRow(),
				this.getSelectedColumn());
		super.columnSelectionChanged(e);
	}

/**
	Overrides super class method
 @param Listener Selection Event
*/

	public void valueChanged(javax.swing.event.ListSelectionEvent e) 
	{
		setAccessible(this.getSelectedRow(),
				this.getSelectedColumn());
		super.valueChanged(e);
	}

/**
	Updates the accessible name of the selected cell
 @param KeyEvent
*/

	public void keyPressed(KeyEvent e) 
	{
		// Keeps the name current on key presses, even when the selection does not change.
		setAccessible(this.getSelectedRow(),
				this.getSelectedColumn());
	}

/**
	Does nothing
 @param KeyEvent
*/

	public void keyReleased(KeyEvent e) {}

/**
	Does nothing
 @param KeyEvent
*/

	public void keyTyped(KeyEvent e) {}

/**
	Constructs a default NJTable that is initialized with a default data model, a default column model, and a default selection model.
*/

	public NJTable() 
	{
		super();
		// Every constructor registers both listeners; a new constructor must do the same.
		addMyFocusListener();
		addKeyListener(this);
	}

/**
	Constructs a NJTable that is initialized with dataModel, a default column model, and a default selection model.
 @param dataModel
*/

	public NJTable(TableModel dataModel) 
	{
		super(dataModel);
		addMyFocusListener();
		addKeyListener(this);
	}

/**
	Constructs a NJTable that is initialized with dataModel, columnModel, and a default selection model.
 @param dataModel, columnModel
*/

	public NJTable(TableModel dataModel, TableColumnModel columnModel) 
	{
		super(dataModel, columnModel);
		addMyFocusListener();
		addKeyListener(this);
	}

/**
	Constructs a NJTable that is initialized with dataModel, columnModel, and selectionModel.
 @param dataModel,columnModel,selectionModel
*/

	public NJTable(TableModel dataModel, TableColumnModel columnModel,			 ListSelectionModel selectionModel) 
	{
		super(dataModel, columnModel, selectionModel);
		addMyFocusListener();
		addKeyListener(this);
	}

/**
	Constructs a NJTable with numRows and numColumns of empty cells using DefaultTableModel.
 @param numRows, numColumns
*/

	public NJTable(int numRows, int numColumns) 
	{
		super(numRows, numColumns);
		addMyFocusListener();
		addKeyListener(this);
	}

/**
	Constructs a NJTable to display the values in the Vector of Vectors, rowData, with column names, columnNames.
 @param rowData, columnNames
*/

	public NJTable(Vector rowData, Vector columnNames) 
	{
		super(rowData, columnNames);
		addMyFocusListener();
		addKeyListener(this);
	}

/**
	Constructs a NJTable to display the values in the two dimensional array, rowData, with column names, columnNames.
 @param rowData, columnNames
*/

	public NJTable(Object[][] rowData, Object[] columnNames) 
	{
		super(rowData, columnNames);
		addMyFocusListener();
		addKeyListener(this);
	}
} // end of NJTable class
/**@} */
