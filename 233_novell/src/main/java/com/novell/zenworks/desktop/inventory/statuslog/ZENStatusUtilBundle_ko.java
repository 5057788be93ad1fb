/*
 * Maps status-log keys for message levels and component names to Korean labels, and
 * ListResourceBundle turns the rows of contents into its lookup.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle_ko extends ListResourceBundle
{
	
	public Object[][] getContents()
	{
		return contents;

	}

   	/**
   	 * The trailing comma after the last row is legal Java and adds no empty row.
   	 */
   	static final Object[][] contents = 
	{
		{"Key_string_Information","정보"},
		{"Key_string_Warning","경고"},
		{"Key_string_Error","오류"},
		{"Key_string_Scanner","스캐너"},
		{"Key_string_Strorer","저장기"},
		{"Key_string_Publisher","발신인"},
		{"Key_string_Subscriber","수신인"},
		{"Key_string_Selector","선택기"},
		{"Key_string_NDS_Accessor","롤업 스케줄러"},
		{"Key_string_ServiceLoader","서비스 관리자"},
		{"UnKnown","알 수 없음"},
	};
	
}
