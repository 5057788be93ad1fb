/*
 * English base bundle, which ResourceBundle.getBundle uses when no locale-specific class matches
 * the default locale. It gives text for all 23 key constants of SnmpTrapPolicy and a bold 12-point
 * Dialog Font for DIALOG_FONT, which must be read with getObject.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class SnmpTrapPolicyResourceBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its lookup table; every call returns the same static
	 * array.
	 */
	public Object[][] getContents()
	{ 
		return contents;
	}

	/**
	 * Any key constant missing from this table makes SnmpTrapPolicy.getString throw AdminError,
	 * unless a locale variant supplies it.
	 */
	private static final Object[][] contents = 
	{
		// Generic keys
		{SnmpTrapPolicy.ADD, "Add..."}, 
		{SnmpTrapPolicy.DELETE, "Delete"}, 
		{SnmpTrapPolicy.ERROR, "Error"}, 
		{SnmpTrapPolicy.WARNING, "Warning"}, 
		{SnmpTrapPolicy.INFORMATION, "Information"}, 
		{SnmpTrapPolicy.REMOVE, "Remove"}, 
		{SnmpTrapPolicy.CANCEL, "Cancel"}, 
		{SnmpTrapPolicy.CLOSE, "Close"}, 
		{SnmpTrapPolicy.HELP, "Help"},		
		{SnmpTrapPolicy.OK, "OK"}, 
		
		// Snmp policy page keys  
		{SnmpTrapPolicy.SNMP_TRAP_POLICY, "Snmp Trap Policy"},
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_TAB, "Snmp Trap Policy"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_MENU, "Snmp Trap Policy"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_NAME, "Snmp Trap Policy"}, 
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_DESCRIPTION, "Snmp Trap Policy Object"},
	
		// Snmp policy schedule page keys
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB, "Schedule"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU, "Schedule"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME, "Schedule"}, 
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION, "Snmp Trap Policy Schedule"},
	
		// Snmp policy panel keys  
		{SnmpTrapPolicy.SNMP_TARGETS_LABEL, "SNMP Trap Targets"},
		{SnmpTrapPolicy.NEW_TARGET_LABEL, "New Target:"},
		{SnmpTrapPolicy.ADD_TRAP_TARGET_TITLE, "Add Trap Target"},
		
		// dialog font override
		{SnmpTrapPolicy.DIALOG_FONT, new Font( "Dialog", Font.BOLD, 12)},
	};
}
