package com.novell.admin.snapins.WmPolicies;

import java.io.IOException;
import java.util.Vector;

/**
 * DROPDOWNLIST part: a fixed list of NAME items, each with a value and optional actions.
 */
public class AdmPartDropDownList extends AdmPart implements AdmControl {

   private WmPolDropDownList dropdownlist;
   private Vector nameVector;
   /**
    * Index into nameVector; -1 means no item selected.
    */
   private int selected = -1;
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
   protected AdmPartDropDownList( AdmTokenizer tokenizer , String partname, String keyname) throws IOException, AdmSyntaxException
   {
      super( partname, keyname );
      while(true) {
	 String token = tokenizer.nextAdmToken().toUpperCase();

	 if (token.equals("VALUENAME")) {
	    valueName = tokenizer.nextAdmToken();
         } else if (token.equals("END")) {
	    token = tokenizer.nextAdmToken().toUpperCase();
	    if (token.equals("PART"))
	       break;
            else 
               throw new AdmSyntaxException(tokenizer);
	 } else if (token.equals("KEYNAME")) {
	    keyName = tokenizer.nextAdmToken();
	 } else if (token.equals("REQUIRED")) {
	    required = true;
         } else if (token.equals("ITEMLIST")) {
	    initNameVector(tokenizer);
         } else if (token.equals("NOSORT")) {
	    noSort = true;
	 } else
	    throw new AdmSyntaxException(tokenizer);
      }
   }

   /**
    * This method synchronizes changes in the drop-down-list with the openLDAP property
    */
   public boolean cleanUp( boolean ignoreChanges )
   {
      if (dropdownlist != null){
	 if (dropdownlist.hasChanged() || ignoreChanges ) {
            ignoreChanges = true;
	    // Stores the index; it matches nameVector only because getControl adds the items in the
	    // same order.
	    selected = dropdownlist.getSelectedIndex();
         }
	 dropdownlist = null;
      }
      return ignoreChanges;
   }
    
   /**
    * This method returns a swing component representing the drop-down-list
    */
   public Object getControl()
   {
      dropdownlist = new WmPolDropDownList();
      dropdownlist.setLabel(partName);
      dropdownlist.setRequired(required);
      if (nameVector != null) {
         for (int i = 0; i < nameVector.size(); i++)
            dropdownlist.addItem( ((AdmName)nameVector.elementAt(i)).name );
      }
      // With nothing selected, the list keeps its own initial selection.
      if (selected != -1){
	 dropdownlist.setSelectedIndex( selected );
      }
      return dropdownlist;
   }
    
   /**
    * This method returns an integer describing the type of the underlying part.
    * 
    * @return  AdmControl.DROPDOWNLIST (3)
    */
   public int getControlType()
   {
      return AdmControl.DROPDOWNLIST;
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
      if (partkey != null) {
	 AdmRegistryValue partvalue = partkey.getValue( valueName );
	 if (partvalue != null) {
            // The first item whose value equals the stored one, compared as strings, is selected;
            // with no match, selected is unchanged.
            for (int i=0; i < nameVector.size(); i++) {
               AdmName admname = (AdmName)nameVector.elementAt(i);
               if (admname.value.getValueAsString().equals(partvalue.getValueAsString())) {
                  selected = i;
                  return;
               }
            }
         }
      }
   }

   /**
    * this method stores the the current state of the AdmPartDropDownList object in the global policy store. Therefore the <em>hive</em>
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
         // State 0 writes a deletion of the value but still writes the selected item's actions
         // with state 0.
         case AdmControl.NONE:
	    AdmRegistryKey partkey = hive.createSubkey( keyName );
            partkey.policyDeleteValue( valueName );
            if (selected != -1) {
               AdmName admname = (AdmName)nameVector.elementAt(selected);
               if (admname.actionVector != null){
                  admname.actionVector.writeHive(hive, state);
               }
            }
            break;
         case 1:
	    // Enabled with no selection writes nothing.
	    if (selected != -1) {
               AdmName admname = (AdmName)nameVector.elementAt(selected);
	       partkey = hive.createSubkey( keyName );
               partkey.policyCreateValue( admname.value );
               if (admname.actionVector != null){
                  admname.actionVector.writeHive(hive, state);
               }
            }
            break;
         case 2:
            partkey = hive.getSubkey( keyName );
            if (partkey != null)
            {
	       // Removes the value and its delete marker, then the selected item's actions with state
	       // 2.
	       partkey.deleteValue( valueName );
               partkey.deleteValue( AdmRegistryValue.DELETE_VALUE_PREFIX + valueName );
               if (selected != -1) {
                  AdmName admname = (AdmName)nameVector.elementAt(selected);
                  if (admname.actionVector != null){
                     admname.actionVector.writeHive(hive, state);
                  }
               }
            }
            break;
         default:
            break;
      }
   }

   /**
    * Reads NAME entries up to END, which must be followed by ITEMLIST.
    */
   private void initNameVector( AdmTokenizer tokenizer ) throws IOException, AdmSyntaxException
   {   
      nameVector = new Vector();
      String token = tokenizer.nextAdmToken().toUpperCase();
      while (token.equals("NAME"))
      {
	 AdmName admname = new AdmName();
	 admname.name = tokenizer.nextAdmToken();
	 tokenizer.nextAdmToken(); // VALUE
	 // Uses valueName as already read, so VALUENAME must come before ITEMLIST.
	 admname.value = new AdmRegistryValue(valueName, tokenizer);
         token = tokenizer.nextAdmToken().toUpperCase();
         if (token.equals("DEFAULT")) {
            // Index this item will take once added below; for example the third item gives 2.
            selected = nameVector.size();
            token = tokenizer.nextAdmToken().toUpperCase();
         }
         // DEFAULT, if present, must come before ACTIONLIST.
         if (token.equals("ACTIONLIST")) {
            admname.actionVector = new AdmActionVector(tokenizer, keyName);
            token = tokenizer.nextAdmToken().toUpperCase();
         }
	 nameVector.addElement(admname);
      }
      token = tokenizer.nextAdmToken().toUpperCase();
      if (!token.equals("ITEMLIST")) 
	 throw new AdmSyntaxException(tokenizer);
   }
}
