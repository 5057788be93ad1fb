package com.novell.admin.snapins.WmPolicies;

/**
 * this interface defines methods that should be supported by all classes
 *        representing adm components.
 */
public interface AdmControl {
   /**
    * Constant values shared by control types and by writeHive states; NONE is 0, CHECKBOX 1,
    * COMBOBOX 2.
    */
   public final static int NONE = 0;
   public final static int CHECKBOX = 1;
   public final static int COMBOBOX = 2;
   public final static int DROPDOWNLIST = 3;
   /**
    * Parts also use 1 and 2 as the enabled and removed states in writeHive.
    */
   public final static int EDITTEXT = 4;
   public final static int LISTBOX = 5;
   public final static int NUMERIC = 6;
   public final static int TEXT = 7;

   /**
    * this method should return a swing component representing the control
    */
   public Object getControl();

   /**
    * this method should return the type of the underlying control
    */
   public int getControlType();

   /**
    * this method reads the data contained in any GUI component and interprets
    * this data with related to the adm objects content.
    *
    * @param   ignoreChanges  This parameter is only included as an optimization, to
    *      avoid a query whether the user changed something.  If ignoreChanges = true,
    *      it does not matter whether things have been changed, they get copied.
    *      If it is false, they only get copied if the'e hasChanged returns true.
    */
   public boolean cleanUp( boolean ignoreChanges );

}
