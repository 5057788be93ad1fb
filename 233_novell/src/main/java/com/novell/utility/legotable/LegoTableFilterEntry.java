/*
 * Filter entry for one named, typed column that adds a boolean flag, true by default, which
 * callers read and change through callGetValue and setCallGetValue.
 */
package com.novell.utility.legotable;

import com.novell.managewise.util.filter.DataType;
import com.novell.managewise.util.filter.TableFilterEntry;

import java.util.Vector;

public class LegoTableFilterEntry extends TableFilterEntry
{
	boolean	m_callGetValue = true;

	/**********************************************************************
	 Constructor
	 **********************************************************************/
	public LegoTableFilterEntry( String columnName, DataType type,
				Vector values, boolean includeMissingValue)
	{
		super(columnName, type, values, includeMissingValue);
	}

	/**********************************************************************
	 Constructor
	 **********************************************************************/
	public LegoTableFilterEntry( String columnName, DataType type)
	{
		// The short form passes no value list and excludes the missing value, so only the column
		// name and type are set.
		super(columnName, type, null, false);
	}

	
	public boolean	callGetValue() {return(m_callGetValue);}
	public void		setCallGetValue( boolean val ) {m_callGetValue = val;}
}
