/*
 * Chinese (zh_CN) text for the About dialog, served through the standard ListResourceBundle
 * lookup. Each key constant holds its own name as its value, so callers can use the constant in
 * place of a literal key. The contents table pairs every constant with its localized string.
 * getContents hands that table to the superclass, which builds its key map from it when a key is
 * first looked up.
 */
package com.novell.application.aboutdlg.resources;

import java.util.ListResourceBundle;

/**
 * Marked final, so the locale-specific table cannot be changed by subclassing; resolving this
 * class for zh_CN relies on the _zh_CN suffix in its name.
 */
public final class AboutResourceBundle_zh_CN extends ListResourceBundle {
    static public final String ABOUT = "ABOUT";
    static public final String ABOUT_TITLE = "ABOUT_TITLE";
    static public final String ABOUT_SNAPINS = "ABOUT_SNAPINS";
    static public final String ABOUT_SNAPINS_TITLE = "ABOUT_SNAPINS_TITLE";
    static public final String ABOUT_SNAPIN_TITLE = "ABOUT_SNAPIN_TITLE";
    static public final String BROWSER_ERROR_TITLE = "BROWSER_ERROR_TITLE";
    static public final String BROWSER_ERROR_MSG = "BROWSER_ERROR_MSG";
    static public final String COPYRIGHT_TEXT1 = "COPYRIGHT_TEXT1";
    static public final String COPYRIGHT_TEXT2 = "COPYRIGHT_TEXT2";
    static public final String OK_BTTN = "OK_BTTN";
	static public final String JDK_VER_TEXT = "JDK_VER_TEXT";
	static public final String JVM_VER_TEXT = "JVM_VER_TEXT";
	static public final String PATENT_TEXT = "PATENT_TEXT";
	static public final String REGISTERED_SNAPINS = "REGISTERED_SNAPINS";
	static public final String RELEASE_VER_TEXT = "RELEASE_VER_TEXT";
	static public final String REQUIRED_C1_VER_TEXT = "REQUIRED_C1_VER_TEXT";
    
    /**
     * Rows may appear in any order, because lookup is by key and not by position. The leading
     * spaces in the OK_BTTN and REQUIRED_C1_VER_TEXT values are part of the strings and come back
     * unchanged; a null key or value here makes the first lookup throw NullPointerException.
     */
    private static final Object[][] contents = {	
                    {ABOUT, "关于 ConsoleOne..."},
                    {ABOUT_TITLE, "关于 ConsoleOne"},
                    {ABOUT_SNAPINS, "关于咬接模块..."},
                    {ABOUT_SNAPINS_TITLE, "关于 ConsoleOne 咬接模块"},
                    {ABOUT_SNAPIN_TITLE, "ConsoleOne 咬接模块细节"},
                    {BROWSER_ERROR_TITLE, "浏览器/URL 错误"},
                    {BROWSER_ERROR_MSG,  "无法显示 URL..."},
                    {COPYRIGHT_TEXT1, "Copyright (C) 1998, Novell Inc."},
                    {COPYRIGHT_TEXT2, "版权所有。"},	
                            {PATENT_TEXT, "美国专利号 5,983,234；6,002,398；专利申请中。"},
                        {REGISTERED_SNAPINS, "已注册的 ConsoleOne 咬接模块："},
			{RELEASE_VER_TEXT, "版本"},
			{JDK_VER_TEXT, "JDK"},
			{JVM_VER_TEXT, "JVM"},
			{REQUIRED_C1_VER_TEXT, " 用于 ConsoleOne"},
                    {OK_BTTN, "  确定"}
   };
				
		
    /**
     * Returns the same static array on every call, without copying it.
     */
    public Object[][] getContents() {
        return contents;
    }
}
