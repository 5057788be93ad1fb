/*
 * Holds Chinese display strings for the workstation object snap-in, which ResourceBundle selects
 * by the _zh_CN suffix on its base name. Its keys match the Korean and zh_TW bundles.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_zh_CN extends ListResourceBundle
{
    private static final Object[][] m_contents =
    {
        { "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_object_property" },
        { "FILE_NAME_LBL", "扫描文件名：" },
        { "FILE_NAME_TITLE", "扫描文件名" },
        { "FILE_NAME_TXT", ".STR 文件包含工作站的库存信息。" },
        { "FULL_SCAN_LBL", "启动完全扫描" },
        { "FULL_SCAN_TITLE", "扫描配置" },
        { "FULL_SCAN_TXT", "选择完全扫描可强制扫描程序传送工作站的完整库存信息。\n\n否则，扫描程序将发送已被修改的工作站扫描数据。" },
        { "TAB_NAME", "工作站对象" },
        { "MENU_NAME", "工作站扫描配置" },
        { "SNAPIN_NAME", "工作站对象咬接模块" },
        { "SNAPIN_DESCR", "工作站对象咬接模块说明" }
    };

   /**
    * Returns content array.
    *
    *@return    a Object[][]
    */
   protected Object[][] getContents () 
   {
      // Returns the shared static array itself, not a copy.
      return m_contents;
   }
   
}
