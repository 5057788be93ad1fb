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

public final class PathFacade extends ValueListFacade {

   // constants
   private static final int COMP_CREATE = 1;


   //-------------------
   // static methods
   //-------------------

   /**
    * Static factory method to create a ValueList containing a Path value
    * component.
    *
    * @param  type    the volume type
    * @param  volume  the volume name
    * @param  path    the path on the volume
    */
   public static ValueList createValueList(long type, String volume, String path)
   {
      // The component order here must match the order PathStrategy reads: type, volume name, then
      // path.
      try
      {
         Vector vValues = new Vector();
         // Boxed as Long because PathStrategy recognises the type only by the Long class; an
         // Integer would be skipped.
         vValues.addElement(new Long(type));
         vValues.addElement(volume);
         vValues.addElement(path);

         ValueComponent vc = NDSSyntax.SYN_PATH.
                                 createValueComponent(vValues);

         // PathStrategy always returns a ValueList for this syntax, so the cast holds.
         return (ValueList)vc;
      }
      catch (ComponentCreationException e)
      {
         // A creation failure is turned into an unchecked AdminError, so callers need not handle
         // the checked exception.
         throw new AdminError(COMP_CREATE, "com.novell.admin.ns.nds.PathFacade");
      }
   }  // End createValueList(long, String, String)


   //-------------------
   // instance methods
   //-------------------

   // get methods
   /**
    * Retrieves the value of the volume type.
    */
   public long getType() {
      // Index 0 holds the volume type, as laid down by PathStrategy.
      return ((LongValue)valueList.getElementAt(0)).getValue();
   }  // End getType()

    /**
    * Retrieves the volume name.
    */
   public String getVolume() {
      // Index 1 holds the volume name.
      return ((StringValue)valueList.getElementAt(1)).getValue();
   }  // End getVolume()

    /**
    * Retrieves the path on the volume.
    */
   public String getPath() {
      // Index 2 holds the path on the volume.
      return ((StringValue)valueList.getElementAt(2)).getValue();
   }  // End getPath()

   // set methods

   /**
    * Sets the value of the volume type.
    *
    * @param  type the volume type
    */
   public void setType(long type) {
      replaceLongValue(type,0);
   }  // End setType(long)

   /**
    * Sets the volume name to the specified value.
    *
    * @param  volume the volume name
    * @throws FacadeParameterException  if the volume name is not a valid
    *                                   distinguished name
    */
   public void setVolume(String volume)
   {
      // The volume name must pass the distinguished name strategy's check before it replaces
      // element 1.
      if((ValueStrategy.class.cast(NDSSyntax.SYN_DIST_NAME.getStrategy())) .canCreateValue (volume) )
      {
        replaceStringValue(volume, 1);
      }
      else
      {
        throw new FacadeParameterException();
      }
   }  // End setVolume(String)

   /**
    * Sets the path.
    *
    * @param  path the path on the volume
    */
   public void setPath(String path) {
      replaceStringValue(path,2);
   }  // End setPath(String)

   //----------------
   // constructors
   //----------------

   /**
    * Constructs a facade for the specified ValueList.
    *
    * @param  vlist the ValueList to be accessed by this class
    * @throws IncompatibleComponentException  if the list does not have the
    *                                         Path syntax
    */
   public PathFacade(ValueList vlist)
           throws IncompatibleComponentException {
      super(vlist);
      // The syntax is checked after the superclass has already stored the list, so a wrong list
      // fails only by this exception.
      if (vlist.getSyntax() != NDSSyntax.SYN_PATH)
         throw new IncompatibleComponentException();
   }  // End constructor PathFacade(ValueList)
}
