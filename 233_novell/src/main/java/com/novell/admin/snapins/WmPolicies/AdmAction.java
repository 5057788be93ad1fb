package com.novell.admin.snapins.WmPolicies;

import java.util.Vector;

/*
   => ACTIONLIST
      KEYNAME <string>
      VALUENAME <string>
      ... (any # VALUENAMEs allowed)
      END ACTIONLIST
      COULD HAVE MULTIPLE KEYNAMES
      ([KEYNAME <string> <VALUENAME><comment>] END)
*/

/**
 * this class corresponds to the ACTIONLIST part of an ADM file.
 */
class AdmAction {

   /**
    * Registry key all values in this list are written under; set by AdmActionVector, either from a
    * KEYNAME token or inherited from the enclosing part.
    */
   protected String keyName;
   /**
    * Holds AdmRegistryValue elements, one per VALUENAME, in file order.
    */
   protected Vector valueVector;

   public AdmAction() {
      valueVector = new Vector(1);
   }

   /**
    * this method writes the "action" of this class to the registry part of the global policy store
    *
    * @param   hive  A instance of the AdmRegistryKey class refering to the machine or user part of the registry.
    * @param   state This defines if the object should be written (Enabled state), deleted (Disabled state) or removed from the openLDAP object (not configured state)
    */
   protected void writeHive( AdmRegistryKey hive, int state )
   {
      try
      {
         // State 2 removes the values; any other state writes them through policyCreateValue.
         if (state != 2)
         {
            AdmRegistryKey regkey = hive.createSubkey( keyName );
            for (int i = 0; i < valueVector.size(); i++)
               regkey.policyCreateValue( (AdmRegistryValue)valueVector.elementAt(i) );
         }
         else
         {
            // getSubkey rather than createSubkey, so removing values from a key that does not
            // exist creates nothing.
            AdmRegistryKey regkey = hive.getSubkey( keyName );
            if (regkey != null)
            {
               for (int i = 0; i < valueVector.size(); i++)
               {
                  // Removes both the prefixed delete marker and the plain value, so neither form
                  // of the entry remains.
                  regkey.deleteValue( AdmRegistryValue.DELETE_VALUE_PREFIX + ((AdmRegistryValue) valueVector.elementAt( i ) ).valueName);
                  regkey.deleteValue( (AdmRegistryValue)valueVector.elementAt(i) );
               }
            }
         }
      }
      catch (ArrayIndexOutOfBoundsException aioob)
      {
      }
   }
}
