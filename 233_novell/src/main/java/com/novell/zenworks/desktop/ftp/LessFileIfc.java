/*
 * Orders files by name regardless of case, as a JGL binary predicate.
 */
package com.novell.zenworks.desktop.ftp;

import com.objectspace.jgl.BinaryPredicate;

public final class LessFileIfc implements BinaryPredicate
{
   public boolean execute (Object f, Object  g)
   {
   	// True only when f's name sorts strictly before g's name, e.g. "apple" before "Banana"; equal
   	// names give false.
   	if (((FileIfc) f).getName ().toLowerCase ().compareTo 
   		(((FileIfc) g).getName ().toLowerCase ()) < 0)
   		 return true; 
   	else return false;
   }
}
