/*
 * Default text table for the database policy page, returned as key/value pairs by `getContents`.
 * Each value is a string, except `DIALOG_FONT`, which is a bold 12-point Font object.
 * `DB_POLICY_PAGE_MENU` maps to an empty string.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle extends ListResourceBundle
{
	private static final Object[][] contents = 
	{
		{"ERROR", "Error"},
		{"WARNING", "Warning"},
		{"INFORMATION", "Information"},
		{"REMOVE", "Remove"},
		{"CANCEL", "Cancel"},
		{"CLOSE", "Close"},
		{"HELP", "Help"},
		{"OK", "OK"},
		{"DB_POLICY", "NAL Database Location Policy"},
		{"DB_POLICY_PAGE_TAB", "NAL Database Location"},
		{"DB_POLICY_PAGE_MENU", ""},
		{"DB_POLICY_PAGE_NAME", "NAL Database Location Policy"},
		{"DB_POLICY_PAGE_DESCRIPTION", "NAL Database Location Policy Object"},
		{"DN_LABEL", "ZENworks NAL Database DN:"},
		{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)}
	};

	public Object[][] getContents()
	{
		return contents;
	}
	
}
