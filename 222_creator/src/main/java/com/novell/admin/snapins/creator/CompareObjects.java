package com.novell.admin.snapins.creator;

import com.objectspace.jgl.BinaryPredicate;

/**
*   Comparison class to compare objects
*/
public final class CompareObjects implements BinaryPredicate
{
   /**
   * Executes the comparison of the two objects passed.
   */
   public boolean execute(Object x, Object y)
   {
       // Orders by each object's toString in case-sensitive order, so uppercase letters sort
       // before lowercase; a null argument throws.
       if (x.toString().compareTo(y.toString()) < 0)
           return true;

       return false;
   }
}
