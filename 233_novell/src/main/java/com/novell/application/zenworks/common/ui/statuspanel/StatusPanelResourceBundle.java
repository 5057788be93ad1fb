/*
 * Supplies the English text for the status panel as key and value pairs read through
 * ListResourceBundle: the row labels, the seven level names shown in the combos and the
 * save-failure message. Each level label starts with its number, from 0 for no messages to 6 for
 * developer trace.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle extends ListResourceBundle
{

	/**
	 * Returns the shared array itself.
	 */
	public Object [][] getContents()
	{
		return contents;
	}

	private static final Object contents[][] =
	{
		{ "SERVER_LABEL", "Server Console:"},
		{ "SNMP_TRAP_LABEL", "SNMP Trap:"},
		{"LOG_LABEL", "Log file:"},
		{"FILENAME_LABEL", "Filename:"},
		{"DELETE_LOG", "Delete log entries older than"},
		{"DAYS", "days"},
		{"EMAIL_LABEL", "E-mail:"},
		{"NO_MESSAGES", "Level 0 - No messages"},
		{"ERROR_MESSAGES", "Level 1 - Errors"},
		{"SUCCESS_MESSAGES", "Level 2 - Successes & level 1 messages"},
		{"WARNING_MESSAGES", "Level 3 - Warnings & level 2 messages"},
		{"INFORMATION_MESSAGES", "Level 4 - Information & level 3 messages"},
		{"TRACE_MESSAGES", "Level 5 - Trace information & level 4 messages"},
		{"DEVELOPER_TRACE_MESSAGES", "Level 6 - Developer trace information & level 5 messages"},
		{"SAVE_FAILED", "Data not saved!"}

	};
}
