package com.novell.utility.legotable;

import com.novell.managewise.lego.DataItem;
import com.novell.managewise.util.filter.FilterEntry;
import com.novell.managewise.util.filter.TableFilterEntry;
import com.novell.utility.table.TableFilterDataModel;

import javax.swing.table.TableModel;

/**
 * This class is used by filtering code to get data values from the data model.
 *
 */
public class LegoTableFilterDataModel extends TableFilterDataModel
{
	/**
	 * Construct a LegoTableFilterDataModel
	 *
	 */
	public LegoTableFilterDataModel(TableModel dataModel)
	{
		super(dataModel);
	}

	/**
	 * This method will be called by FilterEntryNode.evaluate to retrieve a data item
     * that will be used in the expression
	 *
	 */
	public Object getData(FilterEntry entry)
	{
		return(getData((LegoTableFilterEntry)entry));
	}

	public Object getData(LegoTableFilterEntry entry)
	{
		// The entry must be a LegoTableFilterEntry; its column index selects the cell in the
		// current row.
		Object rowData = m_tableModel.getValueAt(m_currentRow, ((TableFilterEntry)entry).getColumnIndex());
		if (entry.callGetValue())
		{
			// Requires the cell to hold a DataItem when callGetValue is set; a null cell throws in
			// either branch.
			rowData = ((DataItem)rowData).getValue();
		}
		else
		{
			rowData = rowData.toString();
		}
		return(rowData);
	}
}
