/*
 * Static helpers for launching processes. One splits a command string into argument tokens; the
 * other stops a process while swallowing runtime failures.
 */
package com.novell.admin.iprint.server.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Command line helpers for ProcessService.
 */
public final class ProcessUtils {

	private ProcessUtils() {
	}

	/**
	 * Splits a command line into its arguments at blanks; single or double quotes keep blanks
	 * inside one argument.
	 */
	public static String[] translateCommandline(String commandLine) {
		List<String> args = new ArrayList<>();
		if (commandLine == null) {
			return new String[0];
		}
		StringBuilder current = new StringBuilder();
		boolean inArg = false;
		char quote = 0;
		// Scans one character at a time. Only space and tab separate arguments, and backslash is
		// literal. A closing quote keeps inArg set, so a"b c"d gives the single argument ab cd.
		for (char c : commandLine.toCharArray()) {
			if (quote != 0) {
				if (c == quote) {
					quote = 0;
				} else {
					current.append(c);
				}
			} else if (c == '"' || c == '\'') {
				quote = c;
				// Set on the opening quote so that "" alone still yields one empty argument.
				inArg = true;
			} else if (c == ' ' || c == '\t') {
				if (inArg) {
					args.add(current.toString());
					current.setLength(0);
					inArg = false;
				}
			} else {
				current.append(c);
				inArg = true;
			}
		}
		if (quote != 0) {
			throw new IllegalArgumentException("Unbalanced quotes in " + commandLine);
		}
		if (inArg) {
			args.add(current.toString());
		}
		return args.toArray(new String[0]);
	}

	/**
	 * Ignores null and any RuntimeException from destroy. It does not call waitFor, so the process
	 * may still be running on return.
	 */
	public static void destroyQuietly(Process process) {
		if (process != null) {
			try {
				process.destroy();
			} catch (RuntimeException e) {
				// nothing to do: the process is gone or cannot be stopped
			}
		}
	}
}
