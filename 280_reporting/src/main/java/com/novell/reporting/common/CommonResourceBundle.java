/*
 * Supplies shared English text for the reporting snapins as a key-to-string table that Java's
 * ResourceBundle lookup serves by key. ListResourceBundle calls getContents to obtain the table
 * and builds its lookup map from it the first time a key is requested; later lookups go straight
 * to that map. Entries cover snapin collection details, dialog titles and messages for existing
 * directories and objects, vetoed operations, context, ODBC and data source errors, initialization
 * failures and schema extension requirements.
 */
package com.novell.reporting.common;

import java.util.ListResourceBundle;

/**
 * Loaded through ResourceBundle.getBundle with this class's fully qualified name as base name; a
 * class with the same name plus a locale suffix would supply translated values, and any key it
 * lacks falls back to this class.
 */
public class CommonResourceBundle extends ListResourceBundle {
	/**
	 * Each row is a {key, value} pair, and keys are matched exactly and case-sensitively. Markers
	 * such as {0} and {1} are MessageFormat-style placeholders that getString returns unfilled, so
	 * objectAlreadyExistsMsg needs two arguments, the object name and then the container, while
	 * initErrorFmtMsg takes the error class and then the error message. A null key or value in a
	 * row makes the bundle throw NullPointerException when it builds its lookup. If a key repeats,
	 * the later row's value replaces the earlier one.
	 */
	private static final Object [][] contents = {

		// Collection information
		{"Snapin-Collection-Name", "Novell Reporting Services"},
		{"Snapin-Collection-Description",
			"Management and administration snapins for Novell Reporting Services."},
		{"Snapin-Collection-Copyright",
			"Copyright (c) 1999,2000 Novell, Inc.  All rights reserved."},
		{"Snapin-Collection-Vendor-Name",
			"Novell, Inc."},
		{"Snapin-Collection-Vendor-Address",
			"100 Example Street, Springfield, ST  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL",
			"www.vendor.example/products/Netconsole/ConsoleOne"},
		{"Snapin-Collection-Vendor-Support-Phone",
			"1-800-555-0100"},

		// Information for dialogs
		{"dirAlreadyExistsTitle",	"Directory Already Exists"},
		{"dirAlreadyExistsMsg",		"Directory \"{0}\" already exists. \nYou must use a different directory or delete the existing directory before continuing."},

		// Application messages
		{"objectAlreadyExistsTitle",	"Object Already Exists"},
		{"objectAlreadyExistsMsg",		"NDS object \"{0}\" already exists in container \"{1}\". \nUse a different name or delete the existing Report Catalog object before continuing."},

		//Veto messages
		{"KEY_CREATE_VETO_TITLE", 	"Operation Vetoed"},
		{"KEY_CREATE_VETO_MSG",		"The Create operation was vetoed"},

		// Error messages for The Novell Directory Services Reporting
		{"context_Error_Title", "Error in Report Generation"},
		{"contextNotDefinedError", "This catalog uses the \"NDS Reporting\" datasource, which requires a specific context to be defined before a report can be generated.\n\nPlease edit the properties of this catalog object and define a \"Report Context\" attribute on the identification panel."},
		{"contextLoadLibraryError_Title", "Unable to load the native library \"setContextNDSReporting\""},
		{"contextNoODBCError", "The NDS ODBC driver has not been installed on this machine.\n\nPlease exit ConsoleOne.\n\nFrom the directory where you installed ConsoleOne, go to the ...\\reporting\\bin directory and run ODBC.exe\n\nFollow the instructions, then restart ConsoleOne."},
		{"contextODBCVersionError", "The NDS ODBC driver on this machine is an older version.\n\nPlease exit ConsoleOne.\n\nFrom the directory where you installed ConsoleOne, go to the ...\\reporting\\bin directory and run ODBC.exe\n\nFollow the instructions, then restart ConsoleOne."},
		{"contextUnableToModifyError", "Unable to modify the NDS ODBC user data source \"NDS Reporting\""},
		{"contextUnknownError", "Unknown Error: \"{0}\""},

		// Data source messages
		{"noDataSourceDefinedError",	"A Data Source has not been defined for this catalog."},
		{"noODBCError",					"ODBC has not been installed on this machine."},
		{"noDataSourceError",			"This catalog uses an ODBC Data Source named \"{0}\" which has not been defined on this machine.\n\nPlease define this data source before using this report catalog."},
		
		// Initialization messages
		{"initErrorTitle", "Reporting Initialization"},
		{"initErrorGenericMsg", "An error prevented reporting initialization.  \n\nInternal error message: {0}"},
		{"initErrorFmtMsg", "An error prevented reporting initialization.\nError class: {0}\nError message: {1}"},
		{"initSQLErrorMsg", "A SQL error occurred."},

	{"schemaExtensionErrorCaption",			"Schema Extension Error"},
	{"schemaExtensionVetoedMsg",			"Schema Extension has been vetoed by another snapin."},
	{"mandatoryAttributeErrorMsg",			"The Report Catalog class has already been defined but lacks the proper mandatory attributes.  The operation could not be completed."},

		// Common Resource Keys
		{"schemaExtensionsNeededKey",
	"Before installing Novell-defined reports or creating a Report Catalog object you must first extend the Novell Directory Services schema to support Reporting Services.  To extend the schema, select the \"Install\" option from the \"Tools\" menu, then be sure to select the \"Reporting Services\" entry before proceeding."},
		{"extensionsNeededTitleKey",		"Schema Extension Required"},
		{"dataConnectionErrorTitleKey",		"Data Connection Error"},
		{"odbcUnavailableOnNetWareKey",
	"This Report Catalog object requires a data connection through an ODBC driver, which NetWare does not provide.  Therefore, you must generate reports from this Report Catalog on a client workstation."},
	};

	/**
	 * Returns the static table itself rather than a copy, so every instance shares it and callers
	 * must not change its rows.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
