/*
 * Less-than predicate: true when o1's toString sorts before o2's under String.compareTo.
 */
package com.novell.admin.snapins.soe;

import com.objectspace.jgl.BinaryPredicate;

public final class CompareObjects implements BinaryPredicate
{
	public boolean execute(Object o1, Object o2)
	{
		if (o1.toString().compareTo(o2.toString())  < 0)
		{
			return true;
		}
		return false;
	}
}
