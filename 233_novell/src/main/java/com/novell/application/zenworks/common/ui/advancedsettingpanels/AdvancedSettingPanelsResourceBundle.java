/*
 * Supplies the English texts for the advanced schedule setting panels as a Java
 * ListResourceBundle, where each entry pairs a lookup key with the value shown on screen. Keys are
 * grouped by panel: completion, fault, impersonation, persistence, priority and time limit. There
 * are also shared button and message words, keys ending in PANE_TITLE, and one font. The priority
 * panel reads CHOICE_DES_TITLE for its description box, and the time-limit panel reads the three
 * TERMINATE_ACTION keys. Both look them up by key through advancedsettingpanels.getString.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its key map from getContents the first time a lookup needs it. A key
 * absent from the array makes getString throw MissingResourceException rather than return null.
 */
public class AdvancedSettingPanelsResourceBundle extends ListResourceBundle
{
	/**
	 * Each row is a two-element array of key then value. Most values are strings, but DIALOG_FONT
	 * holds a Font object, so it must be read with getObject and cast; getString on that key would
	 * throw ClassCastException. Labels that contain an ampersand keep it in the stored text, and
	 * the time-limit panel passes TERMINATE_ACTION_CHECKBOX to Loc.setText rather than to the
	 * checkbox constructor. The FAULT, IMPERSONATION and PRIORITY groups each pair a combo prompt
	 * with option names and description texts.
	 */
	static private final Object[][] contents = {
		// String
		{ "ADD", "Add" },
		{ "DELETE", "Delete" },
		{ "ERROR", "Error" },
		{ "WARNING", "Warning" },
		{ "INFORMATION", "Information" },
		{ "CANCEL", "Cancel" },
		{ "CLOSE", "Close" },
		{ "HELP", "Help" },
		{ "OK", "OK" },
		{ "APPLY", "Apply" },
		
		// COMPLETION
		{ "COMPLETION_LABEL_DES", "Would you like to disable the rescheduling mechanism for this action after it has started up successfully?" },
		{ "COMPLETION_LABEL_DISABLE_ACTION", "&Disable the action after completion" },	
		{ "COMPLETION_LABEL_REBOOT_DES", "Would you like to reboot the workstation after this action has run successfully?" },
		{ "COMPLETION_LABEL_REBOOT", "&Reboot after completion" },
		{ "COMPLETION_LABEL_PROMPT", "&Prompt the user before rebooting" },	
				
		// CHOICE
		{ "CHOICE_DES_TITLE", "Description" },
		
		// FAULT
		{ "FAULT_LABEL_COMBOX", "What do you want to occur if the action could not run:" },		
		{ "FAULT_SCHED_DISABLE_ACTION", "Disable the action" },		
		{ "FAULT_SCHED_RETRY", "Retry every minute" },
		{ "FAULT_SCHED_IGNORE", "Ignore the error and reschedule normally" },
		{ "FAULT_SCHED_RETRY_DES", "The Scheduler will keep trying to run this action every 60 seconds." },	
		{ "FAULT_SCHED_IGNORE_DES", "Any error which ocurred while the action was running will ignored and the action will be rescheduled to be run at its next scheduled date and time." },			
		{ "FAULT_SCHED_DISABLE_ACTION_DES", "Disable the action so that no future attempt to run it will be made (unless you manually enable it again.)" },			

		// IMPERSONATION		
		{ "IMPERSONATION_LABEL_COMBOX", "What do you want the action to impersonate when it runs:" },
		{ "IMPERSONATION_SCHED_INTERACTIVE_USER", "Interactive User" },		
		{ "IMPERSONATION_SCHED_SYSTEM", "System" },
		{ "IMPERSONATION_SCHED_UNSECURE_SYSTEM", "Unsecure System" },
		{ "IMPERSONATION_SCHED_INTERACTIVE_USER_DES", "The action will be run in the context of the user who is logged in to the workstation.  It gives the action whatever rights the workstation's User object has been assigned.  Usually this is just the user access rights.  For Windows NT, if only default user rights have been granted, the action cannot change settings that require administrative rights." },	
		{ "IMPERSONATION_SCHED_SYSTEM_DES", "The action will be run in the background as a local service.  When the action is dispatched it runs under the context of the local system.  The action is granted administrative rights to the workstation, use this option only if the action does not require any user intervention (i.e. it does not display a user interface that requires input.)  Under Windows 95/98 this option specifies that the action will use the workstation's rights." },			
		{ "IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES", "For Windows NT only, this setting runs the action in the background but, at the same time, allows the action to interact with the user.  This method is unsecured, because it permits address mappings between the user and system space which Windows NT does not normally allow.  You can use this option when the protected areas of the registry and files system need modifications and require a user interface to execute.  However, this option should be avoided whenever possible." },
		
		// REMAIN PERSISTENT
		{ "REMAIN_PERSISTENT_AFTER_REBOOT_DES", "If you want the action to remain persistent after reboot the action needs to be saved to the local machine.  This allows the scheduler to reactivate the action at the appointed time." },	
		{ "REMAIN_PERSISTENT_CHECKBOX_LABEL", "&Remain persistent after reboot" },
		
		// PRIORITY
		{ "PRIORITY_LABEL_COMBOX", "What priority does this action have:" },
		{ "PRIORITY_SCHED_NONE", "Action Default" },
		{ "PRIORITY_SCHED_ABOVE_NORMAL", "Above normal" },
		{ "PRIORITY_SCHED_NORMAL", "Normal" },				
		{ "PRIORITY_SCHED_BELOW_NORMAL", "Below normal" },
		{ "PRIORITY_SCHED_DES", "Use this setting to determine the priority of this Scheduled Action in relation to other Scheduled Actions.  If this action occurs during normal business hours, it should be assigned a below normal priority so as to not affect the user's perceived workstation performance." },
		
		// TIME LIMIT
		{ "TERMINATE_ACTION_DES", "You may terminate the action if it is still running after a number of minutes you specify.  The action is then rescheduled to run at the next scheduled time." },
		{ "TERMINATE_ACTION_CHECKBOX", "&Terminate the action after" },
		{ "TERMINATE_ACTION_SPINNER_LABEL", "minute(s)." },
		
		
		// TABBED PANEL
		{ "COMPLETION_PANE_TITLE", "Completion" },
		{ "FAULT_PANE_TITLE", "Fault" },
		{ "IMPERSONATION_PANE_TITLE", "Impersonation" },
		{ "PERSISTENT_PANE_TITLE", "Persistence" },
		{ "PRIORITY_PANE_TITLE", "Priority" },
		{ "TIME_LIMIT_PANE_TITLE", "Time Limit" },
		
		// dialog font
		{ "DIALOG_FONT", new Font("Dialog", Font.BOLD, 12) },
	};

	/**
	 * Returns the static array itself, the single table that ListResourceBundle reads to answer
	 * every key lookup in this bundle.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
