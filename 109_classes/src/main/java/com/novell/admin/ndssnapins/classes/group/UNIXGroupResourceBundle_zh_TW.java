/*
 * Supplies Traditional Chinese (Taiwan) resources for the UNIX group profile page, so
 * ListResourceBundle lookups of these keys return the prompts, captions and error text shown
 * there, plus panel sizes and a dialog font.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

public class UNIXGroupResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Returns the shared static array itself, from which ListResourceBundle builds its
     * key-to-value map.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Values are Strings, Integers or a Font, so each caller must cast to the type its key holds;
     * "{0}" in PRIMARY_GROUP_DELETE must be filled by a formatter.
     */
    private static final Object[][] contents =
    {

        { "UNIX_GROUP_PROFILE_DELETE",			"您確定要刪除 UNIX 設定檔嗎？" 			},
	{ "GROUP_ID_BLANK",							" 群組 ID 空白" 			},
	{ "DELETE_UNIX_PROFILE",  				"刪除 UNIX 設定檔(&D)"						  },
	{ "GROUP_ID",		  				"群組 ID(&G)"						  },
	{ "ID_PAGE_TAB", 			"UNIX 設定檔" },
	{ "ID_PAGE_MENU", 			"識別資料" },
	{ "ID_PAGE_NAME", 			"UNIX 群組識別資料頁" },
	{ "ID_PAGE_DESCRIPTION", 	"顯示 UNIX 群組的識別資料" },
	{ "RESET_UNIX_PASSWORD",	"重設 Unix 密碼(&R)" },
        { "TRUSTEE_PUBLIC",			"[公用]"			},
	{ "RIGHT_PANEL_WIDTH", new Integer( 350 ) },
	{ "RIGHT_PANEL_HEIGHT", new Integer( 20 )  },
	{ "DESCRIPTION_HEIGHT", new Integer( 50 )  },
	{ "INFORMATION", "資訊" },
	{ "DIALOG_FONT", new Font ("對話方塊", Font.BOLD, 12) },
		{ "DELETE_PROFILE_CAPTION",		"刪除 UNIX 設定檔"						  },
		{ "OPERATION_VETOED",	"另一個嵌入程式已否決此操作。\n某些關係可能未設定正確。"					  },
		{ "RELATIONS_NOT_CORRECT",	"新增或刪除物件與本物件之間的關係\n可能沒有設定正確，您必須將它們手動設定正確。"					  },
		{ "PRIMARY_GROUP_DELETE",   "{0} 為一或多個使用者的主要群組。無法刪除該群組" },
                { "GRPDEL_FAIL_WT",				"刪除群組的UNIX設定檔可能會刪除使用者對工作站的存取權限。\n確定要刪除嗎?" },
    };
}
