/*
 * Holds the build version string as one public constant.
 */
package com.novell.admin.DirXML;

public final class DirXMLOverviewVersion
{
	public static final String VERSION = "2.1.64.20051005";
}
