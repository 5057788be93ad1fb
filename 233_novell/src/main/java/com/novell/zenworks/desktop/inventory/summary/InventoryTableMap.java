/*
 * Wraps another table model, forwarding every read, write and change event to it, so a view sees
 * the wrapped data unchanged until a subclass remaps rows. setModel must run before any cell,
 * column name or column class is asked for. Only the row and column counts cope with a missing
 * model.
 */
package com.novell.zenworks.desktop.inventory.summary;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * A table model that passes every call on to the model it wraps and forwards the wrapped
 * model's change events to its own listeners. Subclasses remap the rows.
 */
public class InventoryTableMap extends AbstractTableModel implements TableModelListener
{
	protected TableModel model;

	public TableModel getModel()
	{
		return model;
	}

	public void setModel(TableModel model)
	{
		// Unhooks the old model first; otherwise its events would keep reaching this map after the
		// switch. The new model must not be null, because addTableModelListener is called on it.
		if (this.model != null)
			this.model.removeTableModelListener(this);
		this.model = model;
		model.addTableModelListener(this);
		fireTableStructureChanged();
	}

	public Object getValueAt(int aRow, int aColumn)
	{
		return model.getValueAt(aRow, aColumn);
	}

	public void setValueAt(Object aValue, int aRow, int aColumn)
	{
		model.setValueAt(aValue, aRow, aColumn);
	}

	public int getRowCount()
	{
		return (model == null) ? 0 : model.getRowCount();
	}

	public int getColumnCount()
	{
		return (model == null) ? 0 : model.getColumnCount();
	}

	public String getColumnName(int aColumn)
	{
		return model.getColumnName(aColumn);
	}

	public Class getColumnClass(int aColumn)
	{
		return model.getColumnClass(aColumn);
	}

	public boolean isCellEditable(int row, int column)
	{
		return model.isCellEditable(row, column);
	}

	public void tableChanged(TableModelEvent e)
	{
		fireTableChanged(e);
	}
}
