package com.novell.admin.snapins.creator;

import com.novell.admin.ns.ClassDefinition;
import com.objectspace.jgl.BinaryPredicate;

/**
*   Comparison class to compare ClassDefinitions
*/
public final class CompareClassDefs implements BinaryPredicate
{
   /**
   * Executes the comparison of the two objects passed.
   */
   public boolean execute(Object x, Object y)
   {
       // Case-insensitive order by class name, so "printer" and "Printer" compare as equal and
       // neither precedes the other.
       if (((ClassDefinition)x).getName().toLowerCase().compareTo(((ClassDefinition)y).getName().toLowerCase()) < 0)
           return true;
       return false;
   }
}
