/*
 * Wraps a value list of the unknown NDS syntax holding an attribute name, a syntax id and an octet
 * string, and reads or replaces each element by fixed index. A static helper builds such a list
 * from raw parts, and the constructor rejects lists of any other syntax.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Vector;

public final class UnknownFacade extends ValueListFacade
{
   // Facade Element Indexes
   private static final int ELEM_ATTR_NAME   = 0;
   private static final int ELEM_SYNTAX_ID   = 1;
   /**
    * These indexes must match the order in which createValueList adds its entries.
    */
   private static final int ELEM_OCT_STRING  = 2;

   
   private static final int COMP_CREATE      = 1;
   
   // Convenience method to create a Value List
   static public ValueList createValueList( String attrName, int syntax, byte[] octetStr )
   {  
      try
      {
         Vector entries = new Vector();
         entries.addElement( attrName );
         // The syntax id is boxed because a Vector holds only objects.
         entries.addElement( new Integer( syntax ) );
         entries.addElement( octetStr );
         
         return (ValueList)NDSSyntax.SYN_UNKNOWN.createValueComponent( entries );  
      }
      catch( ComponentCreationException e )
      {
         // Creation failure becomes an unchecked AdminError carrying COMP_CREATE.
         throw new AdminError( COMP_CREATE, "com.novell.admin.ns.nds.UnknownFacade" );
      }
   }
   
   public String getAttributeName()
   {
      return ((StringValue)valueList.getElementAt( ELEM_ATTR_NAME )).getValue();
   }
   
   public int getSyntaxId()
   {
      // The stored long is narrowed to int, so values outside the int range are truncated.
      return (int)((LongValue)valueList.getElementAt( ELEM_SYNTAX_ID )).getValue();
   }
   
   public byte[] getBytes()
   {
      return ((HexValue)valueList.getElementAt( ELEM_OCT_STRING )).getValue();
   }
   
   public void setAttributeName( String attrName )
   {
      replaceStringValue( attrName, ELEM_ATTR_NAME );
   }
   
   public void setSyntaxId( long newSyntaxId )
   {
      replaceLongValue( newSyntaxId, ELEM_SYNTAX_ID);
   }
   
   public void setBytes( byte[] octetString )
   {
      replaceHexValue( octetString, ELEM_OCT_STRING );
   }
   
   public UnknownFacade( ValueList unknownVL )
      throws IncompatibleComponentException
   {
      super(unknownVL);
      
      // The base constructor runs first, so the syntax check happens only after the list is
      // attached.
      if ( unknownVL.getSyntax() != NDSSyntax.SYN_UNKNOWN )
      {
         throw new IncompatibleComponentException();
      }
   }
}
