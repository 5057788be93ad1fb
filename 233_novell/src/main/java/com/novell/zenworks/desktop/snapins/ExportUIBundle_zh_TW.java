/*
 * Supplies Traditional Chinese labels and messages for the export dialog as key/value pairs, which
 * ResourceBundle lookup reads through getContents.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle_zh_TW extends ListResourceBundle {
    /** Chinese translations for symbols in ExportUI. */
 	public ExportUIBundle_zh_TW() {
    }
    
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * CSV and TAB map to themselves, so those lookups return the same text in this locale.
     */
    static final Object[][] contents = {
    	{"CSV", "CSV"},
    	{"TAB", "TAB"},
    	{"OK","確定(&O)"},
    	{"Cancel","取消(&C)"},
    	{"Help", "說明(&H)"},
    	{"Browse", "瀏覽(&B)..."},
    	{"Title_Export","輸出"}, 	
    	{"ExportFileType","輸出檔案類型："},
    	{"FileName","檔案名稱："},
   	    {"InvalidFileName", "檔案名稱無效，或權限不足，無法建立檔案。"}
    };
}
