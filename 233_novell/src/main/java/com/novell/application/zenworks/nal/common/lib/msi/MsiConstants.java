/*
 * Holds the property names that MsiZenAppPackage passes to readConfigFromPackage to pick which
 * product value to read and which setter to update.
 */
package com.novell.application.zenworks.nal.common.lib.msi;

public class MsiConstants
{
	public static final String IPROPNAME_PRODUCTNAME		= "ProductName";
	public static final String IPROPNAME_PRODUCTCODE		= "ProductCode";
	public static final String IPROPNAME_PRODUCTVERSION		= "ProductVersion";
	public static final String IPROPNAME_INSTALLLANGUAGE	= "ProductLanguage";
	public static final String IPROPNAME_MANUFACTURER		= "Manufacturer";
	public static final String IPROPNAME_HELPLINK	 		= "ARPHELPLINK";
}
