package com.novell.admin.ns.fs.nw;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Vector;

/**
 * Facade class for the Trustee ValueList.
 * Allows the facade to behave much like a ValueList
 * with a simulated type.
 *
 * The static createValueList function provides
 * createValueComponent() like functionality.
 *
 * @see  com.novell.admin.ns.ValueListFacade
 */
public final class TrusteeFacade
      extends          ValueListFacade {
   /**
    * Error code used when the trustee ValueList cannot be created.
    */
   private static final int COMP_CREATE = 1;

   /**
    * createValueList
    *                Create a simulated ValueList using the specified
    *                params.
    *
    * @param name     String containing name of the trustee
    * @param rights   long containing the privilege bit mask
    *
    * @return  ValueList
    *
    * @exception IncompatibleComponentException
    */
   static public ValueList
   createValueList( String name, long rights )
         throws IncompatibleComponentException {
      // The Vector order matters: element 0 is the name and element 1 the rights, matching the
      // indexes used by getName and getRights.
      try {
         Vector newList = new Vector();
         newList.addElement( name );
         // A long goes in as Long, converted by the integer syntax; rights are read back as a
         // LongValue.
         newList.addElement( new Long( rights ) );
         return( (ValueList)
                 NWFSSyntax.SYN_TRUSTEE.createValueComponent( newList ) );
      } catch ( ComponentCreationException ce ) {
         // Creation failure is turned into an unchecked AdminError, so callers see no checked
         // exception for it.
         throw( new AdminError( COMP_CREATE,
                                "com.novell.admin.ns.fs.nw.TrusteeFacade" ) );
      }
   }

   /**
    * getRights
    *         Get the rights for the simulated ValueList.
    *         Simulates ValueList.getElementAt(1).
    * @return rights long
    */
   public long
   getRights() {
      // Throws ClassCastException if element 1 is not a LongValue.
      return( ( (LongValue) super.valueList.getElementAt( 1 ) ).getValue() );
   }

   /**
    * setRights
    *         Set the rights for the simulated ValueList.
    *         Simulates ValueList.setElementAt(LongValue,1).
    *
    * @param rights long rights value to set to.
    */
   public void
   setRights( long rights ) {
      super.replaceLongValue( rights, 1 );
   }

   /**
    * getName
    *         Get the name for the simulated ValueList.
    *         Simulates ValueList.getElementAt(0).
    *
    * @return trustee name string
    */
   public String
   getName() {
      return( ( (StringValue) super.valueList.getElementAt( 0 ) ).getValue() );
   }

   /**
    * setName
    *         Set the name for the simulated ValueList.
    *         Simulates ValueList.setElementAt(StringValue,0).
    *
    * @param name String containing name value to set to.
    */
   public void
   setName( String name ) {
      super.replaceStringValue( name, 0 );
   }

   /**
    * TrusteeFacade
    *              Default constructor
    *
    * @param newValueList ValueList to be facaded.
    *
    * @exception  IncompatibleComponentException if the list is not of
    *             the Trustee syntax
    */
   public
   TrusteeFacade( ValueList newValueList )
         throws IncompatibleComponentException {
      super( newValueList );
      // The base class is built before the syntax check, so a wrong list still passes through the
      // superclass constructor before rejection.
      if ( newValueList.getSyntax() != NWFSSyntax.SYN_TRUSTEE ) {
         throw( new IncompatibleComponentException() );
      }
   }
}
