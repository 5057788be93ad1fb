package com.novell.admin.snapins.WmPolicies;

import java.io.IOException;
import java.util.Vector;

/**
 * COMBOBOX part: free text with an optional list of suggestions and a default.
 */
public class AdmPartComboBox extends AdmPart implements AdmControl {

   private WmPolComboBox combobox;
   private Vector suggestions;
   private String selected = null;
   private boolean required = false;
   private boolean noSort = false;

   /**
    * This method constructs an Object based on <em>tokenizer's</em> content.
    *
    * @param   tokenizer  A instance of the AdmTokenizer class you want to read the
    *                     part objects content from
    * @param   partname: The shown text of the object, which refers to a strings.inf entry.
    * @param   keyname: This variable determines its value at method call runtime.  It specifies the key where the Registry entry will be stored.
    */
   protected AdmPartComboBox( AdmTokenizer tokenizer , String partname, String keyname) throws IOException, AdmSyntaxException
   {
      super( partname, keyname );
      while(true) {
	 // Unlike the other parts, keywords here are matched case-sensitively; only the token after
	 // END is uppercased.
	 String token = tokenizer.nextAdmToken();

	 if (token.equals("VALUENAME"))
	    valueName = tokenizer.nextAdmToken();
	 else if (token.equals("END")) 
         {
	    token = tokenizer.nextAdmToken().toUpperCase();
	    if (token.equals("PART"))  
               break;
            else
               throw new AdmSyntaxException(tokenizer); 
	 } 
	 else if (token.equals("KEYNAME"))
	    keyName = tokenizer.nextAdmToken();
	 else if (token.equals("SUGGESTIONS"))
            initSuggestions(tokenizer);
         else if (token.equals("REQUIRED"))
	    required = true;
         else if (token.equals("DEFAULT"))
	    selected = tokenizer.nextAdmToken();
         else if (token.equals("OEMCONVERT"))
	    tokenizer.nextAdmToken();
         else if (token.equals("MAXLEN"))
  	    tokenizer.nextAdmToken();
         else if (token.equals("NOSORT"))
	    noSort = true;
	 else 
	    throw new AdmSyntaxException(tokenizer);
      }
   }

   /**
    * This method synchronizes changes in the combo-box with the openLDAP property
    */
   public boolean cleanUp( boolean ignoreChanges )
   {
      boolean retVal = false;
      if (combobox != null){
	 // retVal is true only when the text was copied from the control.
	 if (combobox.hasChanged() || ignoreChanges) {
            retVal = true;
	    selected = (String)combobox.getSelectedItem();
         }
	 combobox = null;
      }
      return retVal;
   }
    
   /**
    * This method returns a swing component representing the combo-box
    */
   public Object getControl()
   {
      combobox = new WmPolComboBox();
      combobox.setLabel( partName );
      combobox.setRequired(required);
      if (suggestions != null) {
         for (int i = 0; i < suggestions.size(); i++)
            combobox.addItem(suggestions.elementAt(i));
      }
      if (selected != null) {
         // A saved text that is not among the suggestions is added as an extra item so it can be
         // shown selected.
         int index = suggestions != null ? suggestions.indexOf(selected) : -1;
         if (index == -1)
            combobox.addItem(selected);
	 combobox.setSelectedItem( selected );
      }
      return combobox;
   }
    
   /**
    * This method returns an integer describing the type of the underlying part.
    *
    * @return AdmControl.COMBOBOX (2)
    */
   public int getControlType()
   {
      return AdmControl.COMBOBOX;
   }
    
   /**
    * This method reads the status of this part from the passed <em>hive</em>
    *
    * @param   hive  A instance of the global policy class containing the AdmRegistryKey
    * object from which the status of this object is read.
    */
   protected void readHive( AdmRegistryKey hive )
   {
      AdmRegistryKey partkey = hive.getSubkey( keyName );
      // A missing key or value keeps the DEFAULT text.
      if (partkey != null) {
	 AdmRegistryValue partvalue = partkey.getValue( valueName );
	 if (partvalue != null)
	    selected =  partvalue.getValueAsString();
      }
   }

   /**
    * this method stores the the current state of the AdmPartComboBox object in the global policy store. Therefore the <em>hive</em>
    * is parsed to reflect the AdmClass objects current content and eventually the policies key value is created or deleted.
    * See the method writePolicies() for further informations about the global policy store.
    *
    * @param   hive  A instance of the AdmRegistryKey, refering within the WindowsMangagerObject
    *         to the machine or user part of the registry.
    *           It is essential to call commit() in order to place changes made to this hive
    * to the user store.
    * @param   state This defines if the object should be written (Enabled state), deleted (Disabled state) or removed from the openLDAP object (not configured state)
    */
   protected void writeHive( AdmRegistryKey hive, int state )
   {
      switch (state) 
      {
         // State 0 writes a deletion of the value.
         case AdmControl.NONE:
            AdmRegistryKey partkey = hive.createSubkey( keyName );
	    partkey.policyDeleteValue( valueName );
            break;
         case 1:
            // Enabled with no text writes nothing.
            if (selected != null)
            {
               partkey = hive.createSubkey( keyName );
               partkey.createValue( new AdmRegistryValue( valueName, selected ) );
            }
            break;
         // State 2 removes both the value and its delete marker.
         case 2:
            partkey = hive.getSubkey( keyName );
            if (partkey != null)
            {
               partkey.deleteValue(valueName);
               partkey.deleteValue( AdmRegistryValue.DELETE_VALUE_PREFIX + valueName );
            }
            break;
         default:
            break;
      }
   }

   /**
    * Reads suggestion tokens up to END, which must be followed by SUGGESTIONS.
    */
   private void initSuggestions( AdmTokenizer tokenizer ) throws IOException, AdmSyntaxException
   {
      suggestions = new Vector();
      String token = tokenizer.nextAdmToken();
      // END is matched case-insensitively, so no suggestion can be the word END.
      while (!token.equalsIgnoreCase("END"))
      {
	 suggestions.addElement(token);
	 token = tokenizer.nextAdmToken();
      }
      token = tokenizer.nextAdmToken().toUpperCase();
      if (!token.equals("SUGGESTIONS"))
	 throw new AdmSyntaxException(tokenizer);
   }
}
