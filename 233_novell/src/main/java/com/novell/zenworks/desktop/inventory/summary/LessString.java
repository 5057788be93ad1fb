package com.novell.zenworks.desktop.inventory.summary;

import com.objectspace.jgl.BinaryPredicate;

class LessString implements BinaryPredicate
{
	/**
	 * Returns true for equal strings as well as for smaller ones.
	 */
	public boolean execute(Object arg1, Object arg2)
	{
		if(arg1.toString().compareTo(arg2.toString()) <=0)
			return true;
		else
			return false;
	}
}
