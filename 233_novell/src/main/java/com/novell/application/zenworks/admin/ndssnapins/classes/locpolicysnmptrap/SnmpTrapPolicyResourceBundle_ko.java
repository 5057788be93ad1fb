/*
 * Korean variant, selected by getBundle for a Korean default locale. It has the same 23 keys as
 * the base bundle, with the text written as Unicode escapes.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class SnmpTrapPolicyResourceBundle_ko extends ListResourceBundle
{
	/**
	 * ListResourceBundle builds its table from this array; keys missing here would be looked up in
	 * the base bundle.
	 */
	public Object[][] getContents()
	{ 
		return contents;
	}

	/**
	 * REMOVE and DELETE map to the same escaped string. The font family is a localized name rather
	 * than the logical name "Dialog"; AWT substitutes its default family when a name matches no
	 * installed font.
	 */
	private static final Object[][] contents = 
	{
		// Generic keys
		{SnmpTrapPolicy.ADD, "\ucd94\uac00..."}, 
		{SnmpTrapPolicy.DELETE, "\uc0ad\uc81c"}, 
		{SnmpTrapPolicy.ERROR, "\uc624\ub958"}, 
		{SnmpTrapPolicy.WARNING, "\uacbd\uace0"}, 
		{SnmpTrapPolicy.INFORMATION, "\uc815\ubcf4"}, 
		{SnmpTrapPolicy.REMOVE, "\uc0ad\uc81c"}, 
		{SnmpTrapPolicy.CANCEL, "\ucde8\uc18c"}, 
		{SnmpTrapPolicy.CLOSE, "\ub2eb\uae30"}, 
		{SnmpTrapPolicy.HELP, "\ub3c4\uc6c0\ub9d0"},		
		{SnmpTrapPolicy.OK, "\ud655\uc778"}, 
		
		// Snmp policy page keys  
		{SnmpTrapPolicy.SNMP_TRAP_POLICY, "SNMP \ud2b8\ub7a9 \uc815\ucc45"},
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_TAB, "SNMP \ud2b8\ub7a9 \uc815\ucc45"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_MENU, "SNMP \ud2b8\ub7a9 \uc815\ucc45"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_NAME, "SNMP \ud2b8\ub7a9 \uc815\ucc45"}, 
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_DESCRIPTION, "SNMP \ud2b8\ub7a9 \uc815\ucc45 \uac1c\uccb4"},
	
		// Snmp policy schedule page keys
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB, "\uc77c\uc815"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU, "\uc77c\uc815"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME, "\uc77c\uc815"}, 
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION, "SNMP \ud2b8\ub7a9 \uc815\ucc45 \uc77c\uc815"},
	
		// Snmp policy panel keys  
		{SnmpTrapPolicy.SNMP_TARGETS_LABEL, "SNMP \ud2b8\ub7a9 \ub300\uc0c1"},
		{SnmpTrapPolicy.NEW_TARGET_LABEL, "\uc0c8 \ub300\uc0c1:"},
		{SnmpTrapPolicy.ADD_TRAP_TARGET_TITLE, "\ud2b8\ub7a9 \ub300\uc0c1 \ucd94\uac00"},
		
		// dialog font override
		{SnmpTrapPolicy.DIALOG_FONT, new Font( "\ub300\ud654", Font.BOLD, 12)},
	};
}
