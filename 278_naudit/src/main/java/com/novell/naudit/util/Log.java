/*
 * Appends timestamped, level-tagged lines to a log file whose directory depends on the operating
 * system, and prints them to standard output on NetWare, when a write fails, or when console
 * output is requested. A static initialiser runs once on first use: it applies optional redirects
 * of standard error and output, then reads the log level, file name and console flag from system
 * properties. log() opens the file in append mode and closes it again on every call.
 */
package com.novell.naudit.util;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Calendar;

/**
* Log - Logging class definition
*/
public class Log {

	public static final int NONE = 0;
	public static final int ADMIN = 1;
	public static final int ADMIN_VERBOSE = 2;
	public static final int DEBUG = 3;
	public static final int DEBUG_VERBOSE = 4;

	private static final String[] MONTHS =
		{ "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
	private static final String[] DAYS_OF_WEEK =
		{ "", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };
	public static int loglevel = NONE;
	private static String _logFile = "nproduct.log";
	private static boolean _flgConsole = false;
	private static FileWriter _log;

	static {
		String logLevelName;

		/* pick up any redirects that were passed on the command line */
		try {
			// A failed redirect is swallowed by the empty catch and leaves that stream unchanged;
			// if the stderr redirect throws, the stdout redirect is not attempted.
			String stderr = System.getProperty("na.redirect.stderr");
			if (stderr != null) {
				System.setErr(new PrintStream(new FileOutputStream(stderr)));
			}
			String stdout = System.getProperty("na.redirect.stdout");
			if (stdout != null) {
				System.setOut(new PrintStream(new FileOutputStream(stdout)));
			}
		} catch (Exception ex) {
		}

		// The matching below is case-sensitive and any unknown name falls through to NONE, so
		// "debug" in lower case gives NONE.
		logLevelName = System.getProperty("na.loglevel", "NONE");
		_logFile = System.getProperty("na._logFile", _logFile);
		_flgConsole = Boolean.getBoolean("na.console");

		loglevel = NONE;
		if (logLevelName.equals("NONE")) {
			loglevel = NONE;
		} else if (logLevelName.equals("ADMIN")) {
			loglevel = ADMIN;
		} else if (logLevelName.equals("ADMIN_VERBOSE")) {
			loglevel = ADMIN_VERBOSE;
		} else if (logLevelName.equals("DEBUG")) {
			loglevel = DEBUG;
		} else if (logLevelName.equals("DEBUG_VERBOSE")) {
			loglevel = DEBUG_VERBOSE;
		}
	}

	public static void log(String level, String msg) {

		Calendar calendar = Calendar.getInstance();
		String output = null;
		String osName = System.getProperty("os.name");

		// DAYS_OF_WEEK starts with an empty entry because Calendar.DAY_OF_WEEK runs from 1
		// (Sunday) to 7, while Calendar.MONTH is 0-based and indexes MONTHS directly.
		output =
			DAYS_OF_WEEK[calendar.get(Calendar.DAY_OF_WEEK)]
				+ " "
				+ MONTHS[calendar.get(Calendar.MONTH)]
				+ " ";
		// Single-digit fields are padded to two characters, so a day of 5 becomes 05 and an hour
		// of 9 becomes 09.
		if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
			output += "0";
		}
		output += calendar.get(Calendar.DAY_OF_MONTH) + " ";
		if (calendar.get(Calendar.HOUR_OF_DAY) < 10) {
			output += "0";
		}
		output += calendar.get(Calendar.HOUR_OF_DAY) + ":";
		if (calendar.get(Calendar.MINUTE) < 10) {
			output += "0";
		}
		output += calendar.get(Calendar.MINUTE) + ":";
		if (calendar.get(Calendar.SECOND) < 10) {
			output += "0";
		}
		output += calendar.get(Calendar.SECOND) + " " + calendar.get(Calendar.YEAR);
		output += " [" + level + "]: " + msg + "\r\n";
		if (osName.equalsIgnoreCase("NetWare")) { // Netware
			System.out.println(output);
		} else {
			try {
				String logDir = "/"; // Default
				if (osName.equalsIgnoreCase("Linux")) {
					logDir = "/var/opt/novell/naudit/";
				} else if (
					osName.equalsIgnoreCase("Solaris") || osName.equalsIgnoreCase("SunOS")) {
					logDir = "/opt/NOVLnaudit/";
				}
				// Any OS name other than Linux, Solaris or SunOS writes under the root directory;
				// true opens the file for appending.
				_log = new FileWriter(logDir + _logFile, true);
				_log.write(output);
				_log.close();
				if (_flgConsole) {
					System.out.println(output);
				}
			} catch (IOException ioe) {
				System.err.println("Error writing to NAudit Log file: " + ioe.getMessage());
				System.out.println(output);
			}
		}
	}

}
