/*
 * Holds Korean display strings for the workstation object snap-in, picked by ResourceBundle
 * through the _ko suffix on its base name. Its help file key differs from the policy bundles,
 * though the help set is shared.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_ko extends ListResourceBundle
{
    /**
     * The two newlines in FULL_SCAN_TXT put a blank line between its two sentences.
     */
    private static final Object[][] m_contents =
    {
        { "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_object_property" },
        { "FILE_NAME_LBL", "검색 파일 이름:" },
        { "FILE_NAME_TITLE", "검색 파일 이름" },
        { "FILE_NAME_TXT", ".STR 파일에는 워크스테이션 인벤토리 정보가 있습니다." },
        { "FULL_SCAN_LBL", "전체 검색 시작" },
        { "FULL_SCAN_TITLE", "구성 검색" },
        { "FULL_SCAN_TXT", "전체 검색을 선택하면 검색 프로그램은 전체 워크스테이션 인벤토리 정보를 전송합니다.\n\n 그렇지 않으면 검색 프로그램은 수정한 워크스테이션 검색 데이터를 보냅니다." },
        { "TAB_NAME", "워크스테이션 개체" },
        { "MENU_NAME", "워크스테이션 검색 구성" },
        { "SNAPIN_NAME", "워크스테이션 개체 스냅인" },
        { "SNAPIN_DESCR", "워크스테이션 개체 스냅인 설명" }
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
