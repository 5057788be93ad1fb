/*
 * Collects string constants naming software-package attributes, whose names parallel the
 * ZenAppPackage metadata fields, plus one class name.
 */
package com.novell.application.zenworks.nal.common.lib.zenapppackage;

public class ZenAppPackageConstants
{
	public static final String ATTR_SOFTWARE_PACKAGE_TYPE			= "zensoftwarepackageType";
	
	public static final String ATTR_SOFTWARE_PACKAGE_PATHS		= "zensoftwarepackagePaths";
	
	/**
	 * "zensoftwarepackageName".  This is the package name.
	 */
	public static final String ATTR_SOFTWARE_PACKAGE_NAME			= "zensoftwarepackageName";
	
	public static final String ATTR_SOFTWARE_PACKAGE_DESC			= "zensoftwarepackageDescription";
	
	public static final String ATTR_SOFTWARE_PACKAGE_IDENTIFIER	= "zensoftwarepackageIdentifier";

	public static final String ATTR_SOFTWARE_PACKAGE_VENDOR		= "zensoftwarepackageVendor";

	public static final String ATTR_SOFTWARE_PACKAGE_VERSION		= "zensoftwarepackageVersion";
	

	public static final String ATTR_SOFTWARE_PACKAGE_SIZE			= "zensoftwarepackageSize";
	
	/**
	 * Parallels the language value that ZenAppPackage keeps in m_PackageLanguage, under a
	 * different name.
	 */
	public static final String ATTR_SOFTWARE_PACKAGE_LOCALE		= "zensoftwarepackageLocale";

	/**
	 * Parallels m_PackageProperties, which ZenAppPackage keeps as a Vector of entries.
	 */
	public static final String ATTR_SOFTWARE_PACKAGE_PROPERTIES	= "zensoftwarepackageProperties";

	/**
	 * Parallels m_PackageInstallOptions, the install options Vector in ZenAppPackage.
	 */
	public static final String ATTR_SOFTWARE_PACKAGE_INSTALL		= "zensoftwarepackageInstall";

	public static final String CLASS_SOFTWARE_PACKAGE_TEST1		= "ZEN:Software Package Test1";
}
