/*
 * Gives the NDS namespace a concrete FilterResultModifier, with two constructors that pass the
 * filter scope and exclusion flag straight to the superclass.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.FilterResultModifier;

/**
 * This is an NDS namespace concrete implementation of a FilterResultModifier.
 * 
 * @see com.novell.admin.ns.FilterResultModifier
 */
public class NDSFilterResultModifier extends FilterResultModifier
{
   
   /**
    * Builds a modifier keyed by an attribute name.
    */
   public NDSFilterResultModifier(String attributeName, 
                                  Filter scope,
                                  boolean canExclude)
   {
      super(attributeName, scope, canExclude);
   }

   /**
    * Builds a modifier keyed by a conjunction instead of an attribute name.
    */
   public NDSFilterResultModifier(String conjunction,
                                        int index, 
                                        Filter scope,
                                        boolean canExclude)
   {
      super(conjunction, scope, canExclude);
   }

   
}
