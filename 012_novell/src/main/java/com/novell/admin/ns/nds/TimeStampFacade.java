package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Vector;

//------------------
// class definition
//------------------

public final class TimeStampFacade extends ValueListFacade {

   // constants
   private static final int COMP_CREATE = 1;


   //-------------------
   // static methods
   //-------------------

   /**
    * Static factory method to create a ValueList containing a TimeStamp value
    * component.
    *
    * @param  seconds the operation time in seconds
    * @param  replica the operating replica ID
    * @param  event   the operation event
    */
   public static ValueList createValueList(long seconds, int replica, int event)
   {
      try
      {
         Vector vValues = new Vector();
         // The seconds go first as a Long so TimeStampStrategy takes them as the time field.
         vValues.addElement(new Long(seconds));
         vValues.addElement(new Integer(replica));
         vValues.addElement(new Integer(event));

         ValueComponent vc = NDSSyntax.SYN_TIMESTAMP.
                                 createValueComponent(vValues);

         return (ValueList)vc;
      }
      catch (ComponentCreationException e)
      {
         throw new AdminError(COMP_CREATE, "com.novell.admin.ns.nds.TimeStampFacade");
      }
   }  // End createValueList(long, int, int)


   //-------------------
   // instance methods
   //-------------------

   // get methods

   /**
    * Retrieves the operation time in seconds.
    */
   public int getSeconds() {
      // The date is stored in milliseconds; for example 5000 ms gives 5 seconds. The int cast can
      // truncate times too large for an int.
      return (int)(((DateValue)valueList.getElementAt(0)).getMillis() / 1000);
   }  // End getSeconds()

   /**
    * Retrieves the operating replica ID.
    */
   public int getReplica() {
      // Narrowed to int; values beyond the int range wrap.
      return (int)((LongValue)valueList.getElementAt(1)).getValue();
   }  // End getReplica()

   /**
    * Retrieves the operation event.
    */
   public int getEvent() {
      return (int)((LongValue)valueList.getElementAt(2)).getValue();
   }  // End getEvent()


   // set methods

   /**
    * Sets the operation time in seconds.
    *
    * @param  seconds the operation time in seconds
    */
   public void setSeconds(int seconds)  {
      // replaceLongValue builds the new value through index 0's own syntax, so it stays a date
      // value.
      replaceLongValue(seconds,0);
   }  // End setSeconds(int)

   /**
    * Sets the operating replica ID.
    *
    * @param  replica the operating replica ID
    */
   public void setReplica(int replica)
   {
      replaceLongValue(replica,1);
   }  // End setReplica(int)

   /**
    * Sets the operation event.
    *
    * @param  event the operation event
    */
   public void setEvent(int event)
   {
       replaceLongValue(event,2);
   }  // End setEvent(int)

   //----------------
   // constructors
   //----------------

   /**
    * Constructs a facade for the specified ValueList.
    *
    * @param  vlist the ValueList to be accessed by this class
    * @throws IncompatibleComponentException  if the list does not have the
    *                                         TimeStamp syntax
    */
   public TimeStampFacade(ValueList vlist)
           throws IncompatibleComponentException {
      super(vlist);
      // Rejects any list whose syntax is not the timestamp syntax.
      if (vlist.getSyntax() != NDSSyntax.SYN_TIMESTAMP)
         throw new IncompatibleComponentException();
   }  // End constructor TimeStampFacade(ValueList)
}
