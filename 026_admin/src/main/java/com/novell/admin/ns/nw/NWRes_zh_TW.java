/*
 * Supplies the Traditional Chinese strings for the NetWare namespace snap-in as key/value pairs
 * read through ListResourceBundle.
 */
package com.novell.admin.ns.nw;

import java.util.ListResourceBundle;

public class NWRes_zh_TW extends ListResourceBundle {
	
	private final Object [][] contents = {
	 {"SNAPIN_NAME","Netware 名稱空間"},   
	 {"SNAPIN_DESCRIPTION","Novell 目錄服務與 Netware 伺服器的名稱空間。"},
	 {"TREE_PICKER_TITLE","網路樹"},
	 {"OK_BUTTON","確定"},
	 {"CANCEL_BUTTON","取消"}
	};

	public Object[][] getContents() {
		return contents;
	}
   
}
