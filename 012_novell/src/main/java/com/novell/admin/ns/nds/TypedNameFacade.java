package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.FacadeParameterException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.ValueStrategy;

import java.util.Vector;

//------------------
// class definition
//------------------

public final class TypedNameFacade extends ValueListFacade {

   // constants
   private static final int COMP_CREATE = 1;


   //-------------------
   // static methods
   //-------------------

   /**
    * Static factory method to create a ValueList containing a Typed Name
    * value component.
    *
    * @param  object     the object name
    * @param  level      the level
    * @param  interval   the base interval
    */
   public static ValueList createValueList(String object, long level,
                                           long interval)
   {
      try
      {
         Vector vValues = new Vector();
         // Order follows the strategy's layout: object name, then level, then interval.
         vValues.addElement(object);
         vValues.addElement(new Long(level));
         vValues.addElement(new Long(interval));

         ValueComponent vc = NDSSyntax.SYN_TYPED_NAME.
                                 createValueComponent(vValues);

         // The typed name strategy returns a ValueList for this syntax.
         return (ValueList)vc;
      }
      catch (ComponentCreationException e)
      {
         // A creation failure is rethrown as an unchecked AdminError.
         throw new AdminError(COMP_CREATE, "com.novell.admin.ns.nds.TypedNameFacade");
      }
   }  // End createValueList(String, long, long)


   //-------------------
   // instance methods
   //-------------------

   // get methods

   /**
    * Retrieves the object name.
    */
   public String getObject() {
      return ((StringValue)valueList.getElementAt(0)).getValue();
   }  // End getObject()

   /**
    * Retrieves the value of the level.
    */
   public long getLevel() {
      return ((LongValue)valueList.getElementAt(1)).getValue();
   }  // End getLevel()

   /**
    * Retrieves the value of the interval.
    */
   public long getInterval() {
      return ((LongValue)valueList.getElementAt(2)).getValue();
   }  // End getInterval()

   // set methods

   /**
    * Sets the object name.
    *
    * @param  object the object name
    * @throws FacadeParameterException  if the object name is not a valid
    *                                   distinguished name
    */
   public void setObject(String object)
   {
      // The name must pass the distinguished name check before element 0 is replaced.
      if((ValueStrategy.class.cast(NDSSyntax.SYN_DIST_NAME.getStrategy())) .canCreateValue (object) )
      {
         replaceStringValue(object, 0);
      }
      else
      {
         throw new FacadeParameterException();
      }
   }  // End setObject(String)

   /**
    * Sets the level.
    *
    * @param  level the level
    */
   public void setLevel(long level)
   {
      replaceLongValue(level,1);
   }  // End setLevel(long)

   /**
    * Sets the interval.
    *
    * @param  interval the base interval
    */
   public void setInterval(long interval)
   {
       replaceLongValue(interval,2);
   }  // End setInterval(long)

   //----------------
   // constructors
   //----------------

   /**
    * Constructs a facade for the specified ValueList.
    *
    * @param  vlist the ValueList to be accessed by this class
    * @throws IncompatibleComponentException  if the list does not have the
    *                                         Typed Name syntax
    */
   public TypedNameFacade(ValueList vlist)
           throws IncompatibleComponentException {
      super(vlist);
      // Rejects any list whose syntax is not the typed name syntax.
      if (vlist.getSyntax() != NDSSyntax.SYN_TYPED_NAME)
         throw new IncompatibleComponentException();
   }  // End constructor TypedNameFacade(ValueList)
}
