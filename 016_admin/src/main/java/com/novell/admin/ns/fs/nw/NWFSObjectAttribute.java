package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.fs.FSObjectAttribute;

/**
 * Class: NWFSObjectAttribute
 *        NetWare Object Attribute class with added functions
 *        specific to NetWare.
 *        
 * @see    com.novell.admin.ns.ObjectAttribute
 * @see    com.novell.admin.ns.fs.FSObjectAttribute
 */
public final class NWFSObjectAttribute extends FSObjectAttribute
{
   /**
    * getNWFSAttributeDefinition
    *      Get the NetWare attribute definition for this object attribute
    *
    * @return NWFSAttributeDefinition contained by this class.
    */
   public NWFSAttributeDefinition
   getNWFSAttributeDefinition() {
      // The cast assumes the definition passed in is an NWFSAttributeDefinition; one built through
      // the two-argument constructor with another kind of definition throws ClassCastException
      // here.
      return( (NWFSAttributeDefinition)getAttributeDefinition() );
   }


   public
   NWFSObjectAttribute( NWFSAttributeDefinition definition )
   {
      super( definition );
   }

   /**
    * Accepts any AttributeDefinition, so only the single-argument constructor guarantees the
    * NetWare type.
    */
   public
   NWFSObjectAttribute( AttributeDefinition definition, ValueComponent[] values )
      throws NamespaceException {
      super( definition, values );
   }
   
}
