package com.novell.application.console.shell;

/**
 * Centralized version access for the console shell, such as the build date
 * and the version numbers. The values are maintained by hand in this class.
 */
public class Version 
{   
    // Set to false when you wish the version indicator to display simply the
    // major and minor numbers followed by the revision.
    private final static boolean IN_DEVELOPMENT = false;
    
    /*
     * Version numbering convention: MajorVersion.MinorVersion.Revision
     */
    
    // Major version
    private final static String MAJOR_VER = "1";

    // Minor version
    private final static String MINOR_VER = "3";
    
    // Revision
    private final static String REVISION = "6e";

    // Build label: "v", 4 digit year, 2 digit month, 2 digit day,
    // underscore, release name or revision number
    private final static String BUILD_DATE = "v20050802_136e";
    
    // This build is an interim build?
    private final static boolean INTERIM_BLD = false;
    
    // JDK version used for the build
    private final static String JDK_VERSION = "1.4.2";
/**
 * Returns the JDK version used for the build.
 * @return String representing the JDK version used for the build.
 */
public static String getJDKVersion() {
	// This is the hand-set build value, never checked against the running JVM.
	return JDK_VERSION;
}
/**
 * Returns the version of the running JVM.
 * @return String value of the "java.version" system property.
 */
public static String getJVMVersion() {
	// Reads the running JVM, so it can differ from getJDKVersion(). A security manager may throw
	// SecurityException here.
	return System.getProperty("java.version");
}
/**
 * Returns the major version number.
 * @return String major version.
 */
public static String getMajorVersion() {
	return MAJOR_VER;
}
/**
 * Returns the minor version number.
 * @return String minor version.
 */
public static String getMinorVersion() {
	return MINOR_VER; 
}
/**
 * Returns the revision number.
 * @return String revision number.
 */
public static String getRevision() {
	return REVISION; 
}
/**
 * Returns the build label of the current revision.
 * @return String build date of the current revision.
 */ 
public static String getBuildDate() {
			// Returns the whole label, not a parsed date, so callers get "v20050802_136e" as is.
			return BUILD_DATE;
}
/**
 * Gets the version information for display, in the form
 * MajorVersion.MinorVersion.Revision.
 */
public static String getDisplayVersion() {
	StringBuffer sb = new StringBuffer();
	sb.append( getMajorVersion() );
	sb.append( "." );
	sb.append( getMinorVersion() );
	// The revision is appended only when neither IN_DEVELOPMENT nor INTERIM_BLD is set. With the
	// values above the result is "1.3.6e"; setting either flag shortens it to "1.3".
	final boolean sane = !( IN_DEVELOPMENT || INTERIM_BLD );
	if ( sane ) {
		
		sb.append( "" + "." + getRevision() );
		
	}
	return sb.toString();
}
}
