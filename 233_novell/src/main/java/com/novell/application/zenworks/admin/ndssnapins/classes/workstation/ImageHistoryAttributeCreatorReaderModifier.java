/*
 * Converts between a multi-valued NDS octet-string attribute and an array of ImageHistory records.
 * read decodes each value into a record. save looks up the named attribute and either builds and
 * attaches a new one through create or rewrites the existing one through modify. Both write paths
 * replace every stored value with one octet string per array entry, in array order.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

//--------------------------------------------------------------------------
public final class ImageHistoryAttributeCreatorReaderModifier
{
   // Methods
   //--------------------------------------------------------------------------
   public static ImageHistory[] read(NDSObjectAttribute attrib)
   {
      // A null attribute yields null, and one with no values yields an empty array.
      if (attrib != null)
      {
         Vector vector = new Vector();

         Enumeration valueSet = attrib.getValueComponents();
         while (valueSet.hasMoreElements())
         {
            // Each component must be a HexValue, or the cast throws. Values are gathered first so
            // the result array can be sized.
            vector.addElement(((HexValue)valueSet.nextElement()).getValue());
         }

         ImageHistory[] imageHistory = new ImageHistory[vector.size()];

         for(int i = 0; i < vector.size(); i++)
         {
            byte[] attributeByte = (byte[])vector.elementAt(i);
            imageHistory[i] = new ImageHistory(attributeByte);
            imageHistory[i].Read();
         }

         return imageHistory;
      }

      return null;
   }

   public static void modify(NDSObjectAttribute attrib, ImageHistory[] imageHistory) throws NamespaceException, ComponentCreationException, IOException
   {
      // Clearing first makes the stored values exactly the array. An empty array leaves none, and
      // an exception from getBytes leaves only the values added so far.
      attrib.removeAllComponents();
      for(int i = 0; i < imageHistory.length; i++)
      {
         ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(imageHistory[i].getBytes());
         attrib.addComponent(vc);
      }
   }

   public static void create(NDSObjectAttribute attribute, ImageHistory[] imageHistory, String attributeName, NDSNamespace ns, NSObject nsObj, ObjectEntry oe) throws SPIException, NamespaceException, ComponentCreationException, IOException
   {
      NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, attributeName);
      // The incoming attribute argument is replaced by a fresh attribute built from the
      // namespace's definition for attributeName.
      attribute = new NDSObjectAttribute(def);
      attribute.removeAllComponents();

      for(int i = 0; i < imageHistory.length; i++)
      {
         ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(imageHistory[i].getBytes());
         attribute.addComponent(vc);
      }

      // Only this step attaches the new attribute to the object.
      nsObj.addAttribute(attribute);
   }

   public static void save(NSObject nsObj, ImageHistory[] imageHistory, String attributeName) throws SPIException, NamespaceException, ComponentCreationException, IOException
   {
      ObjectEntry oe = nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
      NDSObjectAttribute imageHistoryAttrib = (NDSObjectAttribute)nsObj.getAttribute(attributeName);
      // A null lookup means the object lacks the attribute, so it is created rather than modified.
      if (imageHistoryAttrib == null)
         create(imageHistoryAttrib, imageHistory, attributeName, ns, nsObj, oe);
      else
         modify(imageHistoryAttrib, imageHistory);
   }
}
