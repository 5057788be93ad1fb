/*
 * Chains several ObjectEntryEnumeration instances into one, returning all entries of each in the
 * order they were added; null enumerations are ignored. hasMoreElements advances past exhausted
 * enumerations, and next relies on it to position currentEnum before reading.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.util.ArrayList;
import java.util.NoSuchElementException;

class AggregateEnumeration implements ObjectEntryEnumeration
{
   private int                 currentEnumIndex  = -1;
   private ObjectEntryEnumeration currentEnum       = null;
   private ArrayList           enums			  = new ArrayList();
   
   public AggregateEnumeration(){}
   
   public void addEnumeration(ObjectEntryEnumeration e)
   {
      if ( e != null)
      {
         enums.add(e);
         // The first non-null enumeration added becomes current.
         if (currentEnum == null)
         {
            currentEnum = e;
            currentEnumIndex = 0;
         }           
      }
   }
   
   public boolean hasMoreElements()
   {
      // This check is needed because currentEnum is still null when nothing was added.
      if (enums.size() == 0)
      {
         return false;
      }
      else
         if (currentEnum.hasMoreElements() == true)
         {
            return true;
         }
         
      while (true)
      {
         currentEnumIndex++;
         if (currentEnumIndex == enums.size())
         {
            // Steps back to the last index so that later calls keep returning false without
            // running past the list. Example: with A empty and B holding two entries, the first
            // call moves from A to B and returns true.
            currentEnumIndex--;
            return false;
         }
         
         currentEnum = (ObjectEntryEnumeration)enums.get(currentEnumIndex);
         if (currentEnum.hasMoreElements()==true)
         {
            break;
         }
      }
      return true;
   }
   
   public Object nextElement()
   {
      return next();
   }

   public ObjectEntry next()
   {
      if (hasMoreElements() == false)
      {
         D.assert__3(false,"Asking for next object in empty child list enumeration");
         // Calling next after all entries are consumed throws NoSuchElementException.
         throw new NoSuchElementException("Child list enumeration");
      }
      return  currentEnum.next();
   }
}
