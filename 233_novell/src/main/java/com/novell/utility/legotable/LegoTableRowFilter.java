package com.novell.utility.legotable;

import com.novell.managewise.util.filter.Filter;
import com.novell.managewise.util.filter.FilterExpression;
import com.novell.utility.table.DefaultTableRowFilter;

import javax.swing.table.TableModel;

/**
	Row filter that evaluates its filter expression against the rows
	of a table model through a LegoTableFilterDataModel.
 */
public class LegoTableRowFilter extends DefaultTableRowFilter
{
	public LegoTableRowFilter( FilterExpression expression )
	{
		super( expression );
	}
	
	/**
	 * Reuses one cached filter data model across calls and rebuilds it only when a different table
	 * model is passed, so evaluating many rows of the same model allocates once.
	 */
	public boolean pass( TableModel dataModel, int row )
	{
		if ( (m_filterDataModel == null) ||
				dataModel != m_filterDataModel.getTableModel() )
		{
			m_filterDataModel =
					new LegoTableFilterDataModel( dataModel );
		}
		// The row must be set before evaluating, because the cached model is shared across calls
		// and still points at the previous row.
		m_filterDataModel.setRow( row );
		return( ( Filter )m_filterExpression ).evaluate( m_filterDataModel );
	}
}
