/*
 * Holds Korean display strings for the workstation inventory policy snap-in as a
 * ListResourceBundle, which ResourceBundle picks by the _ko suffix on its base name. Keys not
 * listed here fall back to less specific bundles of the same base name. The two Key_Str_Help rows
 * hold help set and help file names, not display text.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_INV_PolicyResources_ko extends ListResourceBundle
{

    private static final Object[][] m_contents =
    {
        { "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_inv_policy" },
        { "INVSRVTXT", "워크스테이션을 첨부할 인벤토리 서비스의 DN을 선택하거나 입력합니다." },
        { "INVSRVTITLE", "인벤토리 서비스" },
        { "SWSCANCHK", "소프트웨어 검색을 사용합니다." },
        { "SWSCANBT", "사용자 정의 검색 편집기(&E)..." },
        { "SWSCANTITLE", "소프트웨어 검색" },
        { "ERRTITLE", "워크스테이션 인벤토리 정책" },
        { "ERROR1", "NDS에 인벤토리 서비스 개체가 없습니다. 기존 인벤토리 서비스 개체를 선택하십시오." },
        { "ERROR2", "인벤토리 서비스 개체가 인벤토리 역할을 제공하지 않습니다." },
        { "ERROR3", "인벤토리 서비스 개체가 잘못되었습니다. 이 이벤토리 서비스 개체에 대해 검색 디렉토리 경로가 구성되지 않았습니다. " },
        { "ERROR4", "정책 유형이 잘못되었습니다. 기본적으로 WINDOWS 95-98 워크스테이션 인벤토리 정책이 사용됩니다. " },
        { "WARNING1", "이 정책에 대한 정책 패키지가 없습니다. WINDOWS 95-98 워크스테이션 인벤토리 정책이 사용됩니다. " },
        { "SWSCANTXT", "워크스테이션에서 검색할 소프트웨어 패키지 목록을 사용자 정의합니다." },
        { "TAB_NAME", "워크스테이션 인벤토리 정책" },
        { "MENU_NAME", "워크스테이션 인벤토리 정책" },
        { "SNAPIN_NAME", "워크스테이션 인벤토리 정책 스냅인" },
        { "SNAPIN_DESCR", "워크스테이션 인벤토리 정책 스냅인 설명" }
    };

   /**
    * Returns content array.
    *
    *@return    a Object[][]
    */
   protected Object[][] getContents ()
   {
      // Returns the shared array itself, not a copy.
      return m_contents;
   }

}
