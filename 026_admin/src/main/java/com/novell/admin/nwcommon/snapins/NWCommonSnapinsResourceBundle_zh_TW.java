/*
 * Maps three snap-in keys to Traditional Chinese text; getContents hands back the shared static
 * array, which ListResourceBundle reads once.
 */
package com.novell.admin.nwcommon.snapins;

import java.util.ListResourceBundle;

public class NWCommonSnapinsResourceBundle_zh_TW extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}
	
    private static final Object[][] contents = {
        {"s1", "Novell Directory Services"},
        {"s4","NWNamespace 顯示嵌入程式"},
        {"s5","包括 NetWare 名稱空間中的 DisplayName, DisplayImage, Menu, 與 ExtendChildren 嵌入程式"}
        };
}
