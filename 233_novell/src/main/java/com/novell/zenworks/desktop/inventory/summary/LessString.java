/*
 * Compares two objects by the text of their toString calls; equal text also counts as less.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.objectspace.jgl.BinaryPredicate;

class LessString implements BinaryPredicate
{
	public boolean execute(Object first, Object second)
	{
		if(first.toString().compareTo(second.toString()) <=0)
			return true;
		else
			return false;
	}
}
