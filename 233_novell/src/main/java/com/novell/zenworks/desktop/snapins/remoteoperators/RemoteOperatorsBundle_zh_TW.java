/*
 * Supplies the Traditional Chinese texts for the remote operators rights view and snap-in.
 * ResourceBundle lookup calls getContents and builds its key map from the shared static array, so
 * callers fetch each text by key. Some values carry a %s placeholder for a name that callers fill
 * in.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

public class RemoteOperatorsBundle_zh_TW extends ListResourceBundle 
{
    /**
     * Returns the static array itself rather than a copy, so the same rows back every lookup.
     */
    public Object[][] getContents ()
    {
       return contents;
    }

   /**
    * Each row holds a key, then its text. TAB_NAME appears three times with the same text, so the
    * later rows just replace the earlier ones in the bundle's map.
    */
   static final Object[][] contents =
   {
      {"Key_String_RMRightsView_SnapinName", "遠端操作員權限檢視"},
	{"Key_String_RMRightsView_SnapinDescription", "遠端操作員權限檢視描述"},
	{"Key_String_MenuItem_RMRightsView", "遠端操作員權限"},
      {"Key_String_No_Rights", "您沒有讀取這個物件的託管者之權限"},

		{"TAB_NAME","遠端操作員"},
		{"TAB_NAME","遠端操作員"},
		{"TAB_NAME","遠端操作員"},
		{"SNAPIN_NAME","遠端操作員嵌入程式"},
		{"SNAPIN_DESC","遠端操作員的嵌入程式"},
		{"ERR_MSG1", "您沒有讀取 %s 的托管者的權限。"},
		{"TITLE_MSG1",
			"這些物件已被明確的指定擁有可供在工作站上執行「遠端管理」的最少權限。"},
		{"TITLE_MSG2", "此工作站上的操作。"},
		{"ADD_BUT","新增..."},
		{"REM_BUT","移除"},
		{"DISP_BUT","顯示..."},
		{"CLOSE_BUT", "關閉"},
		{"RC_TITLE", " = 遠端控制"},
		{"RV_TITLE", " = 遠端檢視"},
		{"FT_TITLE", " = 檔案傳送"},
		{"RE_TITLE", " = 遠端執行"},
		{"RW_TITLE", " = 遠端喚醒"},
		{"RT_TITLE", "交談"},
		{"RD_TITLE", "診斷"},
		{"RP_TITLE", "Ping"},
		{"DISP_MSG",
			"按「顯示」以檢視所有有權在工作站上執行「遠端管理」操作的物件清單。"},
		{"RC_MGMT_RIGHTS", "遠端管理權限"},
		{"WORKSTATION", "工作站"},
		{"ALL_OPRS_MSG1",
			"擁有可在工作站上執行「遠端管理」操作權限的物件："},
		{"OBJECT", "物件"},
		{"NRST_ASSIGN_TYPE", "最接近的任務類型"},
		{"NRST_ASSIGN_AT", "最近的指定權限在"},
		{"ALL_ZEN_RC_OPERATIONS", "所有的操作。"},
		{"TRUSTEE_ASSIGNMT", "託管者任務"},
		{"RC_INDEX", "R"},
		{"RV_INDEX", "VV"},
		{"FT_INDEX", "F"},
		{"RE_INDEX", "E"},
		{"RW_INDEX", "W"},
		{"CDP_INDEX", "CDP"},
		{"RT_INDEX", "C"},
		{"RD_INDEX", "D"},
		{"RP_INDEX", "P"},
		{"MEMBER_OF_GROUP", "群組 %s 的成員"},
		{"OCCUPANT_OF_ROLE", "職能 %s 佔有者"},
		{"INHERITED_FROM", "繼承自 "},
		{"SECURITY_EQUIVALENT_TO", "保全性相等於："}
	};
}
