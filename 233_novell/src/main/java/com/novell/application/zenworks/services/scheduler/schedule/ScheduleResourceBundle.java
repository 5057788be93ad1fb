/*
 * Supplies the default display strings for schedule descriptions as key and value pairs through
 * ListResourceBundle. It is the base bundle, so lookups under any locale without its own bundle,
 * or missing a key, fall back to these values.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

public class ScheduleResourceBundle extends ListResourceBundle
{
	/**
	 * Some values hold caret-prefixed tokens such as ^Days, ^Begin and ^End, which are left
	 * literal in this table. Values that start or end with spaces are meant to be concatenated.
	 */
	private static final Object contents[][] =
	{
		{"STR_ALWAYS_SCHEDULE", "Run Always: "},
		{"STR_DAILY_SCHEDULE", "Run Daily: ^Days From ^Begin To ^End"},
		{"STR_MONTHLY_SCHEDULE", "Run Monthly: ^Days From ^Begin To ^End"},
		{"STR_NEVER_SCHEDULE", "Run Never: "},
		{"STR_YEARLY_SCHEDULE", "Run Yearly: ^Date From ^Begin To ^End"},
		{"STR_NTH_DAY_OF_MONTH", "Day ^Num of the month"},
		{"STR_LAST_DAY_OF_MONTH", "Last day of the month"},
		{"STR_RANDOMLY_DISPATCH", " (Randomly dispatch during time period)"},
		{"TIME_COLON", ":"},
		{"PEROID", ", "},
		{"REPEAT_EVERY", " Repeat every "},
		{"ZERO", "0"},
		{"DEFAULT_PACKAGE_SCHEDULE", "Run Default Package Schedule: "},
		{"RUN_EVENT_COLON_STRING", "Run Event: "},
		{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "System Shutdown"},
		{"IDS_SCHED_EVENT_SYSTEM_STARTUP", "System Startup"},
		{"IDS_SCHED_CUSTOM_EVENT", "Custom Event - "},
		{"RUN_IMMEDIATELY_COLON_STRING", "Run Immediately: "},
		{"DAYS", "Day(s)"},
		{"SPACE", " "},
		{"RUN_INTERVAL_COLON_STRING", "Run Interval: "},
		{"RUN_TIME_COLON_STRING", "Run Time: "},
		{"RUN_NONE_COLON_STRING", "Run None: "},
		{"RUN_RELATIVE_COLON_STRING", "Run Relative: "},
	};

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public Object[][] getContents()
	{
		return(contents);
	}
}
