/*
 * Supplies the schedule panel's display text as a list resource bundle: each row of the contents
 * table pairs a lookup key with the value returned for it, and the base bundle class builds its
 * key lookup from the table that getContents hands it. Most values are strings, but the value
 * under DIALOG_FONT is a bold 12 point Font object, so that key must be read with getObject, since
 * getString would fail with a cast error. A lookup matches a key only by its exact text, so a key
 * here must be kept as spelled for any lookup that uses it, including SCHEDULE_TYPE_MONHTLY,
 * WES_STRING and PEROID. Values are returned verbatim, with their spaces and punctuation: for
 * example, START_AT yields "start at " and JAN yields "January ", each with a trailing space.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This is the resource bundle class used by the schedule panel.
 * 
 */
public class SchedulePanelResourceBundle extends ListResourceBundle
{

//*******************************************************************************************************************
// Methods
//*******************************************************************************************************************
/**
 * @return  the contents
 */
	public Object[][] getContents()
	{
		// Returns the single static table shared by every instance, not a copy. The bundle base
		// class reads this array to build its lookup of key-value pairs. The first element of each
		// row is the key and the second is the value. Adding text for the panel therefore means
		// adding a row to the table below rather than changing this method.
		return contents;
	}

//*******************************************************************************************************************
// Constants 
//*******************************************************************************************************************
static final private Object[][] contents =
	{
		{ "ADD", "Add" }, // the add text when show the add button for
		// editing a list of values.
		{ "DELETE", "Delete" }, // the delete text when show the delete button
		// for editing a list of values.
		{ "ERROR", "Error" }, // the error title bar string
		{ "WARNING", "Warning" }, // the warning title bar string
		{ "INFORMATION", "Information" }, // the information title bar string
		{ "CANCEL", "Cancel" }, // the Cancel button string
		{ "CLOSE", "Close" }, // the Close button string
		{ "HELP", "Help" }, // the Help button string
		{ "OK", "OK" }, // the OK button string
		{ "APPLY", "Apply" }, // the Apply button string
		
		{ "SCHEDULE_TYPE_EVENT", "Event" },
		{ "SCHEDULE_TYPE_DAILY", "Daily" },
		{ "SCHEDULE_TYPE_WEEKLY", "Weekly" },
		{ "SCHEDULE_TYPE_MONHTLY", "Monthly" },
		{ "SCHEDULE_TYPE_YEARLY", "Yearly" },
		{ "SCHEDULE_TYPE_RUN_IMMEDIATELY", "Run Immediately" },
		{ "SCHEDULE_TYPE_RELATIVE", "Relative" },
		{ "SCHEDULE_TYPE_TIME", "Time" },
		{ "SCHEDULE_TYPE_INTERVAL", "Interval" },
		{ "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE", "Package Schedule" },
		{ "SCHEDULE_TYPE_NONE", "None" },
		{ "LABEL_SELECT_DAY", "Select the days on which you want the policy run:" },
		{ "LABEL_SUN", "Sun" },
		{ "LABEL_MON", "Mon" },
		{ "LABEL_TUE", "Tue" },
		{ "LABEL_WED", "Wed" },
		{ "LABEL_THU", "Thu" },
		{ "LABEL_FRI", "Fri" },
		{ "LABEL_SAT", "Sat" },
		{ "LABEL_START_POLICY", "Start the policy between the hours of:" },
		{ "LABEL_START_TIME", "Start Time:" },
		{ "LABEL_DURATION", "Duration:" },
		{ "LABEL_RANDOM_DISPATCH", "Randomly dispatch policy during time period" },
		{ "LABEL_REPEAT_ACTION", "Repeat the action every:" },
		{ "LABEL_DAYS", "Days" },
		{ "LABEL_HOURS", "Hours" },
		{ "LABEL_MINUTES", "Minutes" },
		{ "LABEL_SECONDS", "Seconds" },
		{ "LABEL_DAY", "Day" },
		{ "LABEL_SELECT_DAY_OF_YEAR", "Select the day of the year you want the policy to run on" },
		{ "LABEL_DATE", "Date: " },
		{ "LABEL_SELECT_A_DAY", "Select a day in the month for the policy to run" },
		{ "LABEL_DAY_OF_THE_MONTH", "Day" },
		{ "LABEL_OF_THE_MONTH", "of the month" },
		{ "LABEL_LAST_DAY_OF_THE_MONTH", "Last day of the month" },
		{ "LABEL_RUN_WHEN_EVENT", "Run this policy when the following event happens:" },
		{ "LABEL_DESCRIPTON_TITLE", "Description" },
		{ "LABEL_RELATIVE_TIME_TO_RUN", "Relative time to run action:" },
		{ "LABEL_SELECT_A_TIME_TO_RUN", "Select a time to run this policy:" },
		{ "LABEL_POLICY_SCHEDULE_TYPE", "Policy Schedule Type: "},
		{ "ADVANCED_SETTING_BUTTON_LABEL", "Ad&vanced Settings..."},
		{ "EVENT_USER_LOGIN", "User Login"},
		{ "EVENT_SCREEN_SAVER", "Screen Saver is Actived"},
		{ "EVENT_SYSTEM_SHUTDOWN", "System Shutdown"},
		{ "START_TIME_TITLE", "Start Time"},
		{ "DURATION_TITLE", "Duration"},
		{ "TIME_COLON", ":"},
		// IDS_SCHED_EVENT_SERVICE_STARTUP - event names
		{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "Scheduler Service Startup" },
		// IDS_SCHED_EVENT_USER_LOGIN
		{"IDS_SCHED_EVENT_USER_LOGIN", "User Login"},
		// IDS_SCHED_EVENT_DESKTOP_ACTIVE
		{"IDS_SCHED_EVENT_DESKTOP_ACTIVE", "User Desktop is Active (WinNT-2000 Only)"},
		// IDS_SCHED_EVENT_WS_LOCKED
		{"IDS_SCHED_EVENT_WS_LOCKED", "Workstation is Locked (WinNT-2000 Only)"},
		// IDS_SCHED_EVENT_WS_UNLOCKED
		{"IDS_SCHED_EVENT_WS_UNLOCKED", "Workstation is Unlocked (WinNT-2000 Only)"},
		// IDS_SCHED_EVENT_SCREEN_SAVER
		{"IDS_SCHED_EVENT_SCREEN_SAVER", "Screen Saver is Activated"},
		// IDS_SCHED_EVENT_USER_LOGOUT
		{"IDS_SCHED_EVENT_USER_LOGOUT", "User Logout"},
		// IDS_SCHED_EVENT_SYSTEM_SHUTDOWN
		{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "System Shutdown"},
		
		// IDS_DESC_EVENT_SERVICE_STARTUP = event descriptions
		{ "IDS_DESC_EVENT_SERVICE_STARTUP", "Run the action when the Scheduler starts up." },
		// IDS_DESC_EVENT_USER_LOGIN
		{"IDS_DESC_EVENT_USER_LOGIN", "Run the action after the user has successully logged in but before the login scripts are executed."},
		// IDS_DESC_EVENT_DESKTOP_ACTIVE
		{"IDS_DESC_EVENT_DESKTOP_ACTIVE", "Runs the action after the login scripts have been completed.  This only runs on a WinNT-2000 platform."},
		// IDS_DESC_EVENT_WS_LOCKED
		{"IDS_DESC_EVENT_WS_LOCKED", "Run the action at the time that the workstation is locked.  This only runs on a WinNT-2000 platform."},
		// IDS_DESC_EVENT_WS_UNLOCKED
		{"IDS_DESC_EVENT_WS_UNLOCKED", "Run the action at the time that the workstation is unlocked.  This only runs on a WinNT-2000 platform."},
		// IDS_DESC_EVENT_SCREEN_SAVER
		{"IDS_DESC_EVENT_SCREEN_SAVER", "Run the action when the screen saver is activated."},
		// IDS_DESC_EVENT_USER_LOGOUT
		{"IDS_DESC_EVENT_USER_LOGOUT", "Run the action before the user logout is completed."},
		// IDS_DESC_EVENT_SYSTEM_SHUTDOWN
		{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Run the action after all other applications have successfully closed but before the system shuts down."},
		// IDS_SCHED_EVENT_SERVICE_STARTUP - event names
		{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "System Startup" },
		// IDS_SCHED_EVENT_SYSTEM_UNKNOWN
		{"IDS_SCHED_EVENT_SYSTEM_UNKNOWN", "Unknown Event"},
		// IDS_DESC_EVENT_SYSTEM_SHUTDOWN
		{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Run the action before the system shuts down."},
		// IDS_DESC_EVENT_SERVICE_STARTUP = event descriptions
		{ "IDS_DESC_EVENT_SERVICE_STARTUP", "Run the action when the system starts up." },
		{ "RUN_EVENT_COLON_STRING", "Run Event: "},
		{ "RUN_DAILY_COLON_STRING", "Run Daily: " },
		{ "RUN_WEEKLY_COLON_STRING", "Run Weekly: " },
		{ "RUN_MONTHLY_COLON_STRING", "Run Monthly: " },
		{ "RUN_YEARLY_COLON_STRING", "Run Yearly: "},
		{ "RUN_IMMEDIATELY_COLON_STRING", "Run Immediately: "},
		{ "RUN_RELATIVE_COLON_STRING", "Run Relative: "},
		{ "RUN_TIME_COLON_STRING", "Run Time: "},
		{ "RUN_INTERVAL_COLON_STRING", "Run Interval: "},
		{ "RUN_NONE_COLON_STRING", "Run None: "},
	
		{ "SUN_STRING", "Su" },
		{ "MON_STRING", "M" },
		{ "TUE_STRING", "Tu" },
		{ "WES_STRING", "W" },
		{ "THU_STRING", "Th" },
		{ "FRI_STRING", "F" },
		{ "SAT_STRING", "Sa" },
		{ "SUN_FULL_STRING", "Sunday" },
		{ "MON_FULL_STRING", "Monday" },
		{ "TUE_FULL_STRING", "Tuesday" },
		{ "WES_FULL_STRING", "Wednesday" },
		{ "THU_FULL_STRING", "Thursday" },
		{ "FRI_FULL_STRING", "Friday" },
		{ "SAT_FULL_STRING", "Saturday" },
		{ "START_AT", "start at " },
		{ "SPACE", " " },
		{ "DURATION_STRING", " duration "},
		{ "PEROID", ", " },
		{ "REPEAT_EVERY", " Repeat every "},
		{ "ZERO", "0" },
		{ "JAN", "January " },
		{ "FEB", "February "},
		{ "MAR", "March "},
		{ "APR",  "April "},
		{ "MAY", "May "},
		{ "JUN", "June "},
		{ "JUL", "July "},
		{ "AUG", "August "},
		{ "SEP", "September "},
		{ "OCT", "October "},
		{ "NOV", "November "},
		{ "DEC", "December "},
		{ "DIALOG_FONT", new Font("Dialog",Font.BOLD,12)},
		{ "ADVANCED_SCHEDULE_DIALOG_TITLE", "Advanced Schedule"},
		{ "POLICY_NOT_ENABLED", "Policy not enabled"},
		{ "DEFAULT_SCHEDULE", "Default Schedule"},
		{ "NO_DAYS_SELECTED", "No days selected"},
		{ "RUN_ONCE", "Run once"}
				


		};

 

}
