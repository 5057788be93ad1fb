/*
 * Simplified Chinese variant, which getBundle finds first for a zh_CN default locale, before zh
 * and the base bundle. It defines the same 23 keys as the base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class SnmpTrapPolicyResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Returns the shared static table that ListResourceBundle reads when it builds its lookup.
	 */
	public Object[][] getContents()
	{ 
		return contents;
	}

	/**
	 * Unlike the other bundles, the NEW_TARGET_LABEL text here has no trailing colon. The
	 * DIALOG_FONT family is a localized name rather than "Dialog".
	 */
	private static final Object[][] contents = 
	{
		// Generic keys
		{SnmpTrapPolicy.ADD, "添加..."}, 
		{SnmpTrapPolicy.DELETE, "删除"}, 
		{SnmpTrapPolicy.ERROR, "错误"}, 
		{SnmpTrapPolicy.WARNING, "警告"}, 
		{SnmpTrapPolicy.INFORMATION, "信息"}, 
		{SnmpTrapPolicy.REMOVE, "去除"}, 
		{SnmpTrapPolicy.CANCEL, "取消"}, 
		{SnmpTrapPolicy.CLOSE, "关闭"}, 
		{SnmpTrapPolicy.HELP, "帮助"},		
		{SnmpTrapPolicy.OK, "确定"}, 
		
		// Snmp policy page keys  
		{SnmpTrapPolicy.SNMP_TRAP_POLICY, "Snmp 陷井策略"},
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_TAB, "Snmp 陷井策略"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_MENU, "Snmp 陷井策略"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_NAME, "Snmp 陷井策略"}, 
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_PAGE_DESCRIPTION, "Snmp 陷井策略对象"},
	
		// Snmp policy schedule page keys
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB, "日程表"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU, "日程表"},	
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME, "日程表"}, 
		{SnmpTrapPolicy.SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION, "Snmp 陷井策略日程表"},
	
		// Snmp policy panel keys  
		{SnmpTrapPolicy.SNMP_TARGETS_LABEL, "SNMP 陷井目标"},
		{SnmpTrapPolicy.NEW_TARGET_LABEL, "新目标"},
		{SnmpTrapPolicy.ADD_TRAP_TARGET_TITLE, "添加陷井目标"},
		
		// dialog font override
		{SnmpTrapPolicy.DIALOG_FONT, new Font( "对话", Font.BOLD, 12)},
	};
}
