package com.novell.admin.snapins.WmPolicies;

/*
   => "NAME" [variable["="]] <string> <comment>
               [VALUE <string> <[variable]> <comment>]
               [VALUE [NUMERIC] [variable["="]] <number> <comment>]
               [VALUE DELETE <push> <comment>]
               [[;default indicator] [DEFAULT <comment>]]
               [[;(optional hotkey info)][CHOICEHOTKEY <hkvar>]]
               [[;(optional hotkey info)][CHOICEHKSHIFT <hkshiftinfo>]]
               [[;(optional virtual key down info)] [CHOICEVIRTKEYDOWN INFO]
               [[;(optional combo box style info)] [ITEMLIST
                 NAME <string> corresponding to _stComboBoxText [VALUE <string>| <[variable]> | NUMERIC <number>] [DEFAULT <comment>]
                 [ACTIONLIST <comment>
                   [KEYNAME <string> <comment>] OPTIONAL
                   VALUENAME <string> <comment>
                   (... VALUENAME's)
                   [VdataType <number> <comment>] OPTIONAL
                   END ACTIONLIST] OPTIONAL
                 (... NAME's)
               END ITEMLIST]
*/

class AdmName {
   /**
    * Text shown in the drop-down list for this item.
    */
   public String name;
   /**
    * Registry value written when this item is selected.
    */
   public AdmRegistryValue value;
   /**
    * Extra keys and values written with this item; null when the item has no ACTIONLIST.
    */
   public AdmActionVector actionVector;
}
