/*
 * Loads once the resource bundle holding this package's localized strings.
 */
package com.novell.zenworks.desktop.inventory.query;

public class QueryConstants
{
	public static final java.util.ResourceBundle resources = java.util.ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.query.FindResourceBundle");
}
