package com.novell.admin.ndssnapins.classes.user;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) resource bundle for the UNIX user snap-in; ListResourceBundle
 * serves lookups from the key/value pairs below.
 */
public class UNIXUserResourceBundle_zh_TW extends ListResourceBundle
{
    public Object[][] getContents() { return contents; }

    /**
     * Entries ending in _UAM or _N4S, and keys such as POSIX_ACCOUNT, MEMBER and USER_UNIQUEID,
     * hold attribute or class names rather than display text, yet some are translated here, so
     * changing them alters which names lookups return. Shell paths are plain strings; C_SHELL_PATH
     * maps to "/bin/csh" and OTHER_SHELL_PATH is only the "/bin/" prefix.
     */
    private static final Object[][] contents =
    {


	{ "PRIMARY_GROUP_NOT_FOUND",	"擁有 UNIX 設定檔的使用者物件在「群組成員」清單中必須擁有一個主要群組。無法在「群組成員」清單中找到主要群組。可能是「群組成員」清單已刪除該群組，或該群組本身已被刪除。" },
        { "NOT_UNIX_GROUP",             "{0} 沒有 UNIX 設定檔。請選擇其它群組。" },
	{ "UNIX_USER_PROFILE_DELETE",	"您確定要刪除 UNIX 設定檔嗎？" 			},
        { "USER_ID_BLANK",		" 使用者 ID 為空白" 			},
        { "PRIMARY_GROUP_ID_BLANK",	" 主群組 ID 為空白" 			},
        { "HOME_DIRECTORY_BLANK",	" 「主目錄」是空白的" 			},
	{ "ID_PAGE_TAB", 		"UNIX 設定檔" },
	{ "ID_PAGE_MENU", 		"UNIX 設定檔" },
	{ "ID_PAGE_NAME", 		"UNIX 設定檔" },
	{ "ID_PAGE_DESCRIPTION",	"使用者物件中的 UNIX 設定檔資料頁" },
	{ "USER_ID",			"使用者 ID(&U)" },
	{ "PRIMARY_GROUP",		"主要群組(&G)" },
	{ "LOGIN_SHELL",		"登入外圍程序(&L)" },
	{ "HOME_DIRECTORY",		"主目錄(&M)" },
	{ "COMMENTS",			"備註(&C)" },
	{ "UID_UAM",			"uidNumber" },
	{ "GID_UAM",			"gidNumber" },
	{ "LOGIN_SHELL_UAM",		"loginShell" },
	{ "HOME_DIRECTORY_UAM",		"homeDirectory" },
	{ "COMMENTS_UAM",		"Description" },
	{ "UID_N4S",			"UNIX:UID" },
	{ "GID_N4S",			"UNIX:GID" },
	{ "LOGIN_SHELL_N4S",		"UNIX:Login Shell" },
	{ "HOME_DIRECTORY_N4S",		"UNIX:Home Directory" },
	{ "COMMENTS_N4S",		"UNIX:Comments" },
	{ "RESET_UNIX_PASSWORD",	"重設 Unix 密碼(&R)" },
	{ "DELETE_UNIX_PROFILE",  	"刪除 UNIX 設定檔(&D)"						  },
	{ "USER_UNIX_PASSWORD",		"userPassword"						  },
	{ "MEMBER",			"成員"					  	  },
	{ "CN",				"CN"						  },
	{ "USER_UNIQUEID",		"uniqueID"						  },
	{ "SECONDARY_GROUP", 		"群組成員"},
	{ "KORN_SHELL_PATH",		"/bin/ksh" 						  },
	{ "BOURNE_SHELL_PATH",		"/bin/sh" 						  },
	{ "C_SHELL_PATH",		"/bin/csh"						  },
	{ "BASH_SHELL_PATH",		"/bin/bash"						  },
	{ "OTHER_SHELL_PATH",		"/bin/"					  },
	{ "BOURNE_SHELL", 		"Bourne"},
	{ "C_SHELL", 			"C" },
	{ "KORN_SHELL", 		"Korn" },
	{ "BASH_SHELL", 		"Bash" },
	{ "OTHER_SHELL",		"其他"	},
        { "TRUSTEE_PUBLIC",		"[公用]" },
	{ "POSIX_ACCOUNT",  		  "posixAccount"},
	{ "RIGHT_PANEL_WIDTH", new Integer( 350 ) },
	{ "RIGHT_PANEL_HEIGHT", new Integer( 20 )  },
	{ "DESCRIPTION_HEIGHT", new Integer( 50 )  },
	{ "WARNING", "警告" },
	{ "ERROR", "錯誤" },
	{ "INFORMATION", "資訊" },
	{ "DELETE_PROFILE_CAPTION",		"刪除 UNIX 設定檔"						  },
	{ "OPERATION_VETOED",	"另一個嵌入程式已否決此操作。\n某些關係可能未設定正確。"					  },
    };
}
