package com.novell.admin.snapins.WmPolicies;

/**
 * Base class of the PART entries of a policy.
 */
public abstract class AdmPart implements AdmControl{

   /**
    * Registry value name of the part; set from a VALUENAME token while parsing.
    */
   protected String valueName;
   /**
    * Starts as the policy's key; a KEYNAME token inside the part replaces it.
    */
   protected String keyName;

   protected String partName;

   /**
    * This constructor constructs a AdmPart object.
    *
    * @param   partname:    The shown text of the object, which refers to a strings.inf entry.
    * @param   keyname:     This variable determines its value at method call runtime.  It specifies the key where the Registry entry will be stored.
    */
   public AdmPart(String partname , String keyname){
      partName = partname;
      keyName = keyname;
   }

   /**
    * Base parts have no control, so there is never anything to copy back.
    */
   public boolean cleanUp( boolean ignoreChanges ) { return false; }

   public Object getControl() { return null; }

   /**
    * This method returns an integer describing the type of the underlying part.
    *
    * @return  an integer, where:<br>
    *     1 => Checkbox<br>
    *     2 => ComboBox<br>
    *       3 => DropDownList<br>
    */
    public int getControlType() { return NONE; }

   /**
    * This method reads the current state of the AdmPart object from the global policy store
    *
    * @param   hive  A instance of the AdmRegistryKey class refering to the machine or user part of the registry.
    */
   protected abstract void readHive(AdmRegistryKey hive);

   /**
    * This method stores the the current state of the AdmPart object  in the global policy store. Therefore the <em>hive</em>
    * is parsed to reflect the AdmPart objects current state and at the end the policies key value is created or deleted.
    * See the method writePolicies() for further informations about the global policy store.
    *
    * @param   hive  A instance of the AdmRegistryKey, refering within the WindowsMangagerObject
    *         to the machine or user part of the registry.
    *           It is essential to call commit() in order to place changes made to this hive
    * to the user store.
    * @param   state This defines if the object should be written (Enabled state), deleted (Disabled state) or removed from the openLDAP object (not configured state)
    */
   protected abstract void writeHive(AdmRegistryKey hive, int state);
}
