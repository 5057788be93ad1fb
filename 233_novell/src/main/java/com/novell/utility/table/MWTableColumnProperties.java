package com.novell.utility.table;

/**
 *  This interface can be implemented by classes to add additional properties
 *  to the MWTableColumn class which are useful for the MWTable class.
 *
 */
public interface MWTableColumnProperties {
	/**
	 *  
	 * Returns true if the column has its selected flag set to 
     * always be available on the popup menu list.
     * This is useful for NOT allowing users to de-select this column.
     *
     * @return true if the column is marked to alwaysAvailable.
	 */
    public boolean alwaysAvailable();

    /**
     *  Sets the to alwaysAvailable flag for the column. 
     *
     * @param InBoolean Boolean value for the flag.
     */
    public void setAlwaysAvailable(boolean InBoolean);
}
