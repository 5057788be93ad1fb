/*
 * Holds Chinese display strings for the workstation object snap-in, which ResourceBundle selects
 * by the _zh_TW suffix on its base name, falling back to less specific bundles for absent keys.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_zh_TW extends ListResourceBundle
{
    /**
     * Every key must be a non-null String and every value non-null, or loading fails.
     */
    private static final Object[][] m_contents =
    {
        { "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_object_property" },
        { "FILE_NAME_LBL", "掃描檔案名稱：" },
        { "FILE_NAME_TITLE", "掃描檔名" },
        { "FILE_NAME_TXT", ".STR 檔案包含工作站的庫存資訊。" },
        { "FULL_SCAN_LBL", "啟動完整掃描" },
        { "FULL_SCAN_TITLE", "掃描組態" },
        { "FULL_SCAN_TXT", "選擇完整掃描會強制掃描程式傳輸工作站的完整庫存資訊。\n\n 否則的話，掃描程式只會傳遞修改過的工作站掃描資料。" },
        { "TAB_NAME", "工作站物件" },
        { "MENU_NAME", "工作站掃瞄組態" },
        { "SNAPIN_NAME", "工作站物件嵌入程式" },
        { "SNAPIN_DESCR", "工作站物件嵌入程式描述" }
    };

   /**
    * Returns content array.
    *
    *@return    a Object[][]
    */
   protected Object[][] getContents () 
   {
      return m_contents;
   }
   
}
