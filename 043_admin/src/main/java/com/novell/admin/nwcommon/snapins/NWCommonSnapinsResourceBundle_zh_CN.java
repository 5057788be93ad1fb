/*
 * Supplies three Simplified Chinese strings as a ListResourceBundle under the keys s1, s4 and s5,
 * each a two-element key/value array gathered into one static table.
 */
package com.novell.admin.nwcommon.snapins;

import java.util.ListResourceBundle;

public class NWCommonSnapinsResourceBundle_zh_CN extends ListResourceBundle {
	
	final static String[] s1 = {"s1","Novell 目录服务"};
	final static String[] s4 = {"s4","NWNamespace 显示咬接模块"};
	final static String[] s5 = {"s5","包含 NetWare 名称空间的“显示名称”、“显示图像”、“菜单”和“扩展子树”咬接模块"};
	
	private static final Object[][] contents = {s1,s4,s5};
	
	public Object[][] getContents() {
		return contents;
	}
	
}
