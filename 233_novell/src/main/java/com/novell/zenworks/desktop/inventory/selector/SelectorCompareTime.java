package com.novell.zenworks.desktop.inventory.selector;

import com.novell.zenworks.desktop.inventory.utility.CompareIfc;

/**
 * Orders FileClass objects by fileTime, ascending. Equal times count as not less-than, but as
 * less-than-or-equal.
 */
class SelectorCompareTime implements CompareIfc
{

	/**
	 * returns true if A is less than B
	 */
	public boolean lessThan( Object A, Object B )
	{
		if ( ( ( FileClass ) A ).fileTime >= ( ( FileClass ) B ).fileTime )
		{
			return false;
		}

		return true;
	}


	/**
	 * returns true if A is less than or equal to B
	 */
	public boolean lessThanOrEqual( Object A, Object B )
	{
		if ( ( ( FileClass ) A ).fileTime > ( ( FileClass ) B ).fileTime )
		{
			return false;
		}

		return true;
	}
}
