/*
 * Supplies the English text for the inventory service object property page as a
 * ListResourceBundle, a fixed table of key/value pairs handed out through getString. Page labels,
 * titles and plain error strings are literals. The ERRORnn messages are built from a small set of
 * reusable sentences joined by a newline constant, so editing one sentence constant changes every
 * message that uses it. The table is built once when the class loads and is never changed;
 * getContents only hands it out.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * This class contains the Strings for the descriptive text to be displayed
 * on the snapin pages
 */
public class INV_SRV_OBJ_PolicyResources extends ListResourceBundle {

   /**
    * Shared text for every ERRORnn key that rejects a role change. ERROR00, ERROR06 to ERROR08,
    * ERROR11 and many others resolve to exactly this string, so changing it changes all of them at
    * once.
    */
   private static final String ROLL_CHANGE_NOT_ALLOWED =
			"This change of role is not allowed. See the online documentation for the allowed roles.";

   private static final String CONFIGURE_INVENTORY_POLICY =
			"Configure the Workstation Inventory Policy so that the workstations attached will be scanned for.";

   /**
    * Roll-up sentence, used alone by ERROR03, ERROR13, ERROR14, ERROR84 and ERROR87, and as the
    * first line of combined messages such as ERROR02 and ERROR82.
    */
   private static final String CONFIGURE_ROOL_UP_POLICY =
			"Specify the next destination server for roll-up of data in the Roll-Up Policy for this server.";

   private static final String CONFIGURE_DB_POLICY =
			"Configure the Database Location Policy for the server.";

   /**
    * Counterpart of the rejection text, used by ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and
    * ERROR81 for role changes that need no policy edits.
    */
   private static final String ALLOWED =
			"This change of role does not require any policy modifications.";

   /**
    * The three full-scan sentences differ only in scope: workstations of this server, workstations
    * of the lower-level server, or both. Every composed message that includes one of them places
    * it last.
    */
   private static final String FORCE_FULL_SCANS_DIRECT =
			"Enable full scan for all the workstations associated with this server.";

   private static final String FORCE_FULL_SCANS_INDIRECT =
			"Enable full scan for all the workstations associated with the lower level server.";

   /**
    * Built from two literals joined with +, which is still a compile-time constant. The second
    * literal supplies the leading space that the first one lacks.
    */
   private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT =
			"Enable full scan for all the workstations directly associated with this server" +
                           " or workstations associated with lower level  server which are rolled-up to this server.";

   /**
    * Also used on its own as the whole message for ERROR32, ERROR45, ERROR72, ERROR75, ERROR76 and
    * ERROR78.
    */
   private static final String REMOVE_DB_POLICY =
			"Remove the Database Location Policy  associated with this server.";

   private static final String REMOVE_INVENTORY_POLICY =
			"Remove the Workstation Inventory Policy  associated with this server.";

   private static final String REMOVE_ROLL_UP_POLICY =
			"Remove the Roll-up Policy associated with this server.";

   /**
    * Separator between sentences in the composed messages. Every String constant here is a
    * compile-time constant, so an expression such as CONFIGURE_INVENTORY_POLICY + NEW_LINE +
    * FORCE_FULL_SCANS_DIRECT is folded into one literal by the compiler. The order in which the
    * static fields are declared therefore does not affect the table.
    */
   private static final String NEW_LINE = "\n";

	/**
	 * Each row is a {key, value} pair that ListResourceBundle reads on the first lookup; a null
	 * key or value raises NullPointerException. Keys are matched as plain strings, so ERROR1 and
	 * ERROR01, or ERROR4 and ERROR04, are unrelated entries. The two-digit keys run from ERROR00
	 * to ERROR88, and none of them ends in 9. Example: getString("ERROR01") returns the
	 * inventory-policy sentence, a line break, then the direct full-scan sentence. Key_Str_HelpSet
	 * and Key_Str_HelpFile repeat values that the policy snapin also keeps in its own fields, so
	 * changing one does not change the other.
	 */
	private static final Object[][] m_contents = {
		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "invserverobject_property"},
		{"INV_SRV_ROLE_TITLE", "Inventory Server Role"},
		{"INV_SRV_ROLE_LBL", "Inventory Server Role"},
		{"TIME_LBL", "Discard Scan Data Time"},
        {"SCAN_DIR_TITLE", "Scan Directory Path"},
        {"SCAN_DIR_LBL", "Scan Directory Path"},
		{"FULL_SCAN_TITLE", "Full Scan Configuration"},
		{"FULL_SCAN_CHK1", "Enable scan of workstations"},
		{"FULL_SCAN_CHK2", "Start full scan"},
		{"INV_SRV_OBJ_MSG_TITLE", "Inventory Service Object"},
		{"ERROR1", "Unable to update the rights for the SCANDIR directory."},
        {"ERROR2", "Unable to change the server name for the Scan Directory path. Scan directory path will not be modified."},
      	{"ERROR4", "Unable to update the NDS attributes for the Inventory Service Object."},
      	{"ERROR5", "Specified directory path does not exists. Change the path or create the specified directory."},
      	{"ERROR6", "Specified change of role is not allowed. Choose a valid role."},
      	{"ERROR7", "Inventory policies are associated to this Inventory Service Object." +
						" Associate the Inventory Policies to a different Inventory Service Object."},
        {"ERROR8", "Unable to remove the existing shared directory. Login as an administrator."},
        {"ERROR9", "The specified Scan Directory path does not exist." +
		    				"Change the path or create the specified directory."},
        {"ERROR101", "Insufficient rights. Scan Directory path is not modified."},
        {"ERROR111", "Unable to read the existing shared directory. Scan Directory path is not modified." +
						" Log in as administrator."},
      	{"WARNING4", "Unable to change the Scan Directory path on Windows 95/Windows 98 workstations." +
						" Change the location from a Windows NT/2000 console."},
		{"MENU_NAME", "Inventory service object properties"},
		{"SNAPIN_NAME", "Inventory Service Object policy snapin"},
		{"SNAPIN_DESCR", "Inventory Service Object policy snapin description"},
		{"TAB_NAME", "Inventory Service Object"},
		{"DATABASE_CHK_STRING", "Connected to Database"},
		{"WORKSTATION_CHK_STRING", "Workstations Attached"},

		{"ERROR00", ROLL_CHANGE_NOT_ALLOWED},

		{"ERROR01", CONFIGURE_INVENTORY_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_DIRECT},

		{"ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
							REMOVE_DB_POLICY},

		{"ERROR03", CONFIGURE_ROOL_UP_POLICY },

		{"ERROR04", CONFIGURE_INVENTORY_POLICY + NEW_LINE +
							CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_DIRECT },

		{"ERROR05", CONFIGURE_INVENTORY_POLICY + NEW_LINE +
							CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
							REMOVE_DB_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_DIRECT },

		{"ERROR06", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR07", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR08", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR10", FORCE_FULL_SCANS_DIRECT},
		{"ERROR11", ROLL_CHANGE_NOT_ALLOWED},

		{"ERROR12", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE +
							REMOVE_DB_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_INDIRECT },

		{"ERROR13", CONFIGURE_ROOL_UP_POLICY },
		{"ERROR14", CONFIGURE_ROOL_UP_POLICY },

		{"ERROR15", REMOVE_DB_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_INDIRECT },

		{"ERROR16", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR17", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR18", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR20", REMOVE_ROLL_UP_POLICY + CONFIGURE_DB_POLICY },

		{"ERROR21", CONFIGURE_INVENTORY_POLICY + CONFIGURE_DB_POLICY + NEW_LINE +
								REMOVE_ROLL_UP_POLICY + NEW_LINE +
								FORCE_FULL_SCANS_INDIRECT },

		{"ERROR22", ROLL_CHANGE_NOT_ALLOWED},

		{"ERROR23", CONFIGURE_DB_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_INDIRECT },

		{"ERROR24", CONFIGURE_DB_POLICY + NEW_LINE +
							CONFIGURE_INVENTORY_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_DIRECT_INDIRECT },

		{"ERROR25", CONFIGURE_INVENTORY_POLICY },
		{"ERROR26", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR27", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR28", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR30", REMOVE_ROLL_UP_POLICY},

		{"ERROR31", CONFIGURE_INVENTORY_POLICY + NEW_LINE +
							REMOVE_ROLL_UP_POLICY +
							FORCE_FULL_SCANS_DIRECT },

		{"ERROR32", REMOVE_DB_POLICY},
		{"ERROR33", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR34", CONFIGURE_INVENTORY_POLICY},

		{"ERROR35", CONFIGURE_INVENTORY_POLICY + NEW_LINE +
							REMOVE_DB_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_DIRECT },

		{"ERROR36", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR37", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR38", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR40", REMOVE_ROLL_UP_POLICY},
		{"ERROR41", REMOVE_ROLL_UP_POLICY},

		{"ERROR42", REMOVE_DB_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_INDIRECT },

		{"ERROR43", CONFIGURE_INVENTORY_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_INDIRECT },

		{"ERROR44", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR45", REMOVE_DB_POLICY},
		{"ERROR46", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR47", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR48", ROLL_CHANGE_NOT_ALLOWED},

		{"ERROR50", CONFIGURE_DB_POLICY + NEW_LINE +
							REMOVE_ROLL_UP_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_INDIRECT },

		{"ERROR51", CONFIGURE_DB_POLICY + NEW_LINE +
							REMOVE_ROLL_UP_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_INDIRECT },

		{"ERROR52", CONFIGURE_INVENTORY_POLICY},

		{"ERROR53", CONFIGURE_DB_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_INDIRECT },

		{"ERROR54", CONFIGURE_DB_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_INDIRECT },

		{"ERROR55", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR56", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR57", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR58", ROLL_CHANGE_NOT_ALLOWED},

		{"ERROR60", CONFIGURE_DB_POLICY + NEW_LINE +
							REMOVE_ROLL_UP_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_INDIRECT },

		{"ERROR61", CONFIGURE_DB_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_INDIRECT },

		{"ERROR62", FORCE_FULL_SCANS_INDIRECT},

		{"ERROR63", CONFIGURE_DB_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_DIRECT_INDIRECT },

		{"ERROR64", CONFIGURE_DB_POLICY + NEW_LINE +
							FORCE_FULL_SCANS_DIRECT_INDIRECT },

		{"ERROR65", ALLOWED},
		{"ERROR66", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR67", CONFIGURE_DB_POLICY},
		{"ERROR68", ALLOWED},
		{"ERROR70", REMOVE_ROLL_UP_POLICY},
		{"ERROR71", REMOVE_ROLL_UP_POLICY},
		{"ERROR72", REMOVE_DB_POLICY},
		{"ERROR73", ALLOWED},
		{"ERROR74", ALLOWED},
		{"ERROR75", REMOVE_DB_POLICY},
		{"ERROR76", REMOVE_DB_POLICY},
		{"ERROR77", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR78", REMOVE_DB_POLICY},
		{"ERROR80", ALLOWED},
		{"ERROR81", ALLOWED},

		{"ERROR82", CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
							REMOVE_DB_POLICY },

		{"ERROR83", CONFIGURE_ROOL_UP_POLICY + NEW_LINE },

		{"ERROR84", CONFIGURE_ROOL_UP_POLICY },

		{"ERROR85", CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
							REMOVE_DB_POLICY},

		{"ERROR86", CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
							REMOVE_DB_POLICY },

		{"ERROR87", CONFIGURE_ROOL_UP_POLICY },
		{"ERROR88", ROLL_CHANGE_NOT_ALLOWED}
   };

   /**
    * Called by the ListResourceBundle machinery rather than by page code, and protected as in the
    * superclass, so callers go through getString. It returns the shared static array itself, not a
    * copy.
    */
   protected Object [][] getContents()
   {
      return m_contents;
   }


}   //   class INV_SRV_OBJ_PolicyResources
