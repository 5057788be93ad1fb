package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSSyntax;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Strategy class for the Trustee Syntax.
 * A trustee is a ValueList of a name and a rights value,
 * accessible through the TrusteeFacade.
 *
 * @see  com.novell.admin.ns.ListStrategy
 * @see  com.novell.admin.ns.fs.nw.NWFSSyntax
 */
public final class TrusteeStrategy extends ListStrategy {
   /**
    * TrusteeStrategy
    *                 Default Constructor
    */
   public TrusteeStrategy() {
   }

   /**
    * createValueComponent()
    *                       Create an empty Trustee ValueComponent.
    *
    * @return ValueComponent empty Trustee ValueComponent.
    */
   public ValueComponent
   createValueComponent() {
      // An empty trustee still has two slots, string then integer, so the facade indexes 0 and 1
      // work on it.
      ValueList vl = new ValueList( NWFSSyntax.SYN_TRUSTEE );
      vl.initList( FSSyntax.SYN_STRING.createValueComponent() );
      vl.initList( FSSyntax.SYN_INTEGER.createValueComponent() );
      return( vl );
   }

   /**
    * createValueComponent( Object o )
    *             Create a Trustee ValueComponent.
    *
    *             Object param should be a Vector of two elements:
    *             the trustee name and the rights value.
    *
    *             A ComponentCreationException is thrown if the
    *             Object param is not a Vector of two elements.
    *
    * @param o    Object of Vector type.  Represents trustee
    *             information needed to create the ValueComponent.
    *
    * @return     ValueComponent of NWFSSyntax.SYN_TRUSTEE.
    *
    * @exception  ComponentCreationException for invalid o
    *
    * @see   com.novell.admin.ns.Strategy#createValueComponent()
    */
   public ValueComponent
   createValueComponent( Object o )
         throws ComponentCreationException {
      // Any other object, including null or a Vector of one or three elements, is rejected with
      // ComponentCreationException.
      if ( ( o instanceof Vector ) &&
           ( ( (Vector) o ).size() == 2 ) ) {
         ValueList vl = new ValueList( NWFSSyntax.SYN_TRUSTEE );
         // Locks the Vector so another thread holding its lock cannot change it while both
         // elements are read.
         synchronized ( o ) {
            Enumeration vector = ( (Vector) o ).elements();
            // Element 0 must suit the string syntax and element 1 the integer syntax; the
            // sub-syntaxes decide what they accept.
            vl.initList( FSSyntax.SYN_STRING.createValueComponent(
                  vector.nextElement() ) );
            vl.initList( FSSyntax.SYN_INTEGER.createValueComponent(
                  vector.nextElement() ) );
         }
         return( vl );
      } else {
         throw( new ComponentCreationException() );
      }
   }

   /**
    * createFacade
    *             Create a TrusteeFacade for a Trustee ValueComponent.
    *             This allows simplified access to the underlying
    *             information.
    *
    * @param vc   ValueComponent of the Trustee syntax.
    *
    * @return  TrusteeFacade for the ValueComponent.
    *
    * @exception IncompatibleComponentException
    */   
   public Object
   createFacade( ValueComponent vc )
         throws IncompatibleComponentException {
      // A non-ValueList component throws ClassCastException; a ValueList of another syntax throws
      // IncompatibleComponentException from the facade.
      return( new TrusteeFacade( (ValueList) vc ) );
   }
}
