/*
 * Supplies every user-visible text of the export as key/value pairs, which DB_EXPORT_RESOURCE
 * loads by base name. Error texts are keyed Error_ plus the number that DBExportException carries,
 * and information texts are keyed Info_. The rest are prompts, progress lines, the banner and the
 * usage text. Placeholders such as {0} and {1} are left in the text for the caller to fill.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle answers getString by looking up the key in the array from getContents. An
 * unknown key throws MissingResourceException, so keys must match their callers exactly, odd
 * spellings such as Insufficent_Arguments included.
 */
public class DBExportResourceBundle extends ListResourceBundle
{
	public DBExportResourceBundle()	{}
	/**
	 * Returns the shared static array itself, not a copy; ListResourceBundle reads it to build its
	 * lookup table.
	 */
	public Object[][] getContents() {	return contents;	}


	/**
	 * Each row is {key, text}, and neither may be null, since ListResourceBundle rejects nulls
	 * with NullPointerException. DBExport prints "done" and "workstations_exported" as read,
	 * adding its own leading newline or count. The Error_1125 text is the one raised for every
	 * SQLException caught in AssociationQuery, ClassIDHolder and DBExportCache.
	 */
	static final Object[][] contents={

		{"Error_1101", "File \"{0}\" is not found."},
		{"Error_1102", "An error occurred while reading from the file \"{0}\". Ensure no other applications are using the .EXP and .CFG files, and run the data export program."},
		{"Error_1103", "Attribute \"{0}\" does not exist in the Inventory database. Ensure that .CFG file contains valid Inventory attributes."},
		{"Error_1104", "Class \"{0}\" is not found. Unable to connect to the Inventory database because the JDBC driver is not found."},
		{"Error_1105", "Unable to connect to the Inventory database using the URL \"{0}\". SQL exception occurred \"{1}\"."},
		{"Error_1106", "Unable to connect to the Inventory database."},
		{"Error_1107", "While disconnecting from the databse, the following SQL Exception occured - {0}."},
		{"Error_1108", "Unable to disconnect from the Inventory database."},
		{"Error_1109", "While executing the query \"{0}\", the following SQL Exception occured - {1}."},
		{"Error_1110", "\"{0}\" is not a valid .EXP file."},
		{"Error_1111", "Input-output error occurred while writing to the file \"{0}\"."},
		{"Error_1112", "Input-Output error occurred while closing the file \"{0}\"."},
		{"Error_1113", "Input-output error occurred while opening the file \"{0}\" in the Write mode."},
		{"Error_1114", "Could not find the Type of the columns for the query \"{0}\"."},
		{"Error_1115", "Error in executing the query \"{0}\"."},
		{"Error_1116", "Parameters \"{0}\", \"{1}\", \"{2}\", \"{3}\" are not set in the file \"{4}\"."},
		{"Error_1117", "Unable to accept the DBUsername and DBPassword due to an input-output error."},
		{"Error_1118", "Specified database \"{0}\" is not supported in the .EXP file. Ensure the DBVendor=SYBASE or DBVendor=ORACLE."},
		{"Error_1119", "User query \"{0}\" could not be translated to SQL query."},
		{"Error_1120", "Site Name \"{0}\" does not exist in the current Database."},
		{"Error_1121", "Cannot write to the file \"{0}\". If the file exists, verify the Write permissions"},
		{"Error_1122", "No Attributes selected for export."},
		{"Error_1123", "Invalid Site Name selection."},
		{"Error_1124", "Cannot accept Site Names due to an input-output failure. Run the Data Export program again."},
		{"Error_1125", "Unable to retrieve the information from the database. Database or network connections are down"},

		{"Info_1131", "No attributes selected from the class \"{0}\""},
		{"Info_1132", "Required query is not yet built"},
		{"Info_1133", "No sites are found. The database is not initialized."},
		{"Info_1134", "No Site Names are selected."},

		{"Connection_established", "\nConnection established to the Database"},
		{"Product_name", "\nDatabase Product Name    : "},
		{"Product_version", "Database Product Version : "},
		{"Connection_closed", "\nConnection closed with the Database"},
		{"Error", "Error Message"},
		{"Info", "Information Message"},
		{"UnKnown", "UnClassified Message"},
		{"Enter_User", "Enter User : "},
		{"Enter_Passwd", "Enter Password : "},
		{"Insufficent_Arguments", "Insufficent Arguments"},
		{"DBExport_Isolated_Mode_Usage", "Usage DBExport_Isolated file.exp file.csv"},
		{"Unable_to_log_to_tracer_file", "Unable to log to tracer file!"},
		{"File_exists_do_you_want_overwrite", "File \"{0}\" is already present!\nEnter \"1\" to OverWrite, \"0\" to quit : "},
		{"work_station_dn", "Workstation_DN"},
		{"db_export_canceled", "\nDatabase Export is canceled by user"},
		{"db_export_completed", "\nDatabase Export is sucessfully completed"},
		{"db_export_aborted", "\nDatabase Export is aborted due to the following error:\n\n{0}"},
		{"please_wait_before_export", "\nPlease wait for the export to finish\n"},
		{"please_wait", "Please wait for a few seconds till resources are cleaned up ..."},
		{"done", "100% export Done!"},
		{"db_export_percentage", "{0}% export done"},
		{"no_workstations_matched_the_selection_criteria", "No workstations matched the selection criteria"},
		{"Select_Inventory_sites", "Select Site Names"},
		{"all_sites", "All Site Names"},
		{"enter_site_choice", "Enter Choice [Multiple sites separated by commas] or press \"Enter\" to Quit :"},
		{"copyright_1", "\nZEN for Desktops 3 - Inventory Database Export\n"},
		{"copyright_2", "Copyright(c) 1999 - 2000 Example Corp."},
		{"copyright_3", "All rights reserved."},
		{"workstations_exported", " Workstations Exported"}
	};
}//DBExportResourceBundle
