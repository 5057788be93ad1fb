/*
 * Provides the English text and layout values for the report viewer. These cover the query and
 * open dialogs, menus and buttons, page navigation, report generation progress and cancellation,
 * publishing, export to file, and saving and file error messages. Like the other bundles, it is a
 * ListResourceBundle whose getContents table is turned into a lookup map on first access, after
 * which callers fetch each entry by key. The table mixes Strings with Integer, Insets, Dimension
 * and String array values, so the way each entry must be fetched depends on its type. Ampersands
 * inside labels are stored exactly as written, and whatever displays them decides how they are
 * treated.
 */
package com.novell.reporting.viewer;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.ListResourceBundle;

/**
 * Resolved by ResourceBundle.getBundle using this class's fully qualified name, and a key that is
 * absent raises MissingResourceException rather than returning null. Values built with + are
 * joined at compile time into one string, so genProgressDlgCancelMsg is a single entry whose \n\n
 * puts a blank line before the closing request to wait.
 */
public class ViewerResourceBundle extends ListResourceBundle {
	/**
	 * Non-String entries: rtqFieldHeightKey and rtqFieldWidthKey are Integers 20 and 200;
	 * openDlgInsets is an Insets with top 35 and left, bottom and right 10; openDlgReportSize,
	 * openDlgFormSize and textFieldDimensionKey are Dimensions given width first, such as 300 by
	 * 150; rtqTypes is a two-element String array to read with getStringArray, with Standard at
	 * index 0 and Advanced at index 1. viewRptPgNumFormat formatted with arguments 3 and 10 gives
	 * "Page 3 of 10". Trailing spaces in values such as lblNameKey and genProgressDlgMsgKey are
	 * part of the stored text.
	 */
	private static final Object [][] contents = {

		// Query field settings
		{"rtqFieldHeightKey",			new Integer(20)},
		{"rtqFieldWidthKey",			new Integer(200)},

		// Open dialog settings
		{"openDlgInsets",				new Insets(35, 10, 10, 10)},
		{"openDlgReportSize",			new Dimension(300, 150)},
		{"openDlgFormSize",				new Dimension(250, 20)},
		
		// Dialog caption and menu string keys
		{"viewerHostDlgCaptionKey",		"View Report"},
		{"newKey",						"&New..."},
		{"openKey",						"&Open..."},
		{"saveKey",						"&Save..."},
		{"closeKey",					"&Close"},
		{"printKey",					"&Print..."},
		{"publishKey",					"Publish to &Web..."},
		{"exitKey",						"E&xit"},
		{"helpKey",						"&Help..."},
		{"reportNotGenTitleKey",		"Report Generation"},
		{"reportNotGenMsgKey",
		 "An error prevented report generation.  Possible causes include an invalid SQL query, lack of an ODBC driver, or an incorrect data source name." + "\n\n" + "Internal error message: {0}"},
		// Button String keys
		{"okKey",						"&OK"},
		{"cancelKey",					"&Cancel"},
		{"saveQueryKey",				"&Save Query"},
		{"viewKey",						"&View"},
		{"firstPageKey",				"&First Page"},
		{"prevPageKey",					"&Previous Page"},
		{"nextPageKey",					"&Next Page"},
		{"lastPageKey",					"&Last Page"},
		{"gotoPageKey",					"&Go to Page..."},
		// Menu String Keys
		{"reportingSubMenuKey",			"Reporting"},
		{"viewerMenuSnapinNameKey",		"Viewer Menu Snapin"},
		{"viewerMenuSnapinDescKey",		"Viewer Menu Snapin"},
		{"viewerMenuItemKey",			"View Report..."},
		// String formats
		{"viewRptPgNumFormat",			"Page {0} of {1}"},
		// Query dialog
		{"rtqCaptionKey",				"Generate Report"},
		{"rtqScriptCaptionKey",			"Query"},
		{"rtqLblFormKey",				"&Form:"},
		{"rtqLblQueryNameKey",			"&Query Name:"},
		{"rtqNewDlgCaptionKey",			"New Query"},
		{"rtqSaveDlgCaptionKey",		"Save Query"},
		{"rtqDelDlgCaptionKey",			"Delete Query"},
		{"rtqConfirmDeleteKey",			"Do you really want to delete this query?"},
		{"rtqNoQuery",					"<Form-specified default>"},
		{"btnQueryNewKey",				"&New"},
		{"btnQuerySaveKey",				"&Save"},
		{"btnQuerySaveAsKey",			"Save &As"},
		{"btnQueryDelKey",				"&Delete"},
		{"btnHelpKey",					"&Help"},
		{"btnOpenKey",					"&Open"},
		{"btnCancelKey",				"&Cancel"},
		{"btnOKKey",					"&OK"},
		{"rptSaveDlgCaptionKey",		"Save Generated Report"},
		{"rptPublishDlgCaptionKey",		"Publish Generated Report to Web"},
		{"rtqLblQueryKey",				"Active SQL Query"},
		{"rtqPreDefBtn",				"&Pre-Defined Query"},
		{"rtqNewBtn",					"&New Query"},
		{"rtqQueryType",				"Query &Type"},
		{"rtqTypes",					new String[]{"Standard", "Advanced"}},
		// Internal Browser key labels
		{"html40Key",					"HTML 4.0"},
		{"html32Key",					"HTML 3.2"},
		{"html30Key",					"HTML 3.0"},
		{"html20Key",					"HTML 2.0"},
		// Internal Browser options
		{"browserMSIEKey",				"Internet Explorer"},
		{"browserNetscapeKey",			"Netscape"},
		// Labels for the report publishing dialog
		{"lblNameKey",					"Name      "},
		{"lblLocationKey",				"Location "},
		{"lblVersionKey",				"Version"},
		{"lblOptimizationKey",			"Optimize for"},
		// More labels
		{"lblCNKey",					"CN   "},
		{"lblCtxtKey",					"Ctxt "},
		// Menus
		{"mnuFileKey",					"&File"},
		{"mnuViewKey",					"&View"},
		{"mnuHelpKey",					"&Help"},
		// Text messages
		{"msgHdrNotAvailableKey",		"Not Available"},
		{"msgNoHelpKey",				"Help has not been implemented."},
		{"msgNoPrintKey",				"Printing has not been implemented."},
		// Progress Dialog keys
		{"genProgressDlgCaptionKey",	"Generating Report"},
		{"genProgressDlgMsgKey",
		 "Generation may take a few minutes depending upon the size of the data source and access speed.          "},
		{"genProgressDlgCancelCaption",	"Cancel Report"},
		{"genProgressDlgConfirmCancel",	"Do you wish to cancel generation of this report?"},
		{"genProgressDlgCancelMsg",
		 "The report generation has been cancelled.  " +
		 "Database connections will be closed.  " +
		 "Execution will continue through the completion of this statement before returning.  " + "\n\n" +
		 "Please wait."},
		// Generated report labels
		{"rgCaptionKey",				"Generated Report"},
		{"rgContextKey",				"Context:"},
		{"rgNameKey",					"&Name:"},
		// GOTO dialog
		{"gotoDlgCaptionKey",			"Go To Page"},
		{"gotoDlgLabelKey",				"&Go to page number:  "},
		// Open dialog
		{"openDlgForm",					"Available &Forms:"},
		{"openDlgReport",				"Available &Reports:"},
		{"openDlgCaption",				"Open Report"},

// -----------------------------------------------------------------------------------------
// Viewer Snapins - Control the state of menu-bar items
// -----------------------------------------------------------------------------------------
		{"genRptSnapinNameKey",			"Generate Report"},
		{"genRptSnapinDescKey",			"Generate Report"},
		{"genRptLabelKey",				"&Generate Report..."},
		{"genRptToolTip",				"Generate Report"},

		{"openRptSnapinNameKey",		"Open Report"},
		{"openRptSnapinDescKey",		"Open Report"},
		{"openRptLabelKey",				"&Open Report..."},
		{"openRptToolTip",				"Open Report"},

		{"viewRptSnapinNameKey",		"View Report"},
		{"viewRptSnapinDescKey",		"View Report"},
		{"viewRptLabelKey",				"View Report"},
// ------------------------------------------------------------------------------
// Items associated with 'Export To File'
// ------------------------------------------------------------------------------
	{"exportDlgCaption",			"Export Report"},
	{"exportToolTip",				"Export Report"},
	{"exportMenuItem",				"&Export report..."},
	{"exportPathKey",				"File &name:"},
		
	{"exportFileKey",				"Target &file:"},
	{"exportTypeKey",				"Export as:"},
		
	{"exportTypePDFKey",			"&PDF"},
	{"exportTypeTextKey",			"&Text"},
	{"exportTypeHTMLKey",			"HT&ML"},
	{"exportTypeSDFKey",			"&SDF  (Standard Data Format)"},
	{"exportDelimiterKey",			"SDF De&limiter:"},
		
	{"textFieldDimensionKey",		new Dimension (250, 20)},
// ------------------------------------------------------------------------------
	{"nameConflictCaptionKey",		"Report Name Conflict"},
	{"overwriteExistingReportKey",	"The name you have chosen is already in use.\n\nDo you want to overwrite the existing report?"},
// ------------------------------------------------------------------------------
	{"dlgCaptionWithName",			"View Report: {0}"},
	{"catalogLabelMsg",				"Report Catalog: {0}"},
	{"formLabelMsg",				"Form: {0}"},
// ------------------------------------------------------------------------------
	{"reportsLabel",				"&Saved reports:"},
// ------------------------------------------------------------------------------
	{"replaceFileCaptionKey",		"Replace Existing File"},
	{"replaceFileQueryKey",			"The file you have selected already exists.  Do you want replace it?"},
	{"writeFailureCaptionKey",		"Unable To Write File"},
	{"writeFailureMsgKey",			"The file you have selected already exists, but cannot be overwritten.  Please use a different file name."},
	{"dirFailureCaptionKey",		"Unable To Create Directory"},
	{"dirFailureMsgKey",			"You have specified a directory that does not exist and could not be created.  Please use a different directory."},
	{"fileFailureCaptionKey",		"Unable To Create File"},
	{"fileFailureMsgKey",			"The file you have specified could not be created.  You may have insufficient rights.  Please use a different file name."},
	{"saveFileProgressMsg",			"Please wait while the report is saved to disk..."},
	{"saveFileErrorCaption",		"Error While Saving A Report"},
	{"streamFlushFailedMsg",		"An error ocurred while writing data to the output file."},
	{"fileIOFailedMsg",				"A file I/O error ocurred.  The operation could not be completed."},
	{"outOfMemoryMsg",				"The system is out of memory.  The operation could not be completed."},
// ------------------------------------------------------------------------------
	{"generateErrorFmt",
	 "An error prevented report generation.\nError class: {0}\nError message: {1}"},
	{"sqlErrorMsg",
	 "The SQL query used to generate this report contains errors.  Please edit the query and try again."},
	{"sqlDetailErrorMsg",
	 "The ODBC driver has returned a SQL error.\n\nError class: {0}\nError message: {1}"},
	};

	/**
	 * Returns the static table itself, not a copy; ListResourceBundle reads it when building its
	 * lookup. Because every instance shares the same rows, callers must leave them unchanged,
	 * including the String array and the Dimension and Insets objects inside, which are mutable.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
