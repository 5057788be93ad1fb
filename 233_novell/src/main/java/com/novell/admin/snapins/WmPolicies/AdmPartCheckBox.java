package com.novell.admin.snapins.WmPolicies;

import java.io.IOException;

/**
 * CHECKBOX part; on and off may each write a specific value and an action list.
 */
public class AdmPartCheckBox extends AdmPart implements AdmControl {

   // default is unchecked
   private boolean selected = false;

   /**
    * Exists only between getControl and cleanUp; cleanUp drops it.
    */
   private WmPolCheckBox checkbox;

   private AdmRegistryValue valueOn;
   private AdmRegistryValue valueOff;

   private AdmActionVector actionOn;
   private AdmActionVector actionOff;

   /**
    * This method constructs an Object based on <em>tokenizer's</em> content.
    *
    * @param   tokenizer  A instance of the AdmTokenizer class you want to read the
    *                     part objects content from
    * @param   partname: The shown text of the object, which refers to a strings.inf entry.
    * @param   keyname: This variable determines its value at method call runtime.  It specifies the key where the Registry entry will be stored.
    */
   protected AdmPartCheckBox( AdmTokenizer tokenizer, String partname, String keyname ) throws IOException, AdmSyntaxException
   {
      // Tokens are read until END PART; the order of most keywords is free.
      super( partname, keyname );
      while(true)
      {
         String token = tokenizer.nextAdmToken().toUpperCase();

         // VALUEON and VALUEOFF use valueName as already read, so VALUENAME must come before them.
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
         else if (token.equals("DEFCHECKED"))
            selected = true;
         else if (token.equals("VALUEON"))
            valueOn = new AdmRegistryValue(valueName, tokenizer);
         else if (token.equals("VALUEOFF"))
            valueOff = new AdmRegistryValue(valueName, tokenizer);
         else if (token.equals("ACTIONLISTON"))
            actionOn = new AdmActionVector(tokenizer, keyName);
         else if (token.equals("ACTIONLISTOFF"))
            actionOff = new AdmActionVector(tokenizer, keyName);
         else
            throw new AdmSyntaxException(tokenizer);
      }
   }

   /**
    * This method synchronizes changes in the check-box with the openLDAP property
    */
   public boolean cleanUp( boolean ignoreChanges )
   {
      if (checkbox != null)
      {
         // Passing ignoreChanges copies the state even when the box reports no change.
         if (checkbox.hasChanged() || ignoreChanges)
         {
            selected = checkbox.getState();
            // Reports to the caller that this part's state was taken from the control.
            ignoreChanges = true;
         }
         // Released so the next getControl builds or sets a fresh box.
         checkbox = null;
      }
      return ignoreChanges;
   }

   /**
    * This method returns a swing component representing the check-box
    */
   public Object getControl()
   {
      if (checkbox == null)
      {
         checkbox = new WmPolCheckBox();
      }
      // Always restores the saved state and label, because cleanUp may have changed selected.
      checkbox.setState( selected );
      checkbox.setLabel( partName );
      return checkbox;
   }

   /**
    * This method returns an integer describing the type of the underlying part.
    *
    * @return AdmControl.CHECKBOX (1)
    */
   public int getControlType()
   {
      return AdmControl.CHECKBOX;
   }

   /**
    * this method reads the status of this part from the passed key
    *
    * @param   hive  This is the AdmRegistryKey object from which the status of this
    * object is read.
    */
   protected void readHive( AdmRegistryKey hive )
   {
      AdmRegistryKey partkey = hive.getSubkey( keyName );
      if (partkey != null)
      {
         // A key without the value reads as unchecked; without the key, selected keeps its
         // default.
         selected = false;
         AdmRegistryValue partvalue = partkey.getValue( valueName );
         if (partvalue != null)
         {
            if (valueOn != null)
            {
               // Values are compared as strings, so a number and its text form match.
               if (partvalue.getValueAsString().equals(valueOn.getValueAsString()))
                  selected = true;
               else
                  selected = false;
            }
            else
            {
               // With no VALUEON defined, any value present counts as checked.
               selected = true;
            }
         }
      }
   }

   /**
    * this method writes the state of this part to the registry part of the global policy store
    *
    * @param   hive  A instance of the AdmRegistryKey class refering to the machine or user part of the registry.
    * @param   state This defines if the object should be written (Enabled state), deleted (Disabled state) or removed from the openLDAP object (not configured state)
    */
   protected void writeHive( AdmRegistryKey hive, int state )
   {
      switch (state) {
         // State 0 writes the off form: VALUEOFF if defined, otherwise a deletion of the value
         // name.
         case AdmControl.NONE:
            AdmRegistryKey partkey = hive.createSubkey( keyName );
            if (valueOff != null)
               partkey.policyCreateValue( valueOff );
            else
               partkey.policyDeleteValue( valueName );
            if (actionOff != null)
               actionOff.writeHive(hive, state);
            break;
         // State 1 writes the on or off form according to selected.
         case AdmControl.CHECKBOX:
            partkey = hive.createSubkey( keyName );
            if (selected)
            {
               if (valueOn != null)
                  partkey.policyCreateValue( valueOn );
               else
                  partkey.createValue( new AdmRegistryValue( valueName, 1 ) );
               if (actionOn != null)
                  actionOn.writeHive(hive, state);
            }
            else
            {
               if (valueOff != null)
                  partkey.policyCreateValue( valueOff );
               else
                  partkey.policyDeleteValue( valueName );
               if (actionOff != null)
                  actionOff.writeHive(hive, state);
            }
            break;
         default:
            // Any other state removes both the value and its delete marker, and clears both action
            // lists.
            partkey = hive.getSubkey( keyName );
            if (partkey != null)
            {
               partkey.deleteValue(valueName);
               partkey.deleteValue(AdmRegistryValue.DELETE_VALUE_PREFIX + valueName);
               if (actionOff != null)
                  actionOff.writeHive(hive, state);
               if (actionOn != null)
                  actionOn.writeHive(hive, state);
            }
      }
   }
}
