/*
 * Supplies Traditional Chinese message text for the ns package as a table of keyed entries, plus a
 * fallback message for error codes that have no entry.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NSResourceBundle_zh_TW extends MessageLinkResourceBundle
{
    /**
     * Returns the shared static table itself rather than a copy, so any change a caller makes to
     * it is seen by every later caller.
     */
    public Object[][]
    getContents()
    {
	return contents;
    }

    /**
     * Builds the fallback by concatenating the code into a fixed localized sentence; a null ecode
     * shows up as the text "null".
     */
    public String
    getUnknownErrorMessage(String ecode)
    { return "錯誤號碼 " + ecode + " 意義不明；請呼叫 Novell 支援提供商"; }

    /**
     * Returns an empty string rather than null for this locale.
     */
    public String
    getHelpSet()
    {
	return "";
    }
        
    /**
     * Each row pairs a key from spi1 to spi27 with a two-element array of message text and a
     * second string, which is empty in every row except spi1.
     */
    static final private Object[][] contents = {
 	{"spi1", new String[]{"目錄服務提供者傳回不明錯誤。請重新嘗試作業，或與 Novell 支援提供商聯絡。","naming_exception"}},
	{"spi2", new String[]{"系統無法讓您通過網路樹的驗證。請確定使用者名稱、網路位置及密碼是否正確，然後重新嘗試作業。如果仍然有問題，請與您的網路管理員聯絡。",""}},
	{"spi3", new String[]{"登出失敗。網路樹中的伺服器可能已經關機，或者與網路樹中的伺服器連接已經中斷。",""}},
	{"spi4", new String[]{"系統無法修改驗證機密。請確定使用者名稱、網路位置、舊密碼及新密碼是否正確，然後重新嘗試作業。如果仍然有問題，請與您的網路管理員聯絡。",""}},
	{"spi5", new String[]{"系統無法建立驗證機密。請確定使用者名稱、網路位置及密碼是否正確，然後重新嘗試作業。如果仍然有問題，請與您的網路管理員聯絡。",""}},
	{"spi6", new String[]{"發生不明的錯誤。請重新嘗試作業，或與 Novell 支援提供商聯絡。",""}},
	{"spi7", new String[]{"登入已取消。",""}},
	{"spi8", new String[]{"登出已取消。",""}},
	{"spi9", new String[]{"已取消修改驗證機密。",""}},
	{"spi10", new String[]{"已取消建立驗證機密。",""}},
	{"spi11", new String[]{"找不到伺服器。",""}},
	{"spi12", new String[]{"找不到使用者。",""}},
	{"spi13", new String[]{"此物件不是容器。",""}},
	{"spi14", new String[]{"此物件不存在。",""}},
	{"spi15", new String[]{"系統無法通過您進入此位址的驗證。請確認使用者名稱、網路位置與密碼是否正確，然後重新嘗試作業。 \n您也可以嘗試格式 \"tree/xxx.xxx.xxx.xxx\" 或 \"server/xxx.xxx.xxx.xxx\" 以便更加完整地指定此位址。若仍然無法運作，請與您的網路管理員聯絡。",""}},
	{"spi16", new String[]{"密碼修改失敗。找不到需要的相依性。請從原始配送重新安裝此軟體，以確保元件可使用。請參閱 Novell 文件以取得需要的必要條件。",""}},
	{"spi17", new String[]{"登入失敗。需要 Novell 用戶端文件庫的更新版本。請參閱 Novell 文件以取得需要的必要條件。",""}},
	{"spi18", new String[]{"密碼修改失敗。需要 Novell 用戶端文件庫的更新版本。請參閱 Novell 文件以取得需要的必要條件。",""}},
	{"spi19", new String[]{"設定密碼失敗。請參閱以下詳細資料。使用者已建立但在設定有效密碼或空密碼之前無法登入。請使用「設定密碼」功能來設定密碼。",""}},
	{"spi20", new String[]{"ObjectAttribute 無效或 ObjectAttribute 不是預期的語法。",""}},
	{"spi21", new String[]{"權限物件無效或權限物件不是正確的執行。",""}},
	{"spi22", new String[]{"無效的物件。",""}},
	{"spi23", new String[]{"無效的物件類型。",""}},
	{"spi24", new String[]{"登入失敗。找不到需要的相依性。請從原始配送重新安裝此軟體，以確保元件可使用。請參閱 Novell 文件以取得需要的必要條件。",""}},
	{"spi25", new String[]{"無法建立 AdminNamespace。",""}},
	{"spi26", new String[]{"不支援申請的操作。",""}},
	{"spi27", new String[]{"安全通訊無法使用。",""}},
	};	
}
