/*
 * Holds the build version string as a single compile-time constant.
 */
package com.novell.admin.dirxmlscript;

public final class DirXMLScriptVersion {

	public final static String VERSION = "2.1.65.20050418";

}
