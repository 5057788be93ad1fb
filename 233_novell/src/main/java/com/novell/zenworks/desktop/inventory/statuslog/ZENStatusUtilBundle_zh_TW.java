/*
 * Maps status-log keys for message levels and component names to Traditional Chinese labels for
 * the zh_TW locale, served through ListResourceBundle.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle_zh_TW extends ListResourceBundle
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
		{"Key_string_Information","資訊"},
		{"Key_string_Warning","警告"},
		{"Key_string_Error","錯誤"},
		{"Key_string_Scanner","掃描器"},
		{"Key_string_Strorer","儲存器"},
		{"Key_string_Publisher","寄件者"},
		{"Key_string_Subscriber","收件者"},
		{"Key_string_Selector","選擇器"},
		{"Key_string_NDS_Accessor","上捲規劃程式"},
		{"Key_string_ServiceLoader","服務管理員"},
		{"UnKnown","未知"},
	};
	
}
