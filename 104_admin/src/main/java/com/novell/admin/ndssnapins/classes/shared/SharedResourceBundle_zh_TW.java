/*
 * Supplies Traditional Chinese (Taiwan) text for shared administration property pages as a Java
 * resource bundle. One static table pairs each string key with a localized tab title, menu entry,
 * page name, page description, field label or message, and its last rows hold Integer values.
 * ResourceBundle.getBundle picks this class by its _zh_TW suffix when asked for the
 * SharedResourceBundle base name with that locale. The inherited ListResourceBundle lookup then
 * calls getContents to turn the table into a key map. Keys this table lacks are resolved through
 * the bundle's parent chain, if less specific bundles of the family exist.
 */
package com.novell.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, while handleGetObject, getKeys and the parent fallback all come
 * from ListResourceBundle. Adding or changing a string therefore means editing a row of contents
 * and nothing else.
 */
public class SharedResourceBundle_zh_TW extends ListResourceBundle {
    /**
     * Each row is {key, value}, and the key must be a String. Neither element may be null, since
     * ListResourceBundle throws NullPointerException for a null key or value when building its
     * map. Keys must match the names that calling code and sibling bundles use, or lookups here
     * miss and fall through to the parent. If a key appeared twice, the later row would replace
     * the earlier one in that map. Text values use \n for line breaks inside messages. Labels such
     * as 新增(&A)... carry a parenthesized &-letter whose handling is left to the code that reads
     * the bundle.
     */
    private static final Object[][] contents = { { "ADD", "新增(&A)..." },
            { "DELETE", "刪除(&D)" }, { "ERROR", "錯誤" },
            { "WARNING", "警告" }, { "INFORMATION", "資訊" },

            { "ACCOUNT_BALANCE_PAGE_TAB", "限制" },
            { "ACCOUNT_BALANCE_PAGE_MENU", "帳戶餘額" },
            { "ACCOUNT_BALANCE_PAGE_NAME", "帳戶餘額" },
            { "ACCOUNT_BALANCE_PAGE_DESCRIPTION", "使用者物件的帳戶餘額頁" },

            { "ACCOUNT_BALANCE", "帳戶餘額(&A)：" },
            { "ALLOW_UNLIMITED_CREDIT", "允許無限信用額(&U)" },
            { "LOW_BALANCE_LIMIT", "餘額下限(&L)：" },

            { "MEMBERSHIP_PAGE_TAB", "成員" },
            { "GROUP_MEMBERSHIP_PAGE_MENU", "群組成員" },
            { "GROUP_MEMBERSHIP_PAGE_NAME", "群組成員" },
            { "GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "顯示使用者或樣板所屬的群組" },

            { "MEMBERSHIPS", "會員(&M)：" },

            { "LOGIN_SCRIPT_PAGE_TAB", "登入程序檔" },
            { "LOGIN_SCRIPT_PAGE_MENU", "登入程序檔" },
            { "LOGIN_SCRIPT_PAGE_NAME", "登入程序檔" },
            { "LOGIN_SCRIPT_PAGE_DESCRIPTION", "使用者物件的登入程序檔頁" },

            { "PROFILE", "設定檔(&R)：" },
            { "LOGIN_SCRIPT", "登入程序檔(&L)：" },
            { "ERROR_READING_LOGIN_SCRIPT",
                    "讀取登入程序檔時發生錯誤。\n登入程序檔可能包含了不正確或不完全的資料。" },
            { "ERROR_WRITING_LOGIN_SCRIPT",
                    "寫入登入程序檔時發生錯誤。\n某些資料可能未被儲存。" },

            { "LOGIN_TIME_RESTRICTIONS_PAGE_TAB", "限制" },
            { "LOGIN_TIME_RESTRICTIONS_PAGE_MENU", "時間限制" },
            { "LOGIN_TIME_RESTRICTIONS_PAGE_NAME", "登入時間限制" },
            { "LOGIN_TIME_RESTRICTIONS_PAGE_DESCRIPTION",
                    "使用者物件的登入時間限制頁" },

            { "RESET", "重設(&R)" },
            { "NOTE", "記事" },
            { "NOTE_TEXT",
                    "時間限制未考慮時區的差異。若需要其他資訊，請查看說明。" },

            { "MEMBER_PAGE_TAB", "成員" },
            { "MEMBER_PAGE_MENU", "成員" },
            { "MEMBER_PAGE_NAME", "成員頁" },
            { "MEMBER_PAGE_DESCRIPTION", "顯示群組、清單或樣板的成員" },

            { "MEMBERS", "成員(&M)：" },

            { "OPERATOR_PAGE_TAB", "操作員" },
            { "OPERATOR_PAGE_MENU", "操作員" },
            { "OPERATOR_PAGE_NAME", "操作員頁" },
            { "OPERATOR_PAGE_DESCRIPTION", "顯示物件的操作員物件" },

            {  "OPERATOR",  "操作員(&O)：" },

            { "POSTAL_ADDRESS_PAGE_TAB", "一般" },
            { "POSTAL_ADDRESS_PAGE_MENU", "郵寄地址" },
            { "POSTAL_ADDRESS_PAGE_NAME", "郵寄地址" },
            { "POSTAL_ADDRESS_PAGE_DESCRIPTION", "使用者物件的郵遞地址頁" },

            { "STREET", "街名(&S)：" },
            { "PO_BOX", "郵政信箱(&B)：" },
            { "CITY", "城市(&C)：" },
            { "STATE", "州(&A)：" },
            { "ZIP_CODE", "郵遞區號(&Z)：" },
            { "MAILING_LABEL_INFO", "郵件標籤資訊" },
            { "COPY", "標籤複製(&T)" },

            { "PRINT_JOB_CONFIGURATION_PAGE_TAB", "列印" },
            { "PRINT_JOB_CONFIGURATION_PAGE_MENU", "列印" },
            { "PRINT_JOB_CONFIGURATION_PAGE_NAME", "列印工作組態" },
            { "PRINT_JOB_CONFIGURATION_PAGE_DESCRIPTION",
                    "使用者物件的列印工作組態頁" },

            { "NEW", "開新檔案" },
            { "MODIFY", "修改" },
            { "DEFAULT", "預設值" },
            { "PRINT_JOB_CONFIGURATIONS", "列印工作組態：" },

            { "SECURITY_EQUALS_PAGE_MENU", "保全性相等於" },
            { "SECURITY_EQUALS_PAGE_NAME", "「保全性相等於」頁" },
            { "SECURITY_EQUALS_PAGE_DESCRIPTION", "顯示使用者、伺服器或樣板物件的保全性等值" },
            { "SECURITY_EQUAL_TO", "保全性相等於(&S)：" },

            { "SECURITY_EQUAL_TO_ME_PAGE_TAB", "保全性相等於我" },
            { "SECURITY_EQUAL_TO_ME_PAGE_MENU", "保全性相等於我" },
            { "SECURITY_EQUAL_TO_ME_PAGE_NAME", "「保全性相等於我」頁" },
            { "SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION", "顯示與我具有相同保全性的全部 DN。" },

            { "SECURITY_EQUAL_TO_ME", "保全性相等於我(&S)：" },


            { "SEE_ALSO_PAGE_TAB", "一般" },
            { "SEE_ALSO_PAGE_MENU", "請參閱" },
            { "SEE_ALSO_PAGE_NAME", "請參閱" },
            { "SEE_ALSO_PAGE_DESCRIPTION", "顯示相關物件和物件" },
            { "SEE_ALSO", "請參閱(&S)：" },

            { "OOU_IDENTIFICATION_PAGE_TAB", "一般" },
            { "OOU_IDENTIFICATION_PAGE_MENU", "識別資料" },
            { "OOU_IDENTIFICATION_PAGE_NAME", "識別資料" },
            { "OOU_IDENTIFICATION_PAGE_DESCRIPTION", "組織和組織單位物件之識別資料頁" },

            { "OTHER_NAME", "其他名稱(&N)：" },
            { "LOCATION", "位置(&L)：" },
            { "TELEPHONE", "電話(&T)：" },
            { "FAX_NUMBER", "傳真號碼(&F)：" },
            { "DESCRIPTION", "描述(&D)：" },
            { "DESCRIPTION_PROTOTYPE_STRING", "描述標準字串值" },

            { "INTRUDER_DETECTION_PAGE_TAB", "一般" },
            { "INTRUDER_DETECTION_PAGE_MENU", "侵入者偵測" },
            { "INTRUDER_DETECTION_PAGE_NAME", "侵入者偵測" },
            { "INTRUDER_DETECTION_PAGE_DESCRIPTION", "組織和組織單位物件之侵入者偵測頁" },

            { "DETECT_INTRUDERS", "偵測侵入者(&D)" },
            { "INTRUDER_DETECTION_LIMITS", "侵入者偵測的條件設定" },
            { "INCORRECT_LOGIN_ATTEMPTS", "允許的錯誤登入次數(&A)：" },
            { "INTRUDER_ATTEMPT_RESET_INTERVAL", "清除錯誤登入次數的時間間隔(&N)：" },
            { "INTRUDER_LOCKOUT_RESET_INTERVAL", "帳戶鎖定的時間長度(&T)" },
            {  "LOCK_ACCOUNT_AFTER_DETECTION", "偵測後鎖定帳戶(&L)" },

            { "INTRUDER_DAYS", "日數：" },
            { "INTRUDER_HOURS", "小時數：" },
            { "INTRUDER_MINUTES", "分鐘數：" },

            { "LOGIN_RESTRICTIONS_PAGE_TAB", "限制" },
            { "LOGIN_RESTRICTIONS_PAGE_MENU", "登入限制" },
            { "LOGIN_RESTRICTIONS_PAGE_NAME", "登入限制" },
            { "LOGIN_RESTRICTIONS_PAGE_DESCRIPTION", "使用者物件之登入限制頁" },

            { "ACCOUNT_DISABLED", "帳戶關閉(&A)" },
            { "ACCOUNT_HAS_EXPIRATION", "帳戶設有到期日期(&C)" },
            { "EXPIRATION_TIME", "過期日期和時間(&E):" },
            { "LIMIT_CONNECTIONS", "限定同時連接數(&L)" },
            { "MAX_CONNECTIONS", "最大連接數(&M)：" },
            { "LAST_LOGIN", "上次登入：" },

            { "NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB", "限制" },
            { "NETWORK_ADDRESS_RESTRICTIONS_PAGE_MENU", "位址限制" },
            { "NETWORK_ADDRESS_RESTRICTIONS_PAGE_NAME", "網路位址限制" },
            { "NETWORK_ADDRESS_RESTRICTIONS_PAGE_DESCRIPTION", "使用者物件之登入限制頁" },

            { "NETWORK_ADDRESS_RESTRICTIONS", "網路位址限制(&R)：" },

            { "NETWORK_ADDRESS", "網路位址(&N)：" },
            { "NETWORK_ADDRESS_PAGE_TAB", "位址" },
            { "NETWORK_ADDRESS_PAGE_MENU", "網路位址" },
            { "NETWORK_ADDRESS_PAGE_NAME", "網路位址" },
            { "NETWORK_ADDRESS_PAGE_DESCRIPTION", "電腦物件的網路位址頁" },

            { "INVALID_ENTRY_ERROR", "遇到一條無效的項目。顯示的資料可能不完整。"},
            { "CAN_ONLY_ADD_SELF",
                      "您僅有權添加自己的使用者物件。您是否想將使用者物件加入清單？"},
            { "SELF_EXISTS",
                      "您僅有權添加自己的使用者物件。您的使用者物件已在清單中。"},
            { "ADD_FAILED",
                      "發生了意外的錯誤。\n某些項目可能未成功地加入。"},
            { "SOME_NOT_ADDED", "某些項目可能沒有加入清單。" },
            { "DATA_NOT_SAVED", "某些資料可能沒有正確儲存。" },
            { "CAN_ONLY_DELETE_SELF", "您僅有權刪除自己的使用者物件。" },
            { "PROFILE_NOT_ADDED", "設定檔沒有加入。"},
            { "INVALID_PROFILE",
                      "輸入的設定檔物件無效。\n請輸入一個有效的設定檔物件。"},
            {  "INVALID_DATE_OR_TIME",
                      "輸入的時間和日期無效。"},
            { "OPERATION_VETOED",
                      "另一個嵌入程式已否決此操作。\n某些關係可能未設定正確。"},
            { "RELATIONS_NOT_CORRECT",
                      "加入/刪除物件和此物件之間的某些關係\n可能未設定正確，必須手動設定。"},
            {  "READ_RIGHTS_PROFILE_SCRIPT",
                      "使用者對設定檔的登入程序檔沒有讀取權限。您必須授予使用者讀取權限以執行設定檔的登入程序檔。您要儲存設定檔任務嗎?"},
            { "RIGHT_PANEL_WIDTH", new Integer(350) },
            { "RIGHT_PANEL_HEIGHT", new Integer(20) },
            { "DESCRIPTION_HEIGHT", new Integer(50) },
            { "BUTTON_WIDTH", new Integer(84) },
            { "BUTTON_HEIGHT", new Integer(24) }, { "NOTE_PANEL_WIDTH", new Integer(450) }, { "NOTE_PANEL_HEIGHT", new Integer(70) } };

    /**
     * Called by the inherited lookup code rather than by callers directly. The final rows hold
     * Integer objects instead of strings, so those keys must be read with getObject and cast.
     * ResourceBundle.getString casts the value to String, so getString("BUTTON_WIDTH"), for
     * example, would throw ClassCastException.
     */
    public Object[][] getContents() {
        // Returns the one static array on every call without copying it. Every instance of this
        // bundle therefore shares the same rows, and a change made to them through the returned
        // reference would be seen by all.
        return contents;
    }
}
