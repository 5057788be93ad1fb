/*
 * Holds constants only: verbosity levels from QUIET 0 to DEBUG_DETAIL 4, severities from
 * INFORMATIONAL 0 to FATAL_ERROR 3, and default log file settings.
 */
package com.novell.application.install.util;

public interface LogInit {

    public final static  int DEBUG_DETAIL = 4;

    public final static int DEBUG = 3;

    public final static int DETAIL = 2;

    public final static int GENERAL = 1;

    public final static int QUIET = 0;

    /**
     * Severity values reuse 0 to 3 from the verbosity scale, so a bare int does not show which
     * scale it belongs to.
     */
    public final static int FATAL_ERROR = 3;

    public final static int RECOVERABLE_ERROR = 2;

    public final static int WARNING = 1;

    public final static int INFORMATIONAL = 0;

    public final static int DEFAULT_NUM_SESSIONS = 1;

    /**
     * Ten thousand bytes, whereas InstallLog defines its own default as one million.
     */
    public final static int DEFAULT_LOG_FILE_SIZE = 10000;

    public final static String DEFAULT_FILE_PATH = "";

    public final static String DEFAULT_FILE_NAME = "LOG1.LOG";

    /**
     * 80 columns here; InstallLog wraps its lines at 78.
     */
    public final static int LINE_LENGTH = 80;

    public final static int INITIAL_OFFSET = 0;

    public final static int NUMBER_OF_LINES = 5;

    public final static int DOUBLE_BYTE = 1;

}
