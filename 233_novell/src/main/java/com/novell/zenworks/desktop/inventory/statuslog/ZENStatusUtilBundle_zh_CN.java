/*
 * Maps status-log keys for message levels and component names to Simplified Chinese labels for the
 * zh_CN locale, served through ListResourceBundle.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle_zh_CN extends ListResourceBundle
{
	
	public Object[][] getContents()
	{
		return contents;

	}

   	/**
   	 * The final row's trailing comma adds no extra entry to the table.
   	 */
   	static final Object[][] contents = 
	{
		{"Key_string_Information","信息"},
		{"Key_string_Warning","警告"},
		{"Key_string_Error","错误"},
		{"Key_string_Scanner","扫描程序"},
		{"Key_string_Strorer","存储程序"},
		{"Key_string_Publisher","寄件人"},
		{"Key_string_Subscriber","收件人"},
		{"Key_string_Selector","选择程序"},
		{"Key_string_NDS_Accessor","汇总日程安排器"},
		{"Key_string_ServiceLoader","服务管理器"},
		{"UnKnown","未知"},
	};
	
}
