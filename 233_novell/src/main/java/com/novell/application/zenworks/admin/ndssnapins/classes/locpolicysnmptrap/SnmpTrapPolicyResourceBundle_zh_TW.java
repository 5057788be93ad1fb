/*
 * Traditional Chinese variant, which getBundle finds first for a zh_TW default locale. It defines
 * the same 23 keys as the base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class SnmpTrapPolicyResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Returns the shared static table that ListResourceBundle reads when it builds its lookup.
	 */
	public Object[][] getContents()
	{ 
		return contents;
	}

	/**
	 * NEW_TARGET_LABEL ends in a full-width colon, and the DIALOG_FONT family is a localized name
	 * rather than the logical name "Dialog".
	 */
	private static final Object[][] contents = 
	{
		// Generic keys
		{SnmpTrapPolicy.ADD, "新增..."}, 
		{SnmpTrapPolicy.DELETE, "刪除"}, 
		{SnmpTrapPolicy.ERROR, "錯誤"}, 
		{SnmpTrapPolicy.WARNING, "警告"}, 
		{SnmpTrapPolicy.INFORMATION, "資訊"}, 
		{SnmpTrapPolicy.REMOVE, "移除"}, 
		{SnmpTrapPolicy.CANCEL, "取消"}, 
		{SnmpTrapPolicy.CLOSE, "關閉"}, 
		{SnmpTrapPolicy.HELP, "說明"},		
		{SnmpTrapPolicy.OK, "確定"}, 
		
		// Snmp policy page keys  
		{SnmpTrapPolicy.SNMP_TRAP_POLICY, "SNMP 陷阱規則"},
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_TAB, "SNMP 陷阱規則"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_MENU, "SNMP 陷阱規則"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_NAME, "SNMP 陷阱規則"}, 
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_DESCRIPTION, "SNMP 陷阱規則物件"},
	
		// Snmp policy schedule page keys
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB, "規劃表"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU, "規劃表"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME, "規劃表"}, 
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION, "SNMP 陷阱規則規劃表"},
	
		// Snmp policy panel keys  
		{SnmpTrapPolicy.SNMP_TARGETS_LABEL, "SNMP 陷阱目標"},
		{SnmpTrapPolicy.NEW_TARGET_LABEL, "新目標："},
		{SnmpTrapPolicy.ADD_TRAP_TARGET_TITLE, "新增陷阱目標"},
		
		// dialog font override
		{SnmpTrapPolicy.DIALOG_FONT, new Font( "對話方塊", Font.BOLD, 12)},
	};
}
