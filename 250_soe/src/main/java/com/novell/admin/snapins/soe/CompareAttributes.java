/*
 * Less-than predicate that orders ObjectAttribute values by name with String.compareTo. A pair
 * where either value is not an ObjectAttribute yields true.
 */
package com.novell.admin.snapins.soe;

import com.novell.admin.ns.ObjectAttribute;
import com.objectspace.jgl.BinaryPredicate;

public final class CompareAttributes implements BinaryPredicate
{
	public boolean execute(Object o1, Object o2)
	{
		if (o1 instanceof ObjectAttribute &&
			o2 instanceof ObjectAttribute)
		{
			String s1 = ((ObjectAttribute)o1).getName();
			String s2 = ((ObjectAttribute)o2).getName();
			int i = s1.compareTo(s2);

			if (i < 0)
			{
				return true;
			}
			return false;
		}
		return true;
	}	
}
