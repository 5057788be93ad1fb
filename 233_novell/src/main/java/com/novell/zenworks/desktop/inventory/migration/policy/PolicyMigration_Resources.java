/*
 * Supplies the English strings for the policy migration snap-in as a ListResourceBundle, found
 * through the base name that PolicyMigrationSnapin passes to ResourceBundle.getBundle. Keys cover
 * the snap-in name and description, the menu label, dialog labels and buttons, error messages and
 * report lines.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

public class PolicyMigration_Resources extends ListResourceBundle
{

	/**
	 * Each key must match the string passed to getString exactly. Entries with {0}, {1} or {2}
	 * hold numbered slots that the caller fills before display, and Report_Msg4 uses all three.
	 * Report lines begin with a newline so they can be appended one after another.
	 */
	private static final Object[][] m_contents = {
			{"Key_Str_HelpSet","novellzeninven"},
			{"Key_Str_HelpFile","dbmigratepolicy"},
			{"Key_Str_Title","Policy Migration"},
			{"Key_Str_Label1",	"Server Address IP/DNS"},
			{"Key_Str_Label2",	"NDS Search context"},
			{"Key_Str_Label3",  "Report:"},
			{"Key_Str_Input_TitleBroder","Migration Input"},
			{"Key_Str_Find_Button","&Find"},
			{"Key_Str_Find_Migrate","&Migrate"},
			{"Key_Str_Find_Cancel","&Close"},
			{"Key_Str_Find_Help","&Help"},
			{"Key_Str_Error_Msg1","The Inventory Service Object does not provide Inventory role.Migration will not proceed."},
			{"Key_Str_Error_Msg2","Inventory Service Object does not contain the DN of the Inventory Server. Migration will not proceed."},
			{"Key_Str_Error_Msg3","{0} has been migrated before."},
			{"Key_Str_Error_Msg4","Inventory Policy Object {0} has  invalid settings {1}."},
			{"Key_Str_Error_Msg5","{0} has invalid NDS attribute. {1}"},
			{"Key_Str_Report_Msg1","\n Starting policies migration ..."},
			{"Key_Str_Report_Msg2","\n   - {0} migrated"},
			{"Key_Str_Report_Msg3","\n migration over ----"},
			{"Key_Str_Report_Msg4","\n Search context = {0}{1}{2}"},
			{"Key_Str_Report_Msg5","\n Inventory Server DN = {0}"},
			{"Key_Str_Report_Msg6","\n Inventory policies to be migrated:"},
			{"Key_Str_Report_Msg7","\n   - {0}"},
			{"Key_Str_Report_Msg8","\n No policy is found for migration"},
			{"Key_Str_Report_Msg9","\n -------------------------------------------\n"},
			{"Key_String_MenuItem_Migration",				"Inventory &Policy Migration"},
			{"Key_String_PolicyMigration_SnapinName",		"Workstation Inventory Policy Migration "},
			{"Key_String_PolicyMigration_SnapinDescription",	"Workstation Inventory Policy Migration snapin description"}
};

	// This method is called to retrieve the object[][] array
	protected Object[][] getContents() {
		// The stored array itself is returned, not a copy; ListResourceBundle reads it to build
		// its key lookup.
		return (m_contents);
	}
}
