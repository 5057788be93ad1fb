/*
 * Supplies the texts for the inventory service cluster configuration snap-in as a
 * ListResourceBundle: by its keys, the snap-in name, menu entry, dialog labels, buttons, tooltips
 * and error messages. ResourceBundle selects the class for the ko locale from its name suffix. It
 * then answers getString calls from the rows in the static contents table, and the class holds no
 * other state.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Keys must match the ones the snap-in code requests. A key missing here falls back to any parent
 * bundle found by ResourceBundle's locale search, or raises MissingResourceException when no
 * bundle has it.
 */
public class InventoryServiceClusterBundle_ko extends ListResourceBundle
{
	/**
	 * Declared public, which widens ListResourceBundle's protected method; Java allows that in an
	 * override. It returns the shared static array, not a copy.
	 */
	public Object[][] getContents()
	{
		// contents is set by the static initializer before any instance can exist, so it is never
		// null here even though it is declared below.
		return contents;
	}
	
	/**
	 * Package-private, so other classes in this package can read the same rows directly. Each row
	 * is a {key, value} pair, and a null in either place makes ListResourceBundle throw
	 * NullPointerException when it builds its table.
	 */
	static final Object[][] contents =
	{
		{ "InvServiceClusterSnapinName", "\uC778\uBCA4\uD1A0\uB9AC \uC11C\uBE44\uC2A4 \uD074\uB7EC\uC2A4\uD130 \uC2A4\uB0C5\uC778" },
		{ "InvServiceClusterSnapinDescription", "\uD074\uB7EC\uC2A4\uD130 \uD658\uACBD\uC5D0 \uB300\uD574 \uC778\uBCA4\uD1A0\uB9AC \uC11C\uBE44\uC2A4 \uAC1C\uCCB4\uB97C \uAD6C\uC131\uD558\uB824\uBA74 \uC2A4\uB0C5\uC778\uD558\uC2ED\uC2DC\uC624." },
		{ "InvServiceClusterSnapinMenuName", "\uD074\uB7EC\uC2A4\uD130\uC5D0 \uB300\uD55C \uC778\uBCA4\uD1A0\uB9AC \uAD6C\uC131(&I)..." },
		{ "InvServiceClusterSnapinNotLaunched", "931: \uD074\uB7EC\uC2A4\uD130 \uD658\uACBD\uC5D0 \uB300\uD574 \uAD6C\uC131 \uB3C4\uAD6C\uB97C \uC2DC\uC791\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
		{ "ClusterConfigFrameTitle", "\uD074\uB7EC\uC2A4\uD130\uC5D0 \uB300\uD55C \uC778\uBCA4\uD1A0\uB9AC \uAD6C\uC131" },
		{ "ScanDirectoryPath", "\uB514\uB809\uD1A0\uB9AC \uACBD\uB85C \uAC80\uC0C9:" },
		{ "LocationOfInventoryScanner", "\uC778\uBCA4\uD1A0\uB9AC \uC2A4\uCE90\uB108 \uC704\uCE58:" },
		{ "VirtualServerDN", "\uAC00\uC0C1 \uC11C\uBC84 DN:" },
		{ "BrowseButton", "\uCC3E\uC544\uBCF4\uAE30" },
		{ "OKButton", "\uD655\uC778(&O)" }, 
		{ "CancelButton", "\uCDE8\uC18C(&C)" }, 
		{ "HelpButton", "\uB3C4\uC6C0\uB9D0(&H)"},
		{ "CLUSTER_MSG_TITLE", "\uC778\uBCA4\uD1A0\uB9AC \uD074\uB7EC\uC2A4\uD130 \uAD6C\uC131" },
		{ "ERROR_SERVER_NOT_CONFIGURED", "\uC778\uBCA4\uD1A0\uB9AC\uAC00 \uC11C\uBC84\uC5D0 \uC62C\uBC14\uB974\uAC8C \uC124\uCE58\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uB2E4\uC2DC \uC124\uCE58\uD558\uC2ED\uC2DC\uC624." },
		{ "ERROR_VIRTUAL_DN", "NDS\uC5D0\uC11C \uAC00\uC0C1 \uC11C\uBC84 DN\uC744 \uC5C5\uB370\uC774\uD2B8\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
		{ "ERROR_SCANNER_LOCATION", "NDS\uC5D0\uC11C \uC2A4\uCE90\uB108 \uC704\uCE58\uB97C \uC5C5\uB370\uC774\uD2B8\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
		{ "ERROR_SCANNER_PATH", "NDS\uC5D0\uC11C \uAC80\uC0C9 \uB514\uB809\uD1A0\uB9AC \uACBD\uB85C\uB97C \uC5C5\uB370\uC774\uD2B8\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
		{ "DN_SELECTED_NOT_CLUSTER", "\uC120\uD0DD\uD55C \uAC00\uC0C1 \uC11C\uBC84 DN\uC774 \uD074\uB7EC\uC2A4\uD130\uB97C \uB098\uD0C0\uB0B4\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n \uC62C\uBC14\uB978 \uAC00\uC0C1 \uC11C\uBC84\uB97C \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." },
		{ "ERROR_UNABLE_TO_VALIDATE", "\uC120\uD0DD\uD55C \uAC00\uC0C1 \uC11C\uBC84 DN\uC774 \uD074\uB7EC\uC2A4\uD130 \uAD6C\uC131\uC5D0 \uB300\uD574 \uC720\uD6A8\uD55C\uC9C0 \uD655\uC778\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
		{ "SELECT_DIR_NOT_VOLUME", "\uAC00\uC0C1 \uC11C\uBC84\uC5D0\uC11C \uB514\uB809\uD1A0\uB9AC \uB300\uC2E0 \uBCFC\uB968\uC744 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." },
		{ "TOOLTIP_SCANDIR", "\uAC00\uC0C1 \uC11C\uBC84\uC5D0\uC11C .STR \uD30C\uC77C\uC774 \uC800\uC7A5\uB41C \uB514\uB809\uD1A0\uB9AC" },
		{ "TOOLTIP_SCANNERLOCATION", "\uAC00\uC0C1 \uC11C\uBC84\uC5D0\uC11C \uC2A4\uCE90\uB108 \uC2E4\uD589 \uD30C\uC77C\uC774 \uC788\uB294 \uB514\uB809\uD1A0\uB9AC" },
		{ "TOOLTIP_VIRTUALSERVER", "\uD074\uB7EC\uC2A4\uD130\uC758 \uAC00\uC0C1 \uC11C\uBC84 DN" },
		{ "ERROR_POLICY_NOT_EXISTS", "\uC778\uBCA4\uD1A0\uB9AC \uC815\uCC45\uC774 \uAD6C\uC131\uB418\uC9C0 \uC54A\uC558\uAC70\uB098 \uC774 \uC11C\uBE44\uC2A4 \uAC1C\uCCB4\uC758 \uC5ED\uD560\uB54C\uBB38\uC5D0 \uC6CC\uD06C\uC2A4\uD14C\uC774\uC158\uC744 \uCCA8\uBD80\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
	};
}
