/*
 * Holds Chinese display strings for the workstation inventory policy snap-in, which ResourceBundle
 * selects by the _zh_TW suffix on its base name. The help keys name the same help set and help
 * file as the other locales.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_INV_PolicyResources_zh_TW extends ListResourceBundle
{
   /**
    * The compiler turns the Unicode escape in the last value into its character, so the stored
    * string holds no backslash.
    */
   private static final Object[][] m_contents =
   {
        { "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_inv_policy" },
        { "INVSRVTXT", "請選擇或輸入工作站所連接的「庫存服務」的 DN。" },
        { "INVSRVTITLE", "庫存服務" },
        { "SWSCANCHK", "開啟軟體掃描" },
        { "SWSCANBT", "自定掃描編輯器(&E)..." },
        { "SWSCANTITLE", "軟體掃描" },
        { "ERRTITLE", "工作站庫存規則" },
        { "ERROR1", "「庫存服務物件」不在 NDS 中，請選擇現有的「庫存服務物件」。" },
        { "ERROR2", "「庫存服務物件」不提供「庫存」職能。" },
        { "ERROR3", "「庫存服務物件」無效。「掃瞄目錄」路徑沒有為此「庫存服務物件」組態。" },
        { "ERROR4", "無效的規則類型。依預設值假定 Windows 95-98 工作站的「庫存」規則。" },
        { "WARNING1", "找不到此規則的規則套件。依預設值假定 Windows 95-98 工作站的「庫存」規則。" },
        { "SWSCANTXT", "請自定要在工作站上掃描的軟體包裹清單：" },
        { "TAB_NAME", "工作站庫存規則" },
        { "MENU_NAME", "工作站庫存規則" },
        { "SNAPIN_NAME", "工作站庫存規則嵌入程式" },
        { "SNAPIN_DESCR", "工作站庫存規則\u5d01入程式描述" }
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
