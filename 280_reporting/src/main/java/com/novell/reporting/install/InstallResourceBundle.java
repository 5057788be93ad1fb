/*
 * Holds the English strings and a few layout values used when installing Novell-defined reports
 * and extending the directory schema for Reporting Services. They are served by key through the
 * lookup that ListResourceBundle builds from getContents. Besides menu, dialog, progress and
 * result texts, the table mixes in non-String values for sizes and column widths.
 */
package com.novell.reporting.install;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class InstallResourceBundle extends ListResourceBundle {
	/**
	 * Not every value is a String: parentDirSize is a Dimension with width 250 and height 20, and
	 * extendTreeNameWidth and extendResultWidth are Integers of 120 and 500. Fetching these with
	 * getString throws ClassCastException, so they must be read with getObject and cast. Keys here
	 * live in their own bundle, so names such as cancelKey and helpKey that also appear in the
	 * viewer bundle do not collide.
	 */
	private static final Object [][] contents = {

		// Miscellaneous dialog settings
		{"parentDirSize",							new Dimension(250, 20)},

		// Install menu snapin
		{"installMenuSnapinNameKey",
		 "Reporting Services Tool Menu Snapin"},
		{"installMenuSnapinDescKey",
		 "Exposes and handles installation of Novell-defined reports"},
		{"installMenuItemKey", "Install Novell-Defined &Reports..."},

		{"installReportingDlgCaptionKey",
		 "Install Novell-Defined Reports"},
		{"installProgressDlgCaptionKey",	"Installing Reports"},
		{"installProgressDlgMsgKey",
		 "Installing Novell-defined reports and Report Catalog components"},

		// Controls for The Novell Directory Services Reporting
		{"installKey",								"I&nstall..."},
		{"cancelKey",								"&Cancel"},
		{"helpKey",									"&Help"},
		{"catCaptionKey",							"Catalog Object:"},
		{"catContextKey",							"Context:"},
		{"catNameKey",								"Catalog &Name:"},
		{"catDirCaptionKey",						"Catalog Directory:"},
		{"catDirectoryKey",							"&Location to store files:"},
		{"catDataSrc",								"Data Source:"},
		{"availableCats",							"Available Novell-Defined Reports"},
		{"installSuccessfulKey",					"The Novell-defined reports were sucessfully installed"},
		{"installSucessfulTitleKey",				"Novell-Defined Reports Installed"},
		{"installFailedMsgKey",
		 "An error occurred while installing one or more reports.\nDelete any existing components and run \"Install Novell-Defined Reports\" again."},

		// Error messages for The Novell Directory Services Reporting
		{"installNoReportsTitleKey",				"No Reports found"},
		{"installNoReportsMsgKey",
		 "Install could not find the reporting components for one or more of the selected reports."},
		{"installFailedTitleKey",
		 "Error while installing Novell-defined reports"},
		{"installSchemaVetoedKey",
		 "The reporting schema changes were vetoed by another ConsoleOne snapin."},
		{"installNDSFailedMsg",
		 "NDS errors occurred while installing Novell-defined reports; the operation failed."},
		{"installNDSFailedTitle",					"NDS Error"},
		{"installSnapinNameKey",
		 "Reporting Services Install Snapin"},
		{"installSnapinDescKey",
		 "Performs schema extension operations to support Reporting Services"},
		{"resultsDialogCaptionKey",					"Reporting Services Schema Extension Results"},
		{"okButtonKey",								"&OK"},
		{"helpButtonKey",							"&Help"},
		{"esrdTreeNameKey",							"NDS Tree"},
		{"esrdResultKey",							"Result"},
		{"schSuccessKey",							"Schema extension completed"},
		{"schFailRightsKey",
		 "Insufficient rights to extend the schema"},
		{"schFailVetoKey",
		 "The attempt to extend the schema was vetoed by another snapin"},
		{"schFailErrorKey",
		 "An NDS error prevented completion of schema extension"},
		{"schPriorKey",
		 "The schema has already been extended to support Reporting Services"},
		{"extendTreeNameWidth",						new Integer(120)},
		{"extendResultWidth",						new Integer(500)},
		{"containerForObjectKey",					"Create report catalogs in:"},
	};

	/**
	 * Hands back the shared static table unchanged; it is read when the bundle first builds its
	 * lookup map.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
