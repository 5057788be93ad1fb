/*
 * Getting an object from this bundle by key finds the row with that key in the static table below.
 * Most values are strings, but FONT_DLG and textFieldDimensionKey hold a Font and a Dimension, so
 * getString on either key throws ClassCastException; read them with getObject.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Strings and layout values of the reporting menus and dialogs. FONT_DLG and textFieldDimensionKey
 * are read with getObject and cast to Font and Dimension. STR_LANGUAGE_DIRECTORY names the folder
 * of a catalog's reports in this language.
 */
public class Res extends ListResourceBundle
{
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so every load of this bundle shares
		// the same rows.
		return contents;
	}

	/**
	 * Package-private, so other classes of this package can read these rows directly without going
	 * through the bundle.
	 */
	static final Object[][] contents =
	{
		{ "FONT_DLG",							new Font("Dialog", Font.PLAIN, 12) },
		{ "STR_TITLE",							"Reporting" },
		{ "STR_AVAILABLE_REPORTS",				"Available reports:" },
		{ "STR_SELECTION_CRITERIA",				"Selection criteria" },
		{ "STR_NO_SELECTION_CRITERIA",			"This report has no selection criteria." },
		{ "STR_CATALOG",						"Select a report of this catalog." },
		{ "STR_RUN",							"&Run Report" },
		{ "STR_CLOSE",							"&Close" },
		{ "STR_HELP",							"&Help" },
		{ "STR_LANGUAGE_DIRECTORY",				"en" },
		{ "STR_REPORTING_MENU_ITEM",			"&Reporting..." },
		{ "STR_REPORTING_POPUP_SNAPIN_NAME",	"Reporting popup menu" },
		{ "STR_REPORTING_MENU_SNAPIN_DESC",		"Runs the reports registered for the selected object." },
		{ "STR_REPORTING_FILE_MENU_NAME",		"Reporting file menu" },
		{ "STR_REPORTING_FILE_MENU_DESC",		"Runs the reports registered for the selected object." },
		{ "KEY_GEN_PROGRESS_DLG_CAPTION",		"Generating Report" },
		{ "KEY_GEN_PROGRESS_DLG_MSG",			"Generation may take a few minutes depending upon the size of the data source and access speed." },
		{ "exportDlgCaptionKey",				"Export Report" },
		{ "exportPathKey",						"File &name:" },
		{ "exportTypeKey",						"Export as:" },
		{ "exportTypeTextKey",					"&Text" },
		{ "exportTypeHTMLKey",					"HT&ML" },
		{ "exportTypePDFKey",					"&PDF" },
		{ "exportTypeSDFKey",					"&SDF  (Standard Data Format)" },
		{ "exportDelimiterKey",					"SDF De&limiter:" },
		{ "textFieldDimensionKey",				new Dimension(250, 20) },
		{ "KEY_BTN_OK",							"&OK" },
		{ "KEY_BTN_CANCEL",						"&Cancel" },
		{ "KEY_BTN_HELP",						"&Help" },
	};
}
