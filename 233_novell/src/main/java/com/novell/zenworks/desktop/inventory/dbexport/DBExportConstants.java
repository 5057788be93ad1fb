/*
 * Shared constants that the export classes pick up by implementing this interface. They cover
 * driver and URL parts, setting keys, SQL fragments, column type codes, message severities and the
 * message bundle.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ResourceBundle;

public interface DBExportConstants
{
	public static final String SYBASE_VENDOR="SYBASE";
	public static final String ORACLE_VENDOR="ORACLE";

	/**
	 * Driver class names and URL prefixes for the two vendors that message Error_1118 names as the
	 * only accepted DBVendor values.
	 */
	public static final String SYBASE_DRIVER="com.sybase.jdbc.SybDriver";
	public static final String ORACLE_DRIVER="oracle.jdbc.driver.OracleDriver";
	public static final String SYBASE_PROTOCOL="jdbc:sybase:Tds:";
	public static final String ORACLE_PROTOCOL="jdbc:oracle:thin:@";
	public static final String SYBASE_DB_NAME="?SERVICENAME=mgmtdb&JCONNECT_VERSION=4";
	public static final String ORACLE_DB_NAME="orcl";
	public static final String ORACLE_SID="DBSID";
	public static final String CONFIGRATION_EXT=".cfg";
	public static final String DB_MAP_FILE="/com/novell/zenworks/desktop/inventory/dbexport/dbview.prop";

	public static final String TRUE="true";

	public static final int NUMBER_OF_QUERY_OBJECTS =10;
	public static final int NUMBER_OF_WORKSTATIONS= 100;

	public static final String USE_DEFAULT="UseDefault";
	public static final String USER_SITENAMES="FindInSites";
	public static final String USER_FILTER="IncludeEntriesWhere";
	public static final String USER_UI_FILTER="UIIncludeEntriesWhere";
	public static final String USER_INCLUDE_ATTRIBUTES="IncludeAttributes";
	public static final String USER_CFGFILE= "DECfgFile";

	public static final String USER_DBIPADDRESS= "DBIPAddress";
	public static final String USER_DBPORT= "DBPort";
	public static final String USER_DBUSER= "DBUser";
	public static final String USER_DBPASSWD= "DBPassword";
	public static final String USER_DBVENDOR= "DBVendor";

	public static final String DEFAULT_USER = "mw_dba";
	public static final String DEFAULT_PASSWD="<db-password>";


	public static final String USER_FROM="from";
	public static final String USER_WHERE="where";
	public static final String USER_ASSOC="assoc";


	public static final long SLEEP_TIME=3000L;
	public static final int SLEEP_TIME_FACTOR= 1000;
	public static final int CSV_BUFFER_SIZE= 8000;

	public static final String DUMMY_UI_FILTER= "(ZENOperatingSystem.Name!='placeholder_name')";
	public static final String YES="1";
	public static final String NO="0";
	public static final String ZERO="0";

	/**
	 * These two queries are identical; both return the site id in column 1 and the site name in
	 * column 2.
	 */
	public static final String SITE_ID_AND_NAME_QUERY= "Select zenworks.site.siteid, zenworks.site.sitename from zenworks.site";
	public static final String SITES_QUERY= "Select zenworks.site.siteid, zenworks.site.sitename from zenworks.site";

	/**
	 * Ends in "= ", so the caller has to append a site name value to complete the condition.
	 */
	public static final String SITE_ID_QUERY= "Select zenworks.site.siteid from zenworks.site where zenworks.site.sitename = ";


	public static final int MAX_CLASSES= 52;
	public static final int AVG_CLASSES= 20;

	public static final int VECTOR_INIT_CAP= 10;
	public static final int VECTOR_CAP_INCR= 2;

	public static final char DOT_CHAR='.';
	public static final String DOT=".";
	public static final String COMMA=",";
	public static final String COLON=":";
	public static final char UNDER_SCORE_CHAR='_';

	/**
	 * Column type codes. DBExportCache passes a value through DBExportUtility.quoteString only
	 * when its code is STRING (0); NUMBER and OTHER values are appended as read.
	 */
	public static final int NUMBER= 1/*One*/;
	public static final int STRING=0/*zero*/;
	public static final int OTHER= 2/*two*/;

	public static final String SELECT="Select";
	public static final String FROM="From";
	public static final String WHERE="Where";
	/**
	 * Ends with an open parenthesis, so the argument and the closing text must be appended after
	 * it.
	 */
	public static final String EXTRACT_CLASS=" and mw_dba.extractclass(";
	public static final String ID_DOLLAR=" id$, ";
	/**
	 * ClassIDHolder reads column 1 of this query as the id and column 2 as the class name. It
	 * stores the names in upper case, so its lookups ignore case.
	 */
	public static final String CLASS_QUERY="Select  id,classname  from mw_dba.t$Class ";
	public static final String CLASS_NAME="classname";

	/**
	 * Severity codes that DBExportException.toString switches on; any other byte prints the
	 * unclassified label.
	 */
	public static final byte ERROR= 1;
	public static final byte INFO= 2;

	/**
	 * Loaded once, when the interface is initialized. The base name resolves to
	 * DBExportResourceBundle, and getBundle throws MissingResourceException if that bundle cannot
	 * be found.
	 */
	public static final ResourceBundle DB_EXPORT_RESOURCE =
			ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.dbexport.DBExportResourceBundle");

	/**
	 * Declared as int, so it holds the character code of '.' rather than a string.
	 */
	public static final int CLASS_ATTRIB_SEPERATOR='.';
	public static final String WORKSTATION_DN = "Workstation_DN";

	public static final String ASSOC_FILTER ="assocfilter";
	public static final String IS_LEAF ="isleaf";
	public static final String EXPORT_EXT = ".exp";
	public static final String TRACER_FILE = "DBExportTracer.txt";
	public static final String SECOND	= "Second_";
}
