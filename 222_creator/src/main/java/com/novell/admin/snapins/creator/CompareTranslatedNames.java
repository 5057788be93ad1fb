package com.novell.admin.snapins.creator;

import com.objectspace.jgl.BinaryPredicate;

/**
*   Comparison class to compare objects by translated name
*/
public final class CompareTranslatedNames implements BinaryPredicate
{
   /**
   * Executes the comparison of the two objects passed.
   */
   public boolean execute(Object x, Object y)
   {
       // Casts both arguments to CreatorListNode, so other types throw ClassCastException;
       // ordering ignores case of the displayed name.
       if (((CreatorListNode)x).toString().toLowerCase().compareTo(((CreatorListNode)y).toString().toLowerCase()) < 0)
           return true;

       return false;
   }
}
