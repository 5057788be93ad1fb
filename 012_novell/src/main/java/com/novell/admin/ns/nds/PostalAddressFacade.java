package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Vector;

//------------------
// class definition
//------------------

public final class PostalAddressFacade extends ValueListFacade {

   // constants
   private static final int MAX_LINES      = 6;  // max number of lines

   /**
    * Used as the error code when the static factory cannot build the list.
    */
   private static final int COMP_CREATE = 1;

   //-------------------
   // static methods
   //-------------------

   /**
    * Static factory method to create a ValueList containing a PostalAddress
    * value component.
    *
    * @param  lines   the line(s) comprising the postal address
    */
   public static ValueList createValueList(String[] lines)
   {
      try
      {
         Vector vValues = new Vector();
         // The list is always padded to six lines with empty strings; lines past the sixth are
         // dropped.
         for (int i = 0; i < MAX_LINES; i++)
         {
            if (i < lines.length)
            {
               vValues.addElement(lines[i]);
            }
            else
            {
               vValues.addElement("");
            }
         }

         // PostalAddressStrategy demands at least six elements, which the padding above ensures.
         ValueComponent vc = NDSSyntax.SYN_PO_ADDRESS.
                                 createValueComponent(vValues);

         return (ValueList)vc;
      }
      catch (ComponentCreationException e)
      {
         throw new AdminError(COMP_CREATE, "com.novell.admin.ns.nds.PostalAddressFacade");
      }
   }  // End createValueList(String[])


   //-------------------
   // instance methods
   //-------------------

   // get methods

   /**
    * Retrieves the postal address string array.
    */
   public String[] getLines() {
      // The array length follows the list's own component count, which is six for lists built by
      // this package.
      int compCnt = valueList.getComponentCount();
      String[] aValues = new String[compCnt];
      for (int i = 0; i < compCnt; i++) {
         aValues[i] = ((StringValue)valueList.getElementAt(i)).getValue();
      }
      return aValues;
   }  // End getLines()

   /**
    * Retrieves the address line at the specified index.
    *
    * @param  index   ranges from 0 through 5
    * @throws ArrayIndexOutOfBoundsException  if index is invalid
    */
   public String getLine(int index)
          throws ArrayIndexOutOfBoundsException {
      // An invalid index fails inside the value list, not in this method.
      return ((StringValue)valueList.getElementAt(index)).getValue();
   }  // End getLine(int)

   // set methods

   /**
    * Replaces the address line at the specified index.
    *
    * @param  line    the new address line
    * @param  index   the index of the address line: 0-5
    * @throws ArrayIndexOutOfBoundsException  if index is invalid
    */
   public void replaceLine(String line, int index)
          throws ArrayIndexOutOfBoundsException {
     // Unlike the path facade's volume setter, the line is not validated before it is stored.
     replaceStringValue(line,index);
   }  // End replaceLine(String, int)

   //----------------
   // constructors
   //----------------

   /**
    * Constructs a facade for the specified ValueList.
    *
    * @param  vlist the ValueList to be accessed by this class
    * @throws IncompatibleComponentException  if the list does not have the
    *                                         PostalAddress syntax
    */
   public PostalAddressFacade(ValueList vlist)
           throws IncompatibleComponentException {
      super(vlist);
      // Rejects any list whose syntax is not the postal address syntax.
      if (vlist.getSyntax() != NDSSyntax.SYN_PO_ADDRESS)
         throw new IncompatibleComponentException();
   }  // End constructor PostalAddressFacade(ValueList)

}
