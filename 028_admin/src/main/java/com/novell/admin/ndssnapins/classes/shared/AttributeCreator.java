/*
 * Turns the current contents of console input widgets into NDS attributes and attaches them to a
 * namespace object. Every creator follows the same sequence: read the widget, decide whether there
 * is a value, look up the attribute definition by name from the object's namespace, build an
 * NDSObjectAttribute, add one or more value components of the matching syntax, add the attribute
 * to the object, then register the caller's change listener on it. The integer, interval, string,
 * list, stream and fax creators return null and leave the object untouched when their widget holds
 * nothing. The boolean, postal address, time map and time creators always build an attribute.
 * Caught namespace and component-creation exceptions are rethrown as AdminError carrying a numeric
 * code and this class's qualified name.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndscommon.ui.LoginTimeSelector;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.FaxNumberFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PostalAddressFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;

import java.beans.PropertyChangeListener;
import java.io.UnsupportedEncodingException;

import javax.swing.JCheckBox;

/**
 * Every method is static and the only shared state is the constants below, so the creators can be
 * called in any order and on any number of objects.
 */
public final class AttributeCreator
{

   /**
    * error codes for exceptions thrown from Common Objects
    */
   private static final int NAMESPACE_EXCEPTION = 1;
   private static final int COMPONENT_CREATION_EXCEPTION = 2;

   /**
    * the name of this file - for use in the error messages
    */
   private static final String fileName = 
         "com.novell.admin.ndssnapins.classes.shared.AttributeCreator";

   /**
    * Fixed attribute names for the creators that take no attributeName argument: fax, postal
    * address and login time map.
    */
   private static final String FACSIMILE_TELEPHONE_NUMBER = "Facsimile Telephone Number";
   private static final String POSTAL_ADDRESS = "Postal Address";
   private static final String LOGIN_ALLOWED_TIME_MAP = "Login Allowed Time Map";

   /**
    * Seconds per day, hour and minute; the interval creators convert their fields to a total
    * number of seconds with these before building the SYN_INTERVAL value.
    */
   private static final int SECONDS_DAY = 86400;
   private static final int SECONDS_HOUR = 3600;
   private static final int SECONDS_MINUTE = 60;

   /**
    * create an NDSObjectAttribute with the specified name
    * which contains a single integer value
    */
   public static NDSObjectAttribute createInteger(
         final NSObject object,
         final String attributeName,
         final NIntTextField value,
         final NDSSyntax syntax,
         final PropertyChangeListener list)   
         throws SPIException
   {
      //NOTE:
      //Changes to this method should follow the same basic layout to other create methods in this file.
      //Namely...
      // 1) set the return object to null
      // 2) get stuff we need
      // 3) get the text value
      // 4) if the text value is "valid" then 
      // 5)    create the attribute object
      // 6)    create the value object
      // 7)    add the value object to the attribute object
      // 8)    add the attribute object to the Namespace object
      // 9)    add the listener to the attribute object
      NDSObjectAttribute attr = null;

      // Both an empty field and a field holding only a minus sign count as no value, so null is
      // returned and the object gets no attribute.
      final String textValue = value.getText();

      if (textValue.length() != 0 && ! textValue.equals("-"))
      {
         final ObjectEntry object_entry = object.getObjectEntry();
         // The cast requires the object's namespace to be an NDSNamespace; any other namespace
         // fails here with ClassCastException, outside the try block and so not turned into
         // AdminError.
         final AdminNamespace ns = (NDSNamespace)object_entry.getObjectType().getNamespace();
         try
         {
            // A NamespaceException anywhere in this try block becomes AdminError with code 1, and
            // a ComponentCreationException becomes code 2.
            final NDSAttributeDefinition def0 =
                  (NDSAttributeDefinition)ns.getAttributeDefinition(object_entry, attributeName);            
            attr = new NDSObjectAttribute (def0);

            // new Integer parses the text, so anything other than an optional sign and digits
            // throws NumberFormatException, which is not caught here; the syntax passed in by the
            // caller decides what kind of value the integer becomes.
            attr.addComponent(syntax.createValueComponent(new Integer(textValue)));
            object.addAttribute(attr);
            // The listener is attached last, so if the lookup or component creation throws, no
            // listener is registered.
            attr.addPropertyChangeListener(list);
         }
         catch (NamespaceException exception)
         {
            // The caught exception itself is dropped; only the code and the class name reach the
            // caller.
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
         }
         catch (ComponentCreationException exception)
         {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
         }
      }
      return attr;
   }

   /**
    * Builds an interval attribute from a single field read as a whole number of days.
    */
   public static NDSObjectAttribute createInterval(
         final NSObject object,
         final String attributeName,
         final NIntTextField value,
         final PropertyChangeListener list)
         throws SPIException
   {
      NDSObjectAttribute attr = null;

      final String textValue = value.getText();

      // Same empty and lone-minus test as createInteger: either case returns null without touching
      // the object.
      if (textValue.length() != 0 && ! textValue.equals("-"))
      {
         final ObjectEntry object_entry = object.getObjectEntry();
         final AdminNamespace ns = (NDSNamespace)object_entry.getObjectType().getNamespace();
         try
         {
            final NDSAttributeDefinition def0 =
                  (NDSAttributeDefinition)ns.getAttributeDefinition(object_entry, attributeName);            
            attr = new NDSObjectAttribute (def0);

            final int daysAsInt = new Integer(textValue).intValue();
            // Example: a field holding "3" gives 3 * 86400 = 259200 seconds.
            final int intervalAsInt =  daysAsInt * SECONDS_DAY;
               
            attr.addComponent(
                  NDSSyntax.SYN_INTERVAL.createValueComponent(new Integer(intervalAsInt)));
            object.addAttribute(attr);
            
            attr.addPropertyChangeListener(list);
         }
         catch (NamespaceException exception)
         {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
         }
         catch (ComponentCreationException exception)
         {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
         }
      }
      return attr;
   }

   public static NDSObjectAttribute createInterval(
         final NSObject object,
         final String attributeName,
         final NIntTextField days,
         final NIntTextField hours,
         final NIntTextField minutes,
         final PropertyChangeListener list)
      throws SPIException
   {
      NDSObjectAttribute attr = null;

      final String daysStr = days.getText();
      final String hrsStr = hours.getText();
      final String minutesStr = minutes.getText();

      // The attribute is built when any one of the three fields has a value; when all three are
      // empty or a lone "-", null is returned, as in the single-field overloads.
      if ((daysStr.length() != 0 && ! daysStr.equals("-"))
            || (hrsStr.length() != 0 && ! hrsStr.equals("-"))
            || (minutesStr.length() != 0 && ! minutesStr.equals("-")))
      {
         final ObjectEntry object_entry = object.getObjectEntry();
         final AdminNamespace ns = (NDSNamespace)object_entry.getObjectType().getNamespace();
         try
         {
            // The definition is only looked up once at least one of the three fields has passed
            // the test above.
            final NDSAttributeDefinition def0 =
                  (NDSAttributeDefinition)ns.getAttributeDefinition(object_entry, attributeName);            
            attr = new NDSObjectAttribute (def0);

            // an empty field or a lone "-" counts as zero
            final int daysAsInt = AttributeModifier.intervalField(daysStr);
            final int hoursAsInt = AttributeModifier.intervalField(hrsStr);
            final int minutesAsInt = AttributeModifier.intervalField(minutesStr);
            
            // Example: 1 day, 2 hours and 30 minutes give 86400 + 7200 + 1800 = 95400 seconds;
            // with only "45" in the minutes field the blank fields add 0 and the result is 2700.
            final int intervalAsInt =  daysAsInt * SECONDS_DAY + hoursAsInt *
                  SECONDS_HOUR + minutesAsInt * SECONDS_MINUTE;
               
            attr.addComponent(
                  NDSSyntax.SYN_INTERVAL.createValueComponent(new Integer(intervalAsInt)));
            object.addAttribute(attr);
            
            attr.addPropertyChangeListener(list);
         }
         catch (NamespaceException exception)
         {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
         }
         catch (ComponentCreationException exception)
         {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
         }
      }
      return attr;
   }

   /**
    * create an NDSObjectAttribute with the specified name
    * which contains a single boolean value
    */
   public static NDSObjectAttribute createBoolean(
         final NSObject object,
         final String attributeName,
         final JCheckBox value,
         final PropertyChangeListener list)   
         throws SPIException
   {
      // There is no emptiness test here: an unticked box still produces an attribute holding
      // false, so this creator returns a non-null attribute unless it throws.
      NDSObjectAttribute attr = null;

      final ObjectEntry object_entry = object.getObjectEntry();
      final AdminNamespace ns = (NDSNamespace)object_entry.getObjectType().getNamespace();
      try
      {
         final NDSAttributeDefinition def0 =
               (NDSAttributeDefinition)ns.getAttributeDefinition(object_entry, attributeName);            
         attr = new NDSObjectAttribute (def0);

         attr.addComponent(
               NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(value.isSelected())));
         object.addAttribute(attr);
         attr.addPropertyChangeListener(list);
      }
      catch (NamespaceException exception)
      {
         throw new AdminError(NAMESPACE_EXCEPTION, fileName);
      }
      catch (ComponentCreationException exception)
      {
         throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
      }

      return attr;
   }

   /**
    * Same steps as the JCheckBox overload, for the console's NCheckBox widget.
    */
   public static NDSObjectAttribute createBoolean(
         final NSObject object,
         final String attributeName,
         final NCheckBox value,
         final PropertyChangeListener list)   
         throws SPIException
   {
      NDSObjectAttribute attr = null;

      final ObjectEntry object_entry = object.getObjectEntry();
      final AdminNamespace ns = (NDSNamespace)object_entry.getObjectType().getNamespace();
      try
      {
         final NDSAttributeDefinition def0 =
               (NDSAttributeDefinition)ns.getAttributeDefinition(object_entry, attributeName);            
         attr = new NDSObjectAttribute (def0);

         attr.addComponent(
               NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(value.isSelected())));
         object.addAttribute(attr);
         attr.addPropertyChangeListener(list);
      }
      catch (NamespaceException exception)
      {
         throw new AdminError(NAMESPACE_EXCEPTION, fileName);
      }
      catch (ComponentCreationException exception)
      {
         throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
      }

      return attr;
   }

   /**
    * Builds a multi-valued attribute from a list editor, one value component per string.
    */
   public static NDSObjectAttribute createStrAttr(
         final NSObject object,
         final String attributeName,
         final NMved value,
         final NDSSyntax syntax,
         final PropertyChangeListener list)   
         throws SPIException
   {
      final ObjectEntry object_entry = object.getObjectEntry();
      final AdminNamespace ns = (NDSNamespace)object_entry.getObjectType().getNamespace();
      NDSAttributeDefinition def0 = null;
      NDSObjectAttribute attr = null;

      final String[] strArray = value.getStrings();
      // An empty list yields null and no attribute, although the entry and namespace above are
      // still fetched in that case.
      if (strArray.length != 0)
      {
         try
         {
            def0 =
               (NDSAttributeDefinition)ns.getAttributeDefinition(object_entry, attributeName);            
            attr = new NDSObjectAttribute (def0);
            for (int i = 0; i < strArray.length; i++)
            {
               // Components are added in the order getStrings returns them, and the one syntax
               // converts every entry, so all values share one type.
               attr.addComponent(syntax.createValueComponent(strArray[i]));
            }
            object.addAttribute(attr);
            attr.addPropertyChangeListener(list);
         }
         catch (NamespaceException exception)
         {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
         }
         catch (ComponentCreationException exception)
         {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
         }
      }
      return attr;
   }

   /**
    * create an NDSObjectAttribute with the specified name
    * which contains a single string value
    */
   public static NDSObjectAttribute createStrAttr(
         final NSObject object,
         final String attributeName,
         final NTextArea value,
         final NDSSyntax syntax,
         final PropertyChangeListener list)   
         throws SPIException
   {
      final ObjectEntry object_entry = object.getObjectEntry();
      final AdminNamespace ns = (NDSNamespace)object_entry.getObjectType().getNamespace();
      NDSAttributeDefinition def0 = null;
      NDSObjectAttribute attr = null;

      final String textValue = value.getText();

      // Only zero-length text counts as empty; text of spaces alone is stored as it is.
      if (textValue.length() != 0)
      {
         try
         {
            def0 =
               (NDSAttributeDefinition)ns.getAttributeDefinition(object_entry, attributeName);            
            attr = new NDSObjectAttribute (def0);
            attr.addComponent(syntax.createValueComponent(textValue));
            object.addAttribute(attr);
            attr.addPropertyChangeListener(list);
         }
         catch (NamespaceException exception)
         {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
         }
         catch (ComponentCreationException exception)
         {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
         }
      }
      return attr;
   }

   /**
    * create an NDSObjectAttribute with the specified name
    * which contains a single string value
    */
   public static NDSObjectAttribute createStrAttr(
         final NSObject object,
         final String attributeName,
         final NTextField value,
         final NDSSyntax syntax,
         final PropertyChangeListener list)   
         throws SPIException
   {
      final ObjectEntry object_entry = object.getObjectEntry();
      final AdminNamespace ns = (NDSNamespace)object_entry.getObjectType().getNamespace();
      NDSAttributeDefinition def0 = null;
      NDSObjectAttribute attr = null;

      final String textValue = value.getText();

      // Unlike the integer creator, a lone minus sign is accepted here as an ordinary string
      // value.
      if (textValue.length() != 0)
      {
         try
         {
            def0 =
               (NDSAttributeDefinition)ns.getAttributeDefinition(object_entry, attributeName);            
            attr = new NDSObjectAttribute (def0);
            attr.addComponent(syntax.createValueComponent(textValue));
            object.addAttribute(attr);
            attr.addPropertyChangeListener(list);
         }
         catch (NamespaceException exception)
         {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
         }
         catch (ComponentCreationException exception)
         {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
         }
      }
      return attr;
   }

   /**
    * Stores the text area's contents as a single stream-syntax value built from a
    * LoginScriptStreamFactory.
    */
   public static NDSObjectAttribute createStreamAttr(
         final NSObject object,
         final String attributeName,
         final NTextArea value,
         final PropertyChangeListener list)   
         throws SPIException
   {
      final ObjectEntry object_entry = object.getObjectEntry();
      final AdminNamespace ns = (NDSNamespace)object_entry.getObjectType().getNamespace();
      NDSAttributeDefinition def0 = null;
      NDSObjectAttribute attr = null;

      // Not final because the re-encoding below may replace it.
      String textValue = value.getText();             

      //On a Cp1252 default encoding, re-encode the text through Cp850.
      String enc = new String(System.getProperty("file.encoding"));
      // Prints the default encoding to standard output on every call.
      System.out.println("CreateAttr:  " + enc);

      if (enc.equals("Cp1252"))
      {
         final String enc850 = new String("Cp850");
         try
         {
            // getBytes encodes with Cp850 and new String without a charset decodes with the
            // default, which is Cp1252 on this branch, so each character becomes the Cp1252
            // character whose byte matches its Cp850 byte, and characters Cp850 cannot encode
            // become the replacement byte.
            byte[] bytes = value.getText().getBytes(enc850);
            textValue = new String(bytes);
         }
         catch (UnsupportedEncodingException exc)
         {   
         }
      } //conversion to text string

      // The emptiness test runs on the possibly converted text, and an empty area returns null
      // with no attribute.
      if (textValue.length() != 0)
      {
         try
         {
            def0 =
               (NDSAttributeDefinition)ns.getAttributeDefinition(object_entry, attributeName);            
            attr = new NDSObjectAttribute (def0);

            final LoginScriptStreamFactory doss =
                  new LoginScriptStreamFactory(textValue);

            // The whole text goes into one value component; no line splitting happens here.
            attr.addComponent(NDSSyntax.SYN_STREAM.createValueComponent(doss));
            object.addAttribute(attr);
            attr.addPropertyChangeListener(list);
         }
         catch (NamespaceException exception)
         {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
         }
         catch (ComponentCreationException exception)
         {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
         }
      }
      return attr;
   }


   /**
    * Uses the fixed fax attribute name; each list entry becomes one fax value, built by
    * FaxNumberFacade with 0L as its first argument.
    */
   public static NDSObjectAttribute createFaxAttr(
         final NSObject object,
         final NMved value,
         final PropertyChangeListener list)   
         throws SPIException
   {
      final ObjectEntry object_entry = object.getObjectEntry();
      final AdminNamespace ns = (NDSNamespace)object_entry.getObjectType().getNamespace();
      NDSAttributeDefinition def0 = null;
      NDSObjectAttribute attr = null;

      final String[] strArray = value.getStrings();
      // An empty list returns null and adds nothing, as in the string list creator.
      if (strArray.length != 0)
      {
         try
         {
            def0 =
               (NDSAttributeDefinition)ns.getAttributeDefinition(object_entry, FACSIMILE_TELEPHONE_NUMBER);
            attr = new NDSObjectAttribute (def0);            
            for (int i = 0; i < strArray.length; i++)
            {
               attr.addComponent(FaxNumberFacade.createValueList(0L, strArray[i]));
            }
            object.addAttribute(attr);
            attr.addPropertyChangeListener(list);
         }
         catch (NamespaceException exception)
         {
            // Only NamespaceException is caught in this creator; nothing from FaxNumberFacade is
            // wrapped.
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
         }
      }
      return attr;
   }

   public static NDSObjectAttribute createPostalAddrAttr(
         final NSObject object,
         final NTextField aField0,
         final NTextField aField1,
         final NTextField aField2,
         final NTextField aField3,
         final NTextField aField4,
         final NTextField aField5,
         final PropertyChangeListener list)   
         throws SPIException
   {
      final ObjectEntry object_entry = object.getObjectEntry();
      final AdminNamespace ns = (NDSNamespace)object_entry.getObjectType().getNamespace();
      NDSAttributeDefinition def0 = null;
      NDSObjectAttribute attr = null;

      // The six fields fill positions 0 to 5 in order and are all read every time, so blank fields
      // go through as empty strings and the attribute is built even when every field is blank.
      final String[] strArray = new String[6];
      try
      {
         def0 =
            (NDSAttributeDefinition)ns.getAttributeDefinition(object_entry, POSTAL_ADDRESS);
         attr = new NDSObjectAttribute (def0);            
         strArray[0] = aField0.getText();
         strArray[1] = aField1.getText();
         strArray[2] = aField2.getText();
         strArray[3] = aField3.getText();
         strArray[4] = aField4.getText();
         strArray[5] = aField5.getText();

         // All six lines form a single postal address value, not six separate values.
         attr.addComponent(PostalAddressFacade.createValueList(strArray));
         
         object.addAttribute(attr);
         attr.addPropertyChangeListener(list);
      }
      catch (NamespaceException exception)
      {
         // As in the fax creator, only NamespaceException is caught and rethrown.
         throw new AdminError(NAMESPACE_EXCEPTION, fileName);
      }
      return attr;
   }

   public static NDSObjectAttribute createTimeMapAttr(
         final NSObject object,
         final LoginTimeSelector selector,
         final PropertyChangeListener list)   
         throws SPIException
   {
      final ObjectEntry object_entry = object.getObjectEntry();
      final AdminNamespace ns = (NDSNamespace)object_entry.getObjectType().getNamespace();
      NDSAttributeDefinition def0 = null;
      NDSObjectAttribute attr = null;

      try
      {
         def0 =
            (NDSAttributeDefinition)ns.getAttributeDefinition(object_entry,
                                                              LOGIN_ALLOWED_TIME_MAP);            
         attr = new NDSObjectAttribute (def0);
            
         // The selector's whole selection goes in as one octet-string value; with no emptiness
         // test, an attribute is produced even when nothing is selected.
         attr.addComponent(
               NDSSyntax.SYN_OCTET_STRING.createValueComponent(
                     selector.getSelectionAsOctet()));
         object.addAttribute(attr);
         attr.addPropertyChangeListener(list);
      }
      catch (NamespaceException exception)
      {
         throw new AdminError(NAMESPACE_EXCEPTION, fileName);
      }
      catch (ComponentCreationException exception)
      {
         throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
      }
      return attr;
   }

   public static NDSObjectAttribute createTime(
         final NSObject object,
         final String attributeName,
         final NDateTimeControl value,
         final PropertyChangeListener list)   
         throws SPIException
   {
      NDSObjectAttribute attr = null;

      final ObjectEntry object_entry = object.getObjectEntry();
      final AdminNamespace ns = (NDSNamespace)object_entry.getObjectType().getNamespace();
      try
      {
         final NDSAttributeDefinition def0 =
               (NDSAttributeDefinition)ns.getAttributeDefinition(object_entry, attributeName);            
         attr = new NDSObjectAttribute (def0);

         // The control's current date becomes a single time-syntax value; as with the boolean
         // creators, there is no emptiness test, so an attribute is always built unless something
         // throws.
         attr.addComponent(NDSSyntax.SYN_TIME.createValueComponent(value.getDate()));
         object.addAttribute(attr);
         attr.addPropertyChangeListener(list);
      }
      catch (NamespaceException exception)
      {
         throw new AdminError(NAMESPACE_EXCEPTION, fileName);
      }
      catch (ComponentCreationException exception)
      {
         throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
      }

      return attr;
   }

}
