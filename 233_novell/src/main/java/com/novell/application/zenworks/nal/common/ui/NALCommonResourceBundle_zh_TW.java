/*
 * Supplies the Traditional Chinese (zh_TW locale) text for the NALCommonResourceBundle family as a
 * ListResourceBundle. The getBundle lookup chooses this class when the requested locale matches
 * the zh_TW suffix. Lookups are answered from the table that getContents returns. The keys match
 * the zh_CN bundle one for one; only the display text differs.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.util.ListResourceBundle;

public class NALCommonResourceBundle_zh_TW extends ListResourceBundle
{

    /**
     * Must stay public and take no arguments, because getBundle creates class-based bundles by
     * reflection. The class holds no fields of its own.
     */
    public NALCommonResourceBundle_zh_TW()
    {
        super();
    }

    /**
     * Implementation of method in ListResourceBundle.
     */
    public Object[][] getContents()
    {
		// Every bundle instance returns the same static array. ListResourceBundle reads it once,
		// on the first lookup, and a null key or value there makes that read throw
		// NullPointerException.
		return contents;
    }

    /**
     * Keys are exact strings, punctuation included, as in "(defaultKey)" and "file:Key". A key
     * that is absent here is looked up in any parent bundle, and a key repeated in this array
     * would keep only its later text.
     */
    public static final Object [][] contents= {
		{"cancelKey", "取消"},
		{"closeKey", "關閉"},
		{"helpKey", "說明"},
		{"okKey", "確定"},

		{"errorKey", "錯誤"},
		{"valueNameKey", "數值名稱(&N)："},
		{"valueDataKey", "數值資料(&D)："},
		{"editStringCaptionKey", "編輯字串值"},
		{"(defaultKey)", "(預設值)"},
		{"editMVStringCaptionKey", "編輯多字串值"},
		{"editBinaryCaptionKey", "編輯 Binary 值"},
		{"valueDataTitleKey", "數值資料"},
		{"editDWORDCaptionKey", "編輯 DWORD 值"},
		{"baseKey", "進位單位"},
		{"hexKey", "16 進位(&H)"},
		{"decimalKey", "10 進位(&D)"},

		{"ADD_TEXT", "將文字新增至檔案"},
		{"DELETE_TEXT", "在此檔案中刪除文字"},
		{"FIND_AND_REPLACE", "在此檔案中尋找及取代文字"},
		{"BEGINNING_FILE", "檔案開頭"},
		{"END_FILE", "檔案結尾"},
		{"LINE_FILE", "檔案中的一行"},
		{"STRING_FILE", "檔案中的文字字串"},
		{"editTextFilesCaption", "編輯文字檔案"},
		{"file:Key", "檔案："},
		{"modificationKey", "修改(&M)：" },
		{"addTextToKey", "新增文字至(&A)："},
		{"addWhatKey", "新增項目(&W)："},
		{"deleteWhatKey", "刪除項目(&D)："},
		{"findWhatKey", "尋找項目(&F)："},
		{"replaceWithKey", "取代為(&R)："},
		{"searchForKey", "搜尋："},

        {"editFilesCaptionKey", "編輯檔案"},
        {"sourceFileKey", "來源檔案(&S)："},
        {"targetFileKey", "目標檔案(&T)："},
        {"directoryToDeleteKey", "要刪除的目錄(&D)"},
        {"fileToDeleteKey", "要刪除的目標檔案(&D)"},

		{"editDirectoryKey", "編輯目錄"},
		{"nameKey", "名稱(&N)"},

		{"imageChooserKey", "影像選擇器"},
		{"detailsKey", "細節"},
		{"browseKey", "瀏覽..."},
		{"msiFilesKey", "Windows 安裝程式檔案 (*.msi)"},
		{"mstFilesKey", "Windows 安裝程式轉換檔案 (*.mst)"},
		{"applicationTemplatesKey", "應用程式樣板 (*.aot)"},
		{"applicationTextTemplatesKey", "應用程式文字樣板 (*.axt)"},
		{"iniFilesKey", "INI 檔案 (*.ini)"},
		{"regFilesKey", "登錄檔案 (*.reg)"},
		{"allFilesKey", "全部檔案 (*.*)"},
		{"exeFilesKey", "可執行檔 (*.exe)"},
		{"exeDllFilesKey", "可執行檔 (*.exe、*.dll)"},
		{"schFilesKey", "綱要定義檔案 (*.sch)"},
		{"exeDllIcoFilesKey", "可執行檔 (*.exe、*.dll、*.ico)"},
		{"logFilesKey", "記錄檔案 (*.LOG)"},
		{"csvFilesKey", "CSV (逗號分隔) (*.csv)"},
		{"zmgFilesKey", "ZEN 影像檔案 (*.zmg)"},


		{"searchKey", "搜尋"},
		{"dlgSearchForKey", "搜尋(&S)："},
		{"matchCaseKey", "大小寫視為相異(&M)"},
	};

}
